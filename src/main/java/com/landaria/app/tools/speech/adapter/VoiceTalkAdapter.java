package com.landaria.app.tools.speech.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.tools.phototranslate.content.Content;
import com.landaria.app.tools.speech.bean.TranslateResponseBean;
import com.landaria.app.util.CStringUtils;

import java.util.List;

public class VoiceTalkAdapter extends BaseMultiItemQuickAdapter<TranslateResponseBean, BaseViewHolder> {

    /**
     * Item type values returned by TranslateResponseBean.getItemType; each is mapped to its own
     * layout in the constructor.
     */
    public static final int VIEW_TYPE_LEFT = 1;
    public static final int VIEW_TYPE_RIGHT = 2;

    private Context mContext;
    /**
     * One builder shared by both branches and every bind, cleared before each use.
     */
    private StringBuilder sb = new StringBuilder();

    /**
     * The data list is handed to the base adapter; the Context is kept only to load drawables.
     */
    public VoiceTalkAdapter(@Nullable List<TranslateResponseBean> data, Context context) {
        super(data);
        this.mContext = context;
        // Each type must be registered with its layout here, before any bind, so the base adapter
        // can inflate the right bubble.
        addItemType(VIEW_TYPE_LEFT, R.layout.speech_talk_left);
        addItemType(VIEW_TYPE_RIGHT, R.layout.speech_talk_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, TranslateResponseBean item) {
        // Items whose type is neither 1 nor 2 match no branch and are left unbound.
        if (VIEW_TYPE_LEFT == item.getItemType()) {
            // With no ListBean, or a null first entry, this returns before any view is updated.
            if (item.getList() == null || item.getList().size() <= 0) {
                return;
            }
            TranslateResponseBean.ListBean listBean = item.getList().get(0);
            if (listBean == null) {
                return;
            }
            TextView tv_translate = helper.getView(R.id.tv_translate);
            // Clears whatever the previous bind left in the shared builder.
            sb.delete(0, sb.length());
            // Left bubbles fall back to the target side of the current language pair; the name is
            // stored into the bean.
            if(CStringUtils.isBlank(item.getTargetLanguage())){
                item.setTargetLanguage(Content.toLanguage.getName());
            }
            sb.append(listBean.getTranslatedText() + "(" + item.getTargetLanguage() + ")");
            Spannable sp = new SpannableString(sb.toString());
            // The start index is total length minus language length minus 2, e.g. "Hi(en)" is 6 -
            // 2 - 2 = 2, the index of "(", so "(en)" gets the smaller size.
            sp.setSpan(new AbsoluteSizeSpan(12, true), sb.length() - item.getTargetLanguage().length() - 2, sb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//AbsoluteSizeSpan:绝对字体  true,sp 否则是px
            tv_translate.setText(sp);
            helper.setText(R.id.tv_origin, "" + listBean.getOriginalText());
            if(item.isCollect()){
                helper.getView(R.id.iv_collection).setBackground(mContext.getResources().getDrawable(R.drawable.icon_collection_pressed));
            }else {
                // Unsaved items use the talk-specific icon rather than the generic normal
                // collection icon.
                helper.getView(R.id.iv_collection).setBackground(mContext.getResources().getDrawable(R.drawable.icon_speech_talk_collect));
            }
            helper.addOnClickListener(R.id.iv_voice);
            helper.addOnClickListener(R.id.iv_collection);
            helper.addOnClickListener(R.id.iv_bigger);
            helper.addOnClickListener(R.id.iv_copy);
            helper.addOnClickListener(R.id.iv_delete);
        }

        // Checked separately, not as an else, so an item is bound at most once because the two
        // type values are distinct.
        if (VIEW_TYPE_RIGHT == item.getItemType()) {
            if (item.getList() == null || item.getList().size() <= 0) {
                return;
            }
            TranslateResponseBean.ListBean listBean = item.getList().get(0);
            if (listBean == null) {
                return;
            }
            TextView tv_translate = helper.getView(R.id.tv_translate);
            sb.delete(0, sb.length());
            // Right bubbles fall back to the source side of the current language pair, the
            // opposite of the left branch.
            if(CStringUtils.isBlank(item.getTargetLanguage())){
                item.setTargetLanguage(Content.fromLanguage.getName());
            }
            sb.append(listBean.getTranslatedText() + "(" + item.getTargetLanguage() + ")");
            Spannable sp = new SpannableString(sb.toString());
            // Same offset rule as the left branch: the span starts at the opening bracket and ends
            // at the string's end.
            sp.setSpan(new AbsoluteSizeSpan(12, true), sb.length() - item.getTargetLanguage().length() - 2, sb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//AbsoluteSizeSpan:绝对字体  true,sp 否则是px
            tv_translate.setText(sp);
            helper.setText(R.id.tv_origin, "" + listBean.getOriginalText());
            if(item.isCollect()){
                helper.getView(R.id.iv_collection).setBackground(mContext.getResources().getDrawable(R.drawable.icon_collection_pressed));

            }else {
                helper.getView(R.id.iv_collection).setBackground(mContext.getResources().getDrawable(R.drawable.icon_speech_talk_collect));
            }
            helper.addOnClickListener(R.id.iv_voice);
            helper.addOnClickListener(R.id.iv_collection);
            helper.addOnClickListener(R.id.iv_bigger);
            helper.addOnClickListener(R.id.iv_copy);
            helper.addOnClickListener(R.id.iv_delete);
        }
    }
}
