/*
 * Binds saved translations into list rows, one row per TranslateResponseBean, using only the first
 * ListBean of each item. The translated text is followed by the target language in brackets, with
 * that tag shrunk by a size span, and the original text sits below it. A shared StringBuilder is
 * cleared and refilled for each bind. Clicks on the voice, delete, enlarge and copy icons are
 * registered so the caller's item-child click listener receives them.
 */
package com.landaria.app.tools.speech.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.tools.speech.bean.TranslateResponseBean;

import java.util.List;

public class CollectAdapter  extends BaseQuickAdapter<TranslateResponseBean, BaseViewHolder> {


    private Context mContext;
    /**
     * Reused by every bind instead of allocating a new builder per row, so it must be emptied
     * before each use.
     */
    private StringBuilder sb = new StringBuilder();

    public CollectAdapter(int layoutResId, @Nullable List<TranslateResponseBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TranslateResponseBean item) {
        // With no ListBean, or a null first entry, the method returns before touching any view, so
        // the row's text and click registrations are not set on this bind.
        if (item.getList() == null || item.getList().size() <= 0) {
            return;
        }
        TranslateResponseBean.ListBean listBean = item.getList().get(0);
        if (listBean == null) {
            return;
        }
        TextView tv_translate = helper.getView(R.id.tv_translate);
        // Clearing first keeps the previous row's text from being prepended to this one.
        sb.delete(0,sb.length());
        sb.append(listBean.getTranslatedText()+"("+item.getTargetLanguage()+")");
        Spannable sp = new SpannableString(sb.toString());
        // The start offset lands on the opening bracket, e.g. "Hola(es)" has length 8, minus 2 for
        // the tag and 2 for the brackets gives 4, so the span covers "(es)".
        sp.setSpan(new AbsoluteSizeSpan(12, true), sb.length()-item.getTargetLanguage().length()-2, sb.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);//AbsoluteSizeSpan:绝对字体  true,sp 否则是px
        tv_translate.setText(sp);
        helper.setText(R.id.tv_origin, "" + listBean.getOriginalText());

        //语音播报
        helper.addOnClickListener(R.id.iv_voice);
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_bigger);
        helper.addOnClickListener(R.id.iv_copy);
    }
}
