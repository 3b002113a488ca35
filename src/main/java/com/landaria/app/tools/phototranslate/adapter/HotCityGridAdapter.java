/*
 * Turns a list of Language into grid cells, each a centred TextView showing the language name, and
 * reuses a recycled TextView when one is passed in. The list is held as given, so changes the
 * caller makes appear after notifyDataSetChanged.
 */
package com.landaria.app.tools.phototranslate.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landaria.app.tools.phototranslate.model.Language;

import java.util.List;

/**
 * 语言选择页顶部的历史语言格子，每格一个语言名
 */
public class HotCityGridAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Language> mLanguages;

    public HotCityGridAdapter(Context context, List<Language> languages) {
        mContext = context;
        mLanguages = languages;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells, so getView is never asked for one.
        return mLanguages == null ? 0 : mLanguages.size();
    }

    @Override
    public Language getItem(int position) {
        return mLanguages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new one is made.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        // Raw pixels, not dp.
        textView.setPadding(8, 16, 8, 16);
        textView.setText(getItem(position).getName());
        return textView;
    }
}
