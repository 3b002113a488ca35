/*
 * Binds TranslateResult.ListBean entries to the same translate_item layout that ScanResultAdapter
 * uses, and binds them the same way. It sets the translated and original text, hides iv_detect,
 * and registers child clicks on the four icon views.
 */
package com.landaria.app.tools.phototranslate.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.tools.phototranslate.content.Content
import com.landaria.app.tools.phototranslate.model.TranslateResult
import com.landaria.app.util.CStringUtils

class TextListAdapter(data: MutableList<TranslateResult.ListBean>) :
    BaseQuickAdapter<TranslateResult.ListBean, BaseViewHolder>(R.layout.translate_item, data) {


    override fun convert(helper: BaseViewHolder, item: TranslateResult.ListBean) {
        val tvTranslate = helper.getView<TextView>(R.id.tv_translate)
        helper.setVisible(R.id.iv_detect, false)
        // The fallback language is written into the bean itself, so later reads of sourceLanguage
        // see Content.toLanguage.name instead of a blank value.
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
