/*
 * Shows a full-height dialog listing translated text entries, each with speak, copy and delete
 * actions. setData is the entry point: it builds the dialog, and in that build the content view is
 * bound, the RecyclerView is set up with TextListDecoration and a fresh TextListAdapter, and the
 * child-click listener is attached. Only then does setData fill the adapter and show the dialog.
 * The close icon reaches viewClick through ButterKnife, which dismisses the dialog if it is
 * showing.
 */
package com.landaria.app.tools.phototranslate.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.config.Config
import com.landaria.app.tools.phototranslate.adapter.TextListAdapter
import com.landaria.app.tools.phototranslate.model.TranslateResult
import com.landaria.app.tools.speech.utils.CopyUtils
import com.landaria.app.util.CStringUtils
import com.landaria.app.util.ToastUtil
import com.landaria.app.util.controller.XunFeiSpeek
import com.landaria.app.widget.SimpleDialog

/**
 * xunFeiSpeek is the engine used to read translated text aloud; context is used both to build the
 * dialog and to copy text.
 */
class TextListDialog constructor(private var context: Activity, private var xunFeiSpeek: XunFeiSpeek) {

    /**
     * The lateinit fields are only assigned inside setData, so calling dismissDialog or viewClick
     * before the first setData throws.
     */
    private lateinit var mTextListDialog: SimpleDialog
    private lateinit var contentView: View
    private lateinit var textListAdapter: TextListAdapter
    private var listTexts: List<TranslateResult.ListBean>? = null

    /**
     * Runs on every setData, so each call creates a new SimpleDialog, content view and adapter
     * rather than reusing the previous ones.
     */
    private fun initDialog() {
        mTextListDialog = SimpleDialog.Builder.newBuilder(context)
            .layoutResID(R.layout.dialog_photo_translate_text_list_layout)
            .widthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .build()
        // contentView must be assigned before handleView, because initRv looks up the RecyclerView
        // through this field rather than through its parameter.
        contentView = mTextListDialog.getView()
        handleView(mTextListDialog.getView())
    }

    private fun handleView(contentView: View) {
        // Binding is what connects the @OnClick close handler to the view. Without it, the close
        // icon does nothing.
        ButterKnife.bind(this, contentView)
        val rvTextList = contentView.findViewById<RecyclerView>(R.id.rv_text_list)
        initRv()
    }

    private fun initRv() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        contentView.findViewById<RecyclerView>(R.id.rv_text_list).layoutManager = linearLayoutManager
        contentView.findViewById<RecyclerView>(R.id.rv_text_list).addItemDecoration(TextListDecoration())
        // Starts empty; setData fills it after initialisation.
        textListAdapter = TextListAdapter(ArrayList())
        contentView.findViewById<RecyclerView>(R.id.rv_text_list).adapter = textListAdapter

        // Must come after the adapter is created, since it registers on textListAdapter.
        initListener()
    }

    private fun initListener() {
        textListAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // The cast is nullable, but the voice branch dereferences it with !!, so a missing
                // item there throws. The copy branch skips a null item instead.
                val listBean: TranslateResult.ListBean? = adapter.getItem(position) as TranslateResult.ListBean?

                when (view.id) {
                    R.id.iv_voice -> {
                        // Speaking is skipped entirely when the app is flagged as in a foreign
                        // location.
                        if (Config.instance.isInForeign) {
                            return
                        }
                        listBean!!.let {
                            // Blank translations are not sent to the speech engine; a short toast
                            // is shown instead.
                            if (CStringUtils.isBlank(it.translatedText)) {
                                ToastUtil.showShort("暂不支持播放的语音")
                            } else {
                                LogUtils.d("setOnItemChildClickListener---" + listBean.translatedText)
                                xunFeiSpeek.startSpeak(listBean.translatedText, "xiaoyan")
                            }
                        }
                    }
                    R.id.iv_copy -> {
                        listBean?.let { CopyUtils.doCopyText(context, listBean.translatedText) }
                    }
                    R.id.iv_delete -> {
                        // Removes the entry from the adapter's data. The full refresh afterwards
                        // rebinds all rows so that the positions stay consistent.
                        textListAdapter.remove(position)
                        textListAdapter.notifyDataSetChanged()
                    }
                    else -> {
                    }
                }
            }

        })
    }

    private fun dismissDialog() {
        // The guard makes dismissing an already hidden dialog a no-op.
        if (mTextListDialog.isShowing) {
            mTextListDialog.dismiss()
        }
    }

    /**
     * Must be called before any other public use. The list is passed to the adapter as is, and the
     * dialog is shown immediately.
     */
    fun setData(listText: List<TranslateResult.ListBean>) {
        initDialog()
        LogUtils.d("setData---" + listText + ".size")
        listTexts = listText
        textListAdapter.setNewData(listText)
        mTextListDialog.show()
    }

    /**
     * ButterKnife calls this for the close icon. It has to stay public and keep a single View
     * parameter.
     */
    @OnClick(R.id.iv_text_list_close)
    public fun viewClick(v: View) {
        when (v.id) {
            R.id.iv_text_list_close
            ->dismissDialog()
        }
    }

}
