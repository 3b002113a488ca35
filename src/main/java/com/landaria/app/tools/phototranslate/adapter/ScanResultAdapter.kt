/*
 * Binds each TranslateModel to a translate_item row with its translated and original text. It
 * keeps iv_detect hidden and registers iv_voice, iv_bigger, iv_copy and iv_delete as child-click
 * targets for the hosting screen.
 */
package com.landaria.app.tools.phototranslate.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.tools.phototranslate.content.Content
import com.landaria.app.tools.phototranslate.model.TranslateModel
import com.landaria.app.util.CStringUtils

class ScanResultAdapter(data: List<TranslateModel>) :
    BaseQuickAdapter<TranslateModel, BaseViewHolder>(R.layout.translate_item, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TranslateModel) {
        val tvTranslate = helper.getView<TextView>(R.id.tv_translate)
        helper.setVisible(R.id.iv_detect, false)
        // A blank source language is replaced on the model itself with Content.toLanguage.name, so
        // the item keeps that value after it is bound.
        if (CStringUtils.isBlank(item.sourceLanguage)) {
            item.sourceLanguage = Content.toLanguage.name
        }
        tvTranslate.text = item.translatedText
        helper.setText(R.id.tv_origin, item.originalText + "")
        helper.addOnClickListener(R.id.iv_voice)
        helper.addOnClickListener(R.id.iv_bigger)
        helper.addOnClickListener(R.id.iv_copy)
        helper.addOnClickListener(R.id.iv_delete)
    }
}
