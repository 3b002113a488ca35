/*
 * Binds each Language as one row of a list grouped by tag. It shows the tag letter only on the
 * first row of each group, and reports taps on the name as child clicks.
 */
package com.landaria.app.tools.phototranslate.adapter

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.tools.phototranslate.model.Language
import com.landaria.app.util.StringUtil

/**
 * 百度图片类型源语言适配器
 */
class BaiDuSourceLanguageAdapter(data: List<Language>) :
    BaseQuickAdapter<Language, BaseViewHolder>(R.layout.item_city_listview, data) {

    override fun convert(helper: BaseViewHolder, item: Language) {
        val adapterPosition = helper.adapterPosition
        LogUtils.d("BaiDuSourceLanguageAdapter----$adapterPosition")
        // Positions count one header row ahead of the data, so this row's item sits at
        // adapterPosition - 1, and data index 0 appears at position 1.
        val word: String? = mData[adapterPosition - 1].tag
        if (adapterPosition == 1) {
            helper.setVisible(R.id.tv_item_city_listview_letter, true)
        } else {
            // The previous item's tag decides whether the letter shows. With tags A, A, B sorted,
            // the letter shows on rows 1 and 3 only.
            val headerWord: String? = data[adapterPosition - 2].tag
            if (word == headerWord) {
                helper.setVisible(R.id.tv_item_city_listview_letter, false)
            } else {
                helper.setVisible(R.id.tv_item_city_listview_letter, true)
            }
        }
        helper.setText(R.id.tv_item_city_listview_letter, StringUtil.getEmptyString(item.tag))
        helper.setText(R.id.tv_item_city_listview_name, StringUtil.getEmptyString(item.name))
        helper.addOnClickListener(R.id.tv_item_city_listview_name)
    }
}
