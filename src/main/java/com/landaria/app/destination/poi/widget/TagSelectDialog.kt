/*
 * Presents a full-screen dialog that slides in from the right, with two three-column tag grids:
 * the first labelled by tagsList[0], the second by tagsList[1], each headed by an added keyAll
 * entry. setData builds the dialog, restores earlier selections from
 * Config.instance.selectedPosition, and shows it. Before any tap on the first grid, it uses
 * Config.instance.homePageSelectedTag for that grid instead. Tapping a tag makes it the only
 * selected one in its grid and stores its index in Config. Clear deselects everything, and confirm
 * joins the chosen names with StringUtil.appendSelectedTag, passes the result to getObjectTag and
 * closes the dialog. showDialog needs setData to have run, because mDialog is lateinit.
 */
package com.landaria.app.destination.poi.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.blankj.utilcode.util.LogUtils
import com.landaria.app.R
import com.landaria.app.config.Config
import com.landaria.app.destination.poi.adapter.DialogSelectTagListAdapter
import com.landaria.app.destination.poi.model.Tag
import com.landaria.app.destination.poi.model.TagsInPoiList
import com.landaria.app.util.ListUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.widget.SimpleDialog

class TagSelectDialog(context: Context, selectedInterface: TagSelectedInterface) {
    private var mContext: Context = context
    private lateinit var mDialog: SimpleDialog
    private var mSelectedInterface: TagSelectedInterface = selectedInterface
    private val tag = "TagSelectDialog---"

    /**
     * Bound by ButterKnife in handleView and null until then, so initRv and setData depend on that
     * binding.
     */
    @JvmField
    @BindView(R.id.rv_object)
    var rvObject: RecyclerView? = null

    @JvmField
    @BindView(R.id.rv_special)
    var rvSpecial: RecyclerView? = null

    @JvmField
    @BindView(R.id.tv_object)
    var tvObject: TextView? = null

    @JvmField
    @BindView(R.id.tv_special)
    var tvSpecial: TextView? = null


    /**
     * After setData, index 0 of each list is the keyAll entry, so these positions match the
     * adapters' click positions and the indexes stored in Config.instance.selectedPosition.
     */
    private var tagsObject: MutableList<Tag> = mutableListOf()
    private var tagSpecial: MutableList<Tag> = mutableListOf()

    var adapter = DialogSelectTagListAdapter(ArrayList())

    private var specialAdapter = DialogSelectTagListAdapter(ArrayList())

    private var keyAll = "全部"
    private var mObjectName = ""
    private var mSpecialName = ""
    /**
     * Stays true until a first-grid tag is tapped. While true, setDefaultSelect picks the
     * first-grid tag by name instead of by stored index.
     */
    private var isFirstClick = true

    private fun initDialog() {
        mDialog = SimpleDialog.Builder.newBuilder(mContext)
            .widthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutResID(R.layout.tag_select_dialog_layout)
            .animation(R.anim.slide_right_in, R.anim.slide_right_out)
            .gravity(Gravity.END)
            .setFullScreen(true)
            .build()
        handleView(mDialog.view)
    }


    private fun handleView(contentView: View) {
        // Binding must come before initRv, which dereferences the bound RecyclerViews with !!.
        ButterKnife.bind(this, contentView)
        initRv()
        initListener()
    }

    fun initRv() {
        val layoutManager = GridLayoutManager(mContext, 3)

        val layoutManager1 = GridLayoutManager(mContext, 3)

        rvObject!!.layoutManager = layoutManager
        rvObject!!.adapter = adapter

        rvSpecial!!.layoutManager = layoutManager1
        rvSpecial!!.adapter = specialAdapter
    }



    fun setData(tagsList: List<TagsInPoiList>) {
        // Any input other than exactly two groups is ignored, and no dialog is built or shown.
        if(tagsList.isNullOrEmpty() || tagsList.size != 2) return
        initDialog()
        tvObject!!.text = tagsList[0].cname
        tvSpecial!!.text = tagsList[1].cname

        mDialog.show()

        // The lists are emptied before refilling, so repeated setData calls don't accumulate tags.
        ListUtils.clearList(tagsObject)
        ListUtils.clearList(tagSpecial)
        tagsObject.addAll(tagsList[0].tags)
        // The keyAll tag is prepended, shifting the supplied tags to index 1 onward; for example,
        // tags [A, B] become [keyAll, A, B].
        val defaultTag = Tag(false, keyAll, false)
        tagsObject.add(0, defaultTag)

        // 设置默认选中的那个
        setDefaultSelect()

        // 获取默认的各自的选择
        val specialSelected = Config.instance.selectedPosition[1]
        tagSpecial.addAll(tagsList[1].tags)

        tagSpecial.add(0, Tag(false, keyAll, false))


        // Only the stored index stays selected. If specialSelected is outside 0..size-1, every
        // entry ends up unselected.
        for (i in 0 until tagSpecial.size) {
            if (i == specialSelected) {
                tagSpecial[specialSelected].select = true
            } else {
                tagSpecial[i].select = false
            }
        }
        adapter.setNewData(tagsObject!!)
        specialAdapter.setNewData(tagSpecial!!)

    }

    /**
     * 默认选中全部
     */
    private fun setDefaultSelect() {
        // An empty stored home-page tag falls back to keyAll, so the entry named keyAll is
        // selected by default.
        val homePageSelectedTag = Config.instance.homePageSelectedTag
        val selectedTagName = if (TextUtils.isEmpty(homePageSelectedTag)) keyAll else homePageSelectedTag

        val objectSelected = Config.instance.selectedPosition[0]

        if (isFirstClick) {
            LogUtils.d(tag,"setData--000-$homePageSelectedTag")
            // Matching is by name, so every tag whose name equals selectedTagName is selected; if
            // none matches, none is.
            tagsObject.forEachIndexed { index, _ ->
                tagsObject[index].select = tagsObject[index].name == selectedTagName
            }
        } else {
            LogUtils.d(tag,"setData--333-")
            // Later calls restore the index last tapped. For example, objectSelected 2 selects the
            // second supplied tag, because index 0 is keyAll.
            for (i in 0 until tagsObject.size) {
                if (i == objectSelected) {
                    tagsObject[objectSelected].select = true
                } else {
                    tagsObject[i].select = false
                }
            }
        }
    }

    fun showDialog() {
        if (!mDialog.isShowing) {
            mDialog.show()
        }
    }

    private fun dismissDialog() {
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

    fun initListener() {
        // The tapped index is saved to Config so the next setData restores it. Only a first-grid
        // tap clears isFirstClick.
        adapter.setOnItemClickListener { baseQuickAdapter, view, pos ->
            clickTag(0, pos)
            isFirstClick = false
            Config.instance.selectedPosition[0] = pos
        }

        specialAdapter.setOnItemClickListener { baseQuickAdapter, view, pos ->
            clickTag(1, pos)
            Config.instance.selectedPosition[1] = pos
        }
    }

    @OnClick(R.id.tv_clear_selected, R.id.tv_confirm)
    fun viewClick(view: View) {
        when (view.id) {
            R.id.tv_clear_selected -> {
                // Resets only the in-memory flags and names; Config.instance.selectedPosition
                // keeps the last tapped indexes.
                clearSelected()
            }
            R.id.tv_confirm -> {
                selectedTag()
                dismissDialog()
            }
        }
    }

    private fun clearSelected() {
        mObjectName = ""
        mSpecialName = ""
        for (i in 0 until tagsObject.size) {
            tagsObject[i].select = false
        }
        for (i in 0 until tagSpecial.size) {
            tagSpecial[i].select = false
        }
        adapter.setNewData(tagsObject)
        specialAdapter.setNewData(tagSpecial)
    }

    private fun clickTag(type: Int, pos: Int) {
        // type 0 acts on the first grid and 1 on the second; any other value changes nothing.
        if (type == 0) {
            for (i in 0 until tagsObject.size) {
                if (i == pos) {
                    tagsObject[pos].select = true
                } else {
                    tagsObject[i].select = false
                }
            }
            adapter.setNewData(tagsObject)
        }
        if (type == 1) {
            for (i in 0 until tagSpecial.size) {
                if (i == pos) {
                    tagSpecial[pos].select = true
                } else {
                    tagSpecial[i].select = false
                }
            }
            specialAdapter.setNewData(tagSpecial)
        }
    }

    private fun selectedTag() {
        // Index 0 (keyAll) maps to an empty name. If several entries were selected, the last one
        // wins; if none is selected, the previous mObjectName is kept.
        for (i in 0 until tagsObject.size) {
            if (tagsObject[i].select) {
                mObjectName = if (i == 0) "" else tagsObject[i].name
                LogUtils.d("getObjectTag----222---${mObjectName}")
            }
        }
        for (i in 0 until tagSpecial.size) {
            if (tagSpecial[i].select) {
                mSpecialName = if (i == 0) "" else tagSpecial[i].name
                LogUtils.d("getObjectTag----33---${mSpecialName}")
            }
        }
        LogUtils.d("getObjectTag----111---" + StringUtil.appendSelectedTag(mObjectName, mSpecialName))
        // For example, keyAll selected in both grids passes the result of appendSelectedTag("",
        // "") to the caller.
        mSelectedInterface.getObjectTag(StringUtil.appendSelectedTag(mObjectName, mSpecialName))
    }
}
