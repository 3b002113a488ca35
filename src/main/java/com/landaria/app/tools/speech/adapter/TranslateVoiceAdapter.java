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
import com.landaria.app.tools.phototranslate.content.Content;
import com.landaria.app.tools.speech.bean.TranslateResponseBean;
import com.landaria.app.util.CStringUtils;

import java.util.List;

public class TranslateVoiceAdapter extends BaseQuickAdapter<TranslateResponseBean, BaseViewHolder> {


    private Context mContext;
    /**
     * Shared across binds and cleared at the start of each, so only one row's text is held at a
     * time.
     */
    private StringBuilder sb = new StringBuilder();

    public TranslateVoiceAdapter(int layoutResId, @Nullable List<TranslateResponseBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TranslateResponseBean item) {
        // Empty or missing first ListBean ends the bind early, leaving background, text and icons
        // as the recycled view had them.
        if (item.getList() == null || item.getList().size() <= 0) {
            return;
        }
        TranslateResponseBean.ListBean listBean = item.getList().get(0);
        if (listBean == null) {
            return;
        }

        // Chosen by layout position, so whichever item currently sits at the top gets translate_bg
        // and every other row gets collect_bg.
        if(helper.getLayoutPosition() == 0){
            helper.getView(R.id.ll_container_bg).setBackground(mContext.getResources().getDrawable(R.drawable.translate_bg));
        }else {
            helper.getView(R.id.ll_container_bg).setBackground(mContext.getResources().getDrawable(R.drawable.collect_bg));
        }
        TextView tv_translate = helper.getView(R.id.tv_translate);
        sb.delete(0,sb.length());

        // Blank means null, empty or whitespace per CStringUtils; the fallback is stored in the
        // item itself, not only shown.
        if(CStringUtils.isBlank(item.getTargetLanguage())){
            item.setTargetLanguage(Content.toLanguage.getName());
        }
        sb.append(listBean.getTranslatedText()+"("+item.getTargetLanguage()+")");
        Spannable sp = new SpannableString(sb.toString());
        // Offset example: "Bonjour(French)" has length 15, minus 6 for the name and 2 for the
        // brackets gives 7, the index of "(", so the span covers "(French)".
        sp.setSpan(new AbsoluteSizeSpan(12, true), sb.length()-item.getTargetLanguage().length()-2, sb.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);//AbsoluteSizeSpan:绝对字体  true,sp 否则是px
        tv_translate.setText(sp);
        helper.setText(R.id.tv_origin, "" + listBean.getOriginalText());
        // Set on every bind so a recycled view never keeps the other state's icon.
        if(item.isCollect()){
            helper.getView(R.id.iv_collection).setBackground(mContext.getResources().getDrawable(R.drawable.icon_collection_pressed));
        }else {
            helper.getView(R.id.iv_collection).setBackground(mContext.getResources().getDrawable(R.drawable.icon_collection_normal));
        }

        //语音播报
        helper.addOnClickListener(R.id.iv_voice);
        //收藏
        helper.addOnClickListener(R.id.iv_collection);
        //查看
        helper.addOnClickListener(R.id.iv_bigger);
        //复制
        helper.addOnClickListener(R.id.iv_copy);
        //删除
        helper.addOnClickListener(R.id.iv_delete);
    }
}
