/*
 * Screen for writing a new hotel review or editing an existing one: a star rating, four
 * sub-scores, text of 10 to 1000 characters, and up to 9 photos in a four-column grid. Each entry
 * in photoList has a type: 0 is a locally picked file, 1 is a URL already on the server, 2 is the
 * "camera" tile shown when there are no photos, and 3 is the trailing "add" tile. Submitting runs
 * upLoadImg, which gathers type 1 URLs and sends type 0 files through the presenter. The URLs that
 * come back arrive in onUploadImagesResult, which calls upLoadData. upLoadData then creates or
 * updates the review depending on isFirstComment, and a successful result closes the screen after
 * a one-second delay. The static MyAdapter.mSelectedImage list is shared with the image chooser
 * and is kept in step with the type 0 entries.
 */
package com.landaria.app.hotel.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import butterknife.OnClick

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.landaria.app.R
import com.landaria.app.destination.chooseimages.adapter.MyAdapter
import com.landaria.app.destination.poi.adapter.CommentAdapter
import com.landaria.app.destination.poi.adapter.OnItemClickListener
import com.landaria.app.destination.poi.adapter.OnItemCloseListener
import com.landaria.app.destination.poi.model.LoadImageUri
import com.landaria.app.destination.ugc.beans.CommentInfoBean
import com.landaria.app.hotel.contract.HotelCommentSubmitContract
import com.landaria.app.hotel.event.OnHotelOrderStateChangedEvent
import com.landaria.app.hotel.model.OrderHotelInfo
import com.landaria.app.hotel.model.pojo.HotelCommentDataParams
import com.landaria.app.hotel.presenter.HotelSubmitCommentPresenter
import com.landaria.app.util.ListUtils
import com.landaria.app.util.ToastUtil
import com.landaria.app.util.ViewHelper
import com.landaria.app.util.view.Star
import com.landaria.app.widget.SimpleAlertView
import io.reactivex.functions.Action
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.LinkedList

import kotlinx.android.synthetic.main.activity_edit_review.*

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class EditCommentActivity : BaseMVPActivity(), HotelCommentSubmitContract.View {
  @JvmField
  var commentInfo: CommentInfoBean? = null
  @JvmField
  var hotelInfo: OrderHotelInfo? = null
  /**
   * Number of type 1 photos. The chooser is opened with maxSize 9 minus this value, so with 3
   * existing photos it allows 6 picks.
   */
  private var httpPhotoNum: Int = 0
  private var tag = "PoiSubmitCommentActivity---"
  @JvmField
  var isFirstComment: Boolean = true
  @JvmField
  var orderId: String? = ""
  @JvmField
  var hotelId: String? = ""
  private val maxNum = 1000  //最多输入多少字
  private var maxPhotoNum = 9//可以上传9张图片
  private var mGson: Gson = Gson()
  private var photoList: MutableList<LoadImageUri> = ArrayList()
  /**
   * Server URLs for the review. These are the existing type 1 paths plus newly uploaded ones, and
   * the list is emptied on each submit click.
   */
  private var loadImgPath: MutableList<String> = ArrayList()
  private var paramCommentData = HotelCommentDataParams()
  val mPresenter = HotelSubmitCommentPresenter()
  override fun layoutResId(): Int {
    return R.layout.activity_edit_review
  }

  override fun initData() {
    super.initData()
    addPresenter(mPresenter)
  }

  override fun initViews() {
    initDisplay()
    initListener()
    setList()

  }

  /**
   * On the edit path commentInfo must be non-null, or the !! calls throw. Its pictures become type
   * 1 entries.
   */
  private fun initDisplay() {
    val mTitleBar = getTitleBar()
    mTitleBar.setTitle("编辑点评")
    mTitleBar.setLeftIcon(R.mipmap.close_black)

    content_et.setSelection(content_et.text.length)
    if (isFirstComment) {
      httpPhotoNum = 0
      star_score.setMark(5f)
    } else {
      val netPhotos = commentInfo!!.picture
      star_score.setMark(commentInfo!!.score)
      ViewHelper.setText(content_et, commentInfo!!.content)
      if (netPhotos.isNotEmpty()) {
        httpPhotoNum = commentInfo!!.picture.size
        for (s in 0 until commentInfo!!.picture.size) {
          photoList.add(LoadImageUri(netPhotos[s], 1))
        }
      }
    }
  }

  /**
   * Appends the right trailing tile. An empty list gets a camera tile and the tips row. For 1 to 8
   * entries, a list whose first entry is the add tile (only the tile is left) has it swapped for
   * the camera tile; otherwise an add tile is appended unless one is already last. For example, 3
   * photos become 3 photos plus an add tile. A new adapter is built on every call.
   */
  private fun setList() {
    LogUtils.d(tag, "onActivityResult--555--")
    if (photoList.isEmpty()) {
      LogUtils.d(tag, "onActivityResult--666--")
      photoList.add(LoadImageUri("camera", 2))
      rl_tips.visibility = View.VISIBLE
    } else if (photoList.size < 9) {
      LogUtils.d(tag, "onActivityResult--777--")
      if (photoList[0].type == 3) {
        photoList.removeAt(photoList.size - 1)
        photoList.add(LoadImageUri("camera", 2))
        rl_tips.visibility = View.VISIBLE
      } else if (photoList[photoList.size - 1].type != 3) {
        rl_tips.visibility = View.INVISIBLE
        photoList.add(LoadImageUri("add", 3))
      }
    } else {
      LogUtils.d(tag, "onActivityResult--888--")
      rl_tips.visibility = View.INVISIBLE
    }
    val themeAdapter = CommentAdapter(this, photoList, mItemClickListener, onItemCloseListener)
    //注意这里用的是GridLayoutManager
    rv_list.layoutManager = GridLayoutManager(this, 4)
    rv_list.adapter = themeAdapter
  }

  /**
   * Opens the chooser with request code 1; the result lands in onActivityResult. On API 23 and
   * above it first asks for read-storage permission, and a denial only shows a toast.
   */
  private fun requestPermissions() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(object : Observer<Boolean> {
        override fun onSubscribe(d: Disposable) {
          LogUtils.e("")
        }

        override fun onNext(granted: Boolean) {
          if (granted) {
            Router.build("/global/choose_images").withInt("maxSize", maxPhotoNum - httpPhotoNum).navigation(this@EditCommentActivity, 1)
          } else {
            ToastUtils.show("拒绝权限,将无法使用相册功能！")
          }
        }

        override fun onError(e: Throwable) {
          LogUtils.e("")
        }

        override fun onComplete() {
          LogUtils.e("")
        }
      })
    } else {
      Router.build("/global/choose_images").withInt("maxSize", maxPhotoNum - httpPhotoNum).navigation(this, 1)
    }

  }

  private fun initListener() {
    star_score.setStarChangeLister(object : Star.OnStarChangeListener {
      override fun onStarChange(mark: Float) {
        // A mark below 1 is pushed back to 1, so the rating can never be zero.
        if (mark < 1) {
          star_score.setMark(1f)
        }
        ViewHelper.setTextRating(mark, tvTotalSuffix)
      }
    })

    content_et.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        LogUtils.e("")
      }

      // Stores the current text so afterTextChanged can check its length, since this callback runs
      // before it.
      override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        wordNum = charSequence
      }

      private var wordNum: CharSequence? = null
      private var selectionStart: Int = 0
      private var selectionEnd: Int = 0

      @SuppressLint("SetTextI18n")
      override fun afterTextChanged(editable: Editable) {
        // For example, 4 characters asks for 6 more, and 990 characters shows 10 left of the 1000
        // maximum.
        val textLength = editable.length
        if (textLength == 0) {
          tv_hint.text = "至少要输入10个字哦"
        } else if (1 <= textLength && 9 >= textLength) {
          tv_hint.text = "还差${10 - textLength}个字哦"
        } else {
          tv_hint.text = "还可以输入${maxNum - textLength}个字哦"
        }
        // 得到光标开始和结束位置 ,超过最大数后记录刪除的字符串的位置
        selectionStart = content_et.selectionStart
        selectionEnd = content_et.selectionEnd
        // Past 1000 characters, deletes the one character before the cursor, writes the text back
        // and restores the cursor. setText runs this watcher again with the shorter text.
        if (wordNum!!.length > maxNum) {
          editable.delete(selectionStart - 1, selectionEnd)
          val tempSelection = selectionEnd
          content_et.setText(editable)
          content_et.setSelection(tempSelection)
        }

      }
    })
  }

  @OnClick(R.id.rl_post_a_review)
  fun viewClick(view: View) {
    if (view.id == R.id.rl_post_a_review) {
      if (content_et.text.length < 10) {
        ToastUtils.show("请输入至少10个字")
      } else {
        // Emptied first so that a retried submit does not add the same URLs twice.
        ListUtils.clearList(loadImgPath)
        upLoadImg()
      }
    }
  }

  /**
   * Starts each request with a "type" part set to "comment", then walks photoList in order.
   */
  private fun upLoadImg() {
    val params: MutableMap<String, RequestBody> = mutableMapOf()
    val requestType = RequestBody.create(MediaType.parse("text/plain"), "comment")
    params["type"] = requestType
    if (photoList.isNotEmpty()) {
      for (s in 0 until photoList.size) {
        val photo = photoList[s]
        // A camera tile means there are no photos, so the image upload is skipped and the review
        // is sent directly.
        if (photo.type == 2) {
          upLoadData()
          return
        } else if (photo.type == 3) {
          // The add tile is always last, so nothing after it needs scanning.
          break
        } else if (photo.type == 1) {
          loadImgPath.add(photo.path)
        } else {
          val imageFile = File(photo.path)
          val fileName = imageFile.name
          val firstIndex = fileName.lastIndexOf(".")
          // Takes the text after the last dot. For example, "IMG_1.jpg" gives "jpg", which is
          // sent as "image/jpeg".
          val endName = imageFile.name.substring(firstIndex + 1)
          val tempEndName: String = if (endName == "jpg") "jpeg" else endName
          val requestFile = RequestBody.create(MediaType.parse("image/$tempEndName"), imageFile)
          // For IMG_1.jpg the key is picture"; filename="IMG_1.jpg. Keys depend only on the file
          // name, so two files with the same name share one map entry.
          val picParams = "picture\"; filename=\"" + imageFile.name
          params[picParams] = requestFile
        }
      }
      // Sent even when only type 1 photos exist. The flow continues in onUploadImagesResult.
      mPresenter.postImagesData(params)
    } else {
      upLoadData()

    }
  }

  /**
   * paramCommentData is one instance reused across submits, so picture is only overwritten when
   * there are paths.
   */
  private fun upLoadData() {
    paramCommentData.relatedId = orderId
    paramCommentData.content = content_et.text.toString()
    LogUtils.d("upLoadData--000---" + star_score.mark)
    paramCommentData.score = star_score.mark
    paramCommentData.locScore = scoreLoc.getScore()
    paramCommentData.healthScore = scoreHealth.getScore()
    paramCommentData.facilityScore = scoreFacility.getScore()
    paramCommentData.serviceScore = scoreService.getScore()
    if (loadImgPath.isNotEmpty()) {
      paramCommentData.picture = loadImgPath
    }
    if (isFirstComment) {
      uploadCreateData(paramCommentData)
    } else {
      updateData(paramCommentData)
    }
  }

  /**
   * Sends the JSON under the "data" part. The hotel id is taken from hotelInfo, which must be
   * non-null, not from the hotelId field.
   */
  private fun uploadCreateData(paramHotelCommentData: HotelCommentDataParams) {
    val createData = RequestBody.create(MediaType.parse("multipart/form-data"), mGson.toJson(paramHotelCommentData))
    val params: MutableMap<String, RequestBody> = HashMap()
    params["data"] = createData
    mPresenter.postCommentData(hotelInfo!!.hotelId.toString(), params)
  }

  /**
   * Updates the review identified by commentInfo.id with a JSON body.
   */
  private fun updateData(paramCommentData: HotelCommentDataParams) {
    val requestType = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mGson.toJson(paramCommentData))
    mPresenter.putCommentData(commentInfo!!.id, requestType)
  }

  override fun onUpdateCommentResult(state: Int) {
    if (200 == state) {
      showSuccessView()
    } else
      ToastUtil.showShort("修改失败，请重试！")
  }

  /**
   * Any returned string containing "comment" counts as success.
   */
  override fun onUploadCommentResult(state: String) {
    if (state.contains("comment"))
      showSuccessView()
    else
      ToastUtil.showShort("提交失败，请重试！")
  }

  private fun showSuccessView() {
    LogUtils.d("upLoadCreatData----333---")
    // After 1000 ms it posts COMMENT_SUCCESS so listeners can refresh, then closes the screen.
    Handler().postDelayed({
      EventBus.getDefault().post(OnHotelOrderStateChangedEvent(OnHotelOrderStateChangedEvent.COMMENT_SUCCESS))
      this@EditCommentActivity.finish()
    }, 1000)
  }

  /**
   * 获取照片url
   */
  override fun onUploadImagesResult(listImagePath: List<String>) {
    // New URLs are appended after the type 1 URLs already collected, so existing pictures stay
    // first.
    for (s in listImagePath) {
      loadImgPath.add(s)
    }
    LogUtils.d(tag, "upLoadImg----555---")
    upLoadData()
  }

  /**
   * Runs for any request code that returns RESULT_OK. Keeps the type 1 entries, drops the tiles
   * and the old type 0 entries, and adds one type 0 entry per path in MyAdapter.mSelectedImage.
   */
  @SuppressLint("MissingSuperCall")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK) {
      LogUtils.d(tag, "onActivityResult--000--")
      val pl = ArrayList<LoadImageUri>()
      LogUtils.d(tag, "onActivityResult--111--")
      for (lo in photoList) {
        if (lo.type == 1) {
          pl.add(lo)
        }
      }
      LogUtils.d(tag, "onActivityResult--222--")
      for (s in MyAdapter.mSelectedImage) {
        pl.add(LoadImageUri(s, 0))
      }
      LogUtils.d(tag, "onActivityResult--333--")
      // photoList gets its own copy, so clearing pl afterwards leaves it intact.
      photoList = ArrayList(pl)
      LogUtils.d(tag, "onActivityResult--444--")
      pl.clear()
      setList()
    }

  }

  /**
   * Removing a server photo frees one chooser slot. The shared selection is rebuilt from the
   * remaining type 0 entries, so the chooser no longer holds the removed file.
   */
  private val onItemCloseListener = object : OnItemCloseListener {
    override fun onItemClick(position: Int) {
      if (photoList[position].type == 1) {
        httpPhotoNum -= 1
      }

      photoList.removeAt(position)
      MyAdapter.mSelectedImage = LinkedList()
      for (pl in photoList) {
        if (pl.type == 0) {
          MyAdapter.mSelectedImage.add(pl.path)
        }
      }
      setList()

    }

  }

  private val mItemClickListener = object : OnItemClickListener {
    override fun onItemClick(position: Int) {
      // Only the last entry opens the chooser, which is the camera or add tile when one is
      // present. A single-entry list is just position 0.
      if (photoList.size == 1) {
        if (position == 0) {
          requestPermissions()
        }
      } else {
        if (photoList.size - 1 == position) {
          requestPermissions()
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Empties the shared static selection so the next screen starts with no picks.
    if (MyAdapter.mSelectedImage.size > 0) {
      MyAdapter.mSelectedImage.clear()
    }
  }

  override fun onBackPressed() {
    // Back and outside taps open a confirmation instead of leaving at once. Only the left button
    // finishes the screen.
    SimpleAlertView.newInstance(this)
            .cancelOnTouchOutside(true)
            .disableBackPressed()
            .title("点评")
            .content("确定取消点评 ？")
            .leftText("暂不点评")
            .rightText("继续点评")
            .rightTextColor(SimpleAlertView.COLOR_THEME)
            .leftTextColor(SimpleAlertView.COLOR_GRAY)
            .leftClick(object : Action {
              override fun run() {
                finish()
              }
            }).show()
  }

}
