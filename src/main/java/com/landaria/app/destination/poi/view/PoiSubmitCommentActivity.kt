/*
 * Lets the user write or edit a star rating, text and up to nine photos for a POI, then submits
 * them through PoiSubmitCommentPresenter. photoList drives the photo grid: setList appends a
 * camera or add tile, onActivityResult merges the chooser's picks back in from
 * MyAdapter.mSelectedImage, and deleting a photo rewrites that shared selection. Submitting runs
 * viewClick, then upLoadImg, then the presenter's image post with onUploadImagesResult, then
 * upLoadData, which creates or updates the comment depending on isFirstComment. The presenter's
 * result callbacks open a success dialog that closes the screen after a second.
 */
package com.landaria.app.destination.poi.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.landaria.app.R
import com.landaria.app.destination.chooseimages.adapter.MyAdapter
import com.landaria.app.destination.poi.adapter.CommentAdapter
import com.landaria.app.destination.poi.adapter.OnItemClickListener
import com.landaria.app.destination.poi.adapter.OnItemCloseListener
import com.landaria.app.destination.poi.model.LoadImageUri
import com.landaria.app.destination.poi.model.ParamPoiCommentData
import com.landaria.app.destination.poi.model.Pois
import com.landaria.app.destination.poi.poi.contract.PoiCommentSubmitContract
import com.landaria.app.destination.poi.poi.presenter.PoiSubmitCommentPresenter
import com.landaria.app.destination.ugc.beans.CommentInfoBean
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.ListUtils
import com.landaria.app.util.ToastUtil
import com.landaria.app.util.ViewHelper
import com.landaria.app.util.view.Star
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router

import java.io.File
import java.util.LinkedList

import okhttp3.MediaType
import okhttp3.RequestBody

class PoiSubmitCommentActivity : BaseMVPActivity(), PoiCommentSubmitContract.View {

  /**
   * Required: initDisplay dereferences it with !!, so the intent must carry poiInfo, and its id
   * identifies where a new comment is created.
   */
  @JvmField
  var poiDetail: Pois? = null

  /**
   * Read only when isFirstComment is false. It must then be non-null, because it supplies the
   * prefilled score, text and photos and the id used for the update.
   */
  @JvmField
  var commentInfo: CommentInfoBean? = null

  /**
   * Defaults to true, so a launch without the isFirstComment extra creates a new comment.
   */
  @JvmField
  var isFirstComment : Boolean = true

  private var tag = "PoiSubmitCommentActivity---"

  /**
   * Character limit for the text: the hint shows maxNum minus the current length, and the watcher
   * trims input beyond it.
   */
  private val maxNum = 1000

  private var mGson = Gson()

  /**
   * Count of server photos (type 1) still in photoList. Deleting one lowers it, so the chooser is
   * offered only the remaining slots.
   */
  private var httpPhotoNum = 0 //网络图片数量

  private var maxPhotoNum = 9 //最多传图片数量

  /**
   * Entries by type: 0 is a local file from the chooser, 1 a server path, 2 the camera tile and 3
   * the add tile. setList appends a tile after the photos.
   */
  private var photoList: MutableList<LoadImageUri> = ArrayList() //所有图片

  /**
   * Server paths sent as the comment's pictures. Existing ones are added during upLoadImg and
   * newly uploaded ones in onUploadImagesResult.
   */
  private var loadImgPath: MutableList<String> = ArrayList() //上传图片路径

  private var paramPoiCommentData = ParamPoiCommentData() //点评的数据

  private var presenter = PoiSubmitCommentPresenter() //数据仓库

  override fun layoutResId(): Int = R.layout.activity_poi_submit_comment

  /*数据仓库*/
  override fun initData() {
    super.initData()
    this.addPresenter(presenter)
  }
  /**
   * Edit mode prefills the stars, text and cursor from commentInfo and turns each stored picture
   * into a type 1 entry, so httpPhotoNum equals their count. For example, 3 stored pictures leave
   * 6 chooser slots. A new comment starts at five stars.
   */
  override fun initViews() {
    initDisplay()
    initListener()
    if (isFirstComment) {
      httpPhotoNum = 0
      findViewById<Star>(R.id.star_score).mark = 5f //设置五颗星
    } else {

      val pictures = commentInfo!!.picture //所有图片
      findViewById<Star>(R.id.star_score).mark = commentInfo!!.score //设置星级
      ViewHelper.setText(findViewById<EditText>(R.id.content_et), commentInfo!!.content)
      findViewById<EditText>(R.id.content_et).setSelection(
          findViewById<EditText>(R.id.content_et).text.length) //光标在末尾
      if (!pictures.isEmpty()) {
        httpPhotoNum = commentInfo!!.picture.size //获取网络图片个数
        for (i in commentInfo!!.picture.indices) {
          photoList.add(LoadImageUri(pictures[i], 1))
        }
      }
    }
    setList() //设置图片列表
  }

  private fun initDisplay() {
    titleBar.setTitle("编辑点评")
    titleBar.setIconResource(R.mipmap.close_black)

    //设置poi
    ImageLoaderUtils.loadImage(this, poiDetail!!.picture,
        findViewById<ImageView>(R.id.im_poi))
    findViewById<EditText>(R.id.content_et).setSelection(
        findViewById<EditText>(R.id.content_et).text.length) //光标在末尾
    ViewHelper.setText(findViewById<TextView>(R.id.tv_name), poiDetail!!.name)
    ViewHelper.setText(findViewById<TextView>(R.id.tv_nameEn), poiDetail!!.nameEn)

  }

  /*设置图片列表*/
  private fun setList() {
    LogUtils.d(tag, "onActivityResult--555--")
    // Adds the trailing tile. An empty list gets the camera tile and the tips row. Under nine
    // entries, a lone add tile at the front is swapped for the camera tile; otherwise an add tile
    // is appended unless the last entry already is one. Nine or more entries get no tile, so eight
    // photos plus an add tile fill nine cells.
    when {
      //没有数据
      photoList.isEmpty() -> {
        LogUtils.d(tag, "onActivityResult--666--")
        photoList.add(LoadImageUri("camera", 2)) //拍照
        findViewById<RelativeLayout>(R.id.rl_tips).visibility = View.VISIBLE
      }
      photoList.size < 9 -> {
        LogUtils.d(tag, "onActivityResult--777--")
        if (photoList[0].type == 3) {
          photoList.removeAt(photoList.size - 1) //移除最后一个
          photoList.add(LoadImageUri("camera", 2)) //拍照
          findViewById<RelativeLayout>(R.id.rl_tips).visibility = View.VISIBLE
        } else if (photoList[photoList.size - 1].type != 3) { //没有添加号就添加,否则无效

          findViewById<RelativeLayout>(R.id.rl_tips).visibility = View.INVISIBLE
          photoList.add(LoadImageUri("add", 3))
        }
      }
      else -> {
        LogUtils.d(tag, "onActivityResult--888--")
        findViewById<RelativeLayout>(R.id.rl_tips).visibility = View.INVISIBLE
      }
    }
    //设置图片列表
    val themeAdapter = CommentAdapter(this,
        photoList, mItemClickListener, onItemCloseListener)
    // A new adapter and layout manager are built on every call, so each change redraws the whole
    // grid. It ends up with four columns because spanCount overrides the 3 passed to the
    // constructor.
    val gl = GridLayoutManager(this, 3)
    gl.spanCount = 4 //表格布局
    gl.orientation = GridLayoutManager.VERTICAL //垂直
    findViewById<RecyclerView>(R.id.rv_list).adapter = themeAdapter
    findViewById<RecyclerView>(R.id.rv_list).layoutManager = gl
  }

  /*点击加号事件*/
  private var mItemClickListener: OnItemClickListener = object : OnItemClickListener {
    // Only the trailing tile opens the chooser, with request code 1, and its result arrives in
    // onActivityResult. A lone tile allows 9 picks; otherwise the limit is maxPhotoNum minus
    // httpPhotoNum, e.g. 9 - 2 = 7. Taps on photos do nothing here.
    override fun onItemClick(position: Int) {
      when {
        photoList.size == 1 ->
        //如果只有一张的情况(加号或拍照)
        if (position == 0) {

            Router.build("/global/choose_images")
                .withInt("maxSize", 9).navigation(this@PoiSubmitCommentActivity,1)


        }
        photoList.size - 1 == position ->
          Router.build("/global/choose_images")
              .withInt("maxSize",maxPhotoNum - httpPhotoNum).navigation(this@PoiSubmitCommentActivity,1)

      }
    }
  }

  /*点击图片删除*/
  private var onItemCloseListener: OnItemCloseListener = object : OnItemCloseListener {
    // Removing a server photo frees a slot by lowering httpPhotoNum. MyAdapter.mSelectedImage is
    // then rebuilt from the remaining type 0 paths, so the chooser's shared selection matches the
    // grid before setList redraws it.
    override fun onItemClick(position: Int) {
      if (photoList[position].type == 1) {
        httpPhotoNum -= 1
      }
      photoList.removeAt(position)
      MyAdapter.mSelectedImage = LinkedList()
      for (i in photoList){
        if (i.type == 0){
          MyAdapter.mSelectedImage.add(i.path)
        }

      }

      setList()
    }
  }


  //初始化监听
  private fun initListener() {
    // Lifts any rating under one star back to 1.
    findViewById<Star>(R.id.star_score).setStarChangeLister(object : Star.OnStarChangeListener {
      override fun onStarChange(mark: Float) {
        if (mark < 1) {
          findViewById<Star>(R.id.star_score).mark = 1f
        }
      }
    })


    findViewById<EditText>(R.id.content_et).addTextChangedListener(object : TextWatcher {
      @SuppressLint("SetTextI18n")
      override fun afterTextChanged(editable: Editable) { //这里是输入文本后调用修改
        // The hint depends on length: 0 asks for ten characters; 1 to 9 shows how many are still
        // missing (3 gives 7); 10 or more shows how many of maxNum are left (10 gives 990).
        val number = editable.length


            if (number == 0) {
              findViewById<TextView>(R.id.tv_hint).text = ("至少要输入10个字哦"
                  )
            } else if (1 > number || 9 < number) {
              findViewById<TextView>(R.id.tv_hint).text = ("还可以输入" +
                  (maxNum - number) + "个字哦")
            } else {
              findViewById<TextView>(R.id.tv_hint).text = ("还差" +
                  (10 - number) + "个字哦")
            }

        selectionStart = findViewById<EditText>(R.id.content_et).selectionStart
        selectionEnd = findViewById<EditText>(R.id.content_et).selectionEnd

        // wordNum holds the text that onTextChanged stored. Once it is longer than maxNum, the
        // characters from just before the selection start to the selection end are deleted, and
        // the trimmed text is set back into the field.
        if (wordNum!!.length > maxNum) {
          //如果输入文本超出最大字符
          //删除多余输入的字（不会显示出来）

          editable.delete(selectionStart - 1, selectionEnd)
          val tempSelection = selectionEnd

          findViewById<EditText>(R.id.content_et).setText(editable)
          findViewById<EditText>(R.id.content_et).setSelection(tempSelection)//设置光标在最后
        }



      }

      override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        LogUtils.e("") //这里是输入文本前调用修改
      }

      override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        wordNum = charSequence
      }

      // State shared across this watcher's callbacks. onTextChanged fills wordNum, and
      // afterTextChanged reads it together with the selection bounds.
      private var wordNum: CharSequence? = null
      private var selectionStart: Int = 0
      private var selectionEnd: Int = 0

    })
  }

  /*提交点评*/
  @OnClick(R.id.rl_cancel_back, R.id.rl_post_a_review, R.id.rl_cancel_ok)
  fun viewClick(view: View){
    when (view.id) {
      R.id.rl_cancel_back -> {
        finish()
      }
      R.id.rl_cancel_ok -> {
        findViewById<RelativeLayout>(R.id.rl_dig).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(R.id.rl_ok).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(R.id.rl_cancel).visibility = View.INVISIBLE
      }
      R.id.rl_post_a_review -> {  //提点评

          //检测输入字符数,至少10个字才能点评
          if (findViewById<EditText>(R.id.content_et).text.length < 10) {
            ToastUtil.showShort("请输入至少10个字")
          } else {
            // Cleared first so that paths collected by an earlier submit attempt are not sent
            // twice.
            ListUtils.clearList(loadImgPath) //清空图片路径

            upLoadImg() //上传图片
          }
        }
    }
  }

  /*上传图片*/
  private fun upLoadImg() {
    // Builds a multipart map: a type part with the text comment, then one part per local photo.
    // Server photos are not uploaded and go straight into loadImgPath.
    val imageMap = LinkedHashMap<String, RequestBody>()
    val userTypeBody = RequestBody.create(MediaType.parse("text/plain"), "comment")
    imageMap["type"] = userTypeBody //上传的参数 传入type字符串
    if (!photoList.isEmpty()) {
      for (i in photoList.indices) {
        val photo = photoList[i]
        // The camera tile stands in for an empty grid, so reaching it sends the comment with no
        // pictures and skips the image post.
        if (photo.type == 2) {
          upLoadData()
          return
        }
        // The add tile is appended after all photos, so the loop stops there.
        if (photo.type == 3) {
          break
        }
        if (photo.type == 1) { //网络图片
          loadImgPath.add(photo.path)
        } else {  //本地图片
          val file = File(photo.path)
          // Takes everything after the last dot as the subtype: "IMG_1.jpg" gives "jpg", sent as
          // image/jpeg; "a.png" gives image/png.
          val fileStr = file.name.substring(
              file.name.lastIndexOf(".") + 1).let {
            if (it == "jpg") "jpeg" else it
          }
          // The map key puts a filename clause after the field name picture, so each part carries
          // file.name. The extension-derived subtype above sets its content type.
          val requestBody = RequestBody.create(
              MediaType.parse("image/$fileStr"), file)
          //定义参数
          imageMap["picture\"; filename=\"" + file.name] = requestBody
        }
      }
      // The post goes out even when only server photos are present, in which case it holds just
      // the type part. The returned paths arrive in onUploadImagesResult, which continues with
      // upLoadData.
      presenter.postImagesData(imageMap)
    } else {
      upLoadData() //上传数据到后台
    }
  }

  //上传数据到后台
  private fun upLoadData() {
    // Gathers the text, the star mark and loadImgPath into paramPoiCommentData. With no paths, the
    // picture field keeps its earlier value.
    paramPoiCommentData.content = findViewById<EditText>(R.id.content_et).text.toString()
    LogUtils.d("upLoadData--000---"+findViewById<Star>(R.id.star_score).mark)
    paramPoiCommentData.score = findViewById<Star>(R.id.star_score).mark
    if (!loadImgPath.isEmpty()) {
      paramPoiCommentData.picture = loadImgPath
    }
    /*根据类型选择新建或编辑*/
    if (isFirstComment) {
      uploadCreateData(paramPoiCommentData)
    } else {
      updateData(paramPoiCommentData)
    }
  }

  /*上传数据到后台*/
  private fun uploadCreateData(paramPoiCommentData: ParamPoiCommentData){
    // Creating sends the JSON as a single part named data, together with the POI's id.
    val requestBody = RequestBody.create(
        MediaType.parse("multipart/form-data"),
        mGson.toJson(paramPoiCommentData)
    )
    val imageMap = HashMap<String, RequestBody>()
    imageMap["data"] = requestBody
    presenter.postCommentData(poiDetail!!.id,imageMap)
  }

  /*编辑数据*/
  private fun updateData(paramPoiCommentData: ParamPoiCommentData){
    // Editing sends the JSON as the body of the presenter's put call, addressed by commentInfo's
    // id.
    val requestBody = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        mGson.toJson(paramPoiCommentData)
    )
    presenter.putCommentData(commentInfo!!.id,requestBody)
  }

  /*上传数据结果*/
  override fun onUploadCommentResult(state: String) {
    // Creation counts as successful when the returned state text contains comment. Any other text
    // shows a retry toast.
    if (state.contains("comment")){
      showSuccessView()  //上传成功视图
    }else{
      ToastUtil.showShort("提交失败，请重试！")
    }
  }
  /*编辑后的返回数据*/
  override fun onUpdateCommentResult(state: Int) {
    // An update succeeds only for state 200.
    if (200==state) {
      showSuccessView() //上传成功视图
    }else{
      ToastUtil.showShort("修改失败，请重试！")
    }
  }



  private fun showSuccessView(){
    LogUtils.d("upLoadCreatData----333---")
    // Shows the dialog with its ok view and no cancel view, then finishes the screen 1000 ms
    // later.
    findViewById<RelativeLayout>(R.id.rl_dig).visibility = View.VISIBLE
    findViewById<RelativeLayout>(R.id.rl_ok).visibility = View.VISIBLE
    findViewById<RelativeLayout>(R.id.rl_cancel).visibility = View.INVISIBLE

    Handler().postDelayed(object : Runnable {
      override fun run() {
        finish()
      }
    },1000)
  }


  //上传网络返回路径
  override fun onUploadImagesResult(listImagePath: List<String>) {
    // Paths of the newly uploaded photos are appended after the server paths gathered in
    // upLoadImg, then the comment is sent.
    for (list in listImagePath) {
      loadImgPath.add(list)
    }
    LogUtils.d(tag, "upLoadImg----555---")
    upLoadData()
  }


  /**
   * Does not call super: instead of closing the screen, it opens the leave dialog with its cancel
   * choice. Leaving then goes through rl_cancel_back.
   */
  override fun onBackPressed() {
    findViewById<RelativeLayout>(R.id.rl_dig).visibility = View.VISIBLE
    findViewById<RelativeLayout>(R.id.rl_ok).visibility = View.INVISIBLE
    findViewById<RelativeLayout>(R.id.rl_cancel).visibility = View.VISIBLE

  }

  /*获取返回的图片数据*/
  @SuppressLint("MissingSuperCall")
  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    // requestCode is not checked. On OK the list is rebuilt with the server photos first and then
    // each chooser selection as type 0, dropping tiles so that setList adds a fresh one. Any other
    // result leaves the grid unchanged.
    if (resultCode == Activity.RESULT_OK) {
      LogUtils.d(tag, "onActivityResult--000--")
      val pl = ArrayList<LoadImageUri>()
      LogUtils.d(tag, "onActivityResult--111--")
      for (i in photoList) {
        if (i.type == 1) {
          pl.add(i)
        }
      }

      LogUtils.d(tag, "onActivityResult--222--")
      for (i in MyAdapter.mSelectedImage) {
        pl.add(LoadImageUri(i, 0))
      }

      LogUtils.d(tag, "onActivityResult--333--")
      photoList = ArrayList(pl)
      LogUtils.d(tag, "onActivityResult--444--")
      pl.clear()
      setList()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // MyAdapter.mSelectedImage is static and shared, so clearing it keeps this screen's picks out
    // of the next chooser session.
    if (MyAdapter.mSelectedImage.size > 0) {
      MyAdapter.mSelectedImage.clear()
    }
  }
}
