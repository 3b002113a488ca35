/*
 * List adapter for a language picker whose position 0 is a grid of recently chosen languages and
 * whose later positions show entries of the given list, indexed directly by position. A row shows
 * a letter heading when its pinyin first letter differs from the previous entry's. Tapping a
 * language writes shared static state in Content: the selection, the source or target slot chosen
 * by Content.clickItem, and the reordered history list, and then notifies the listener. Because
 * position 0 is the grid, list element 0 has no row of its own.
 */
package com.landaria.app.tools.phototranslate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.tools.phototranslate.content.Content;
import com.landaria.app.tools.phototranslate.model.Language;
import com.landaria.app.tools.phototranslate.util.Util;
import com.landaria.app.tools.phototranslate.widget.WrapHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListAdapter extends BaseAdapter {

    private static final int VIEW_TYPE_COUNT = 2;

    private Context mContext;
    private LayoutInflater inflater;
    private List<Language> mLanguages;
    private HashMap<String, Integer> letterIndexes;
    private String[] sections;
    private OnCityClickListener onCityClickListener;

    public CityListAdapter(Context context, List<Language> languages) {
        this.mContext = context;
        this.mLanguages = languages;
        inflater = LayoutInflater.from(context);
        // The empty substitute is used only for the index scan; mLanguages keeps the null, which
        // getCount and getItem treat as an empty list.
        if (languages == null) {
            languages = new ArrayList<>();
        }
        int length = languages.size();
        letterIndexes = new HashMap<>();
        sections = new String[length];
        // Records the first index of each run of equal first letters; for pinyin starting a, a, b
        // the map gets a→0 and b→2. A letter that reappears after a different one is overwritten
        // by its later index.
        for (int i = 0; i < length; i++) {
            String currentLetter = Util.getFirstLetter(languages.get(i).getPinyin());
            String previousLetter = "";
            if (i >= 1) {
                previousLetter = Util.getFirstLetter(languages.get(i - 1).getPinyin());
            }
            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterIndexes.put(currentLetter, i);
                sections[i] = currentLetter;
            }
        }
    }

    /**
     * Returns the stored list index for the letter, which here is also the adapter position, or -1
     * when no run starts with it.
     */
    public int getLetterPosition(String letter) {
        Integer position = letterIndexes.get(letter);
        return position == null ? -1 : position;
    }


    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }


    /**
     * 用于返回getView(int, View, ViewGroup)中使用的View类型
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 0, the history grid header; every later position is type 1, a
        // language row, which keeps header views from being recycled into rows.
        return position < 1 ? position : 1;
    }

    @Override
    public int getCount() {
        return mLanguages == null ? 0 : mLanguages.size();
    }

    @Override
    public Language getItem(int position) {
        return mLanguages == null ? null : mLanguages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        String previousLetter;
        String currentLetter;
        switch (type) {
            case 0: // 热门城市
                // The header is inflated fresh on every call instead of reusing convertView, so
                // its grid is rebuilt from the current Content.listLanguageHistory.
                convertView = inflater.inflate(R.layout.view_hot_city, parent, false);
                WrapHeightGridView hotCityGrid = (WrapHeightGridView) convertView
                        .findViewById(R.id.gridview_hot_city);
                HotCityGridAdapter hotCityGridAdapter = new HotCityGridAdapter(this.mContext, Content.listLanguageHistory);
                hotCityGrid.setAdapter(hotCityGridAdapter);
                hotCityGrid.setOnItemClickListener((AdapterView<?> parent1, View view, int position1, long id1) -> {
                    // With no listener set, a tap returns before Content is touched.
                    if (onCityClickListener == null) {
                        return;
                    }
                    Log.e("ceshi2",Content.listLanguageHistory.get(position1).getName());
                    Content.indexLanguage = Content.listLanguageHistory.get(position1);
                    // clickItem 0 selects the source language slot; any other value fills the
                    // target slot.
                    if (Content.clickItem == 0) {
                        Content.fromLanguage = Content.listLanguageHistory.get(position1);
                        Content.languageFrom = Content.listLanguageHistory.get(position1).getName();
                    } else {
                        Content.toLanguage = Content.listLanguageHistory.get(position1);
                        Content.languageTo = Content.listLanguageHistory.get(position1).getName();
                    }
                    // Moves the tapped history entry to the front: with [A,B,C], tapping B gives
                    // [B,A,C] and tapping C gives [C,A,B]. Tapping index 0 leaves the order as it
                    // is.
                    if(position1 == 1){
                        Language language = Content.listLanguageHistory.get(0);
                        Content.listLanguageHistory.set(0,Content.listLanguageHistory.get(position1));
                        Content.listLanguageHistory.set(position1, language);
                    }else if(position1 == 2){
                        Language language = Content.listLanguageHistory.get(2);
                        Content.listLanguageHistory.set(2,Content.listLanguageHistory.get(1));
                        Content.listLanguageHistory.set(1,Content.listLanguageHistory.get(0));
                        Content.listLanguageHistory.set(0, language);
                    }
                    onCityClickListener.onCityClick(Content.indexLanguage);
                });
                break;
            case 1: // 选择城市
                CityListAdapter.CityViewHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_city_listview, parent, false);
                    holder = new CityListAdapter.CityViewHolder();
                    holder.letter = convertView.findViewById(R.id.tv_item_city_listview_letter);
                    holder.name = convertView.findViewById(R.id.tv_item_city_listview_name);
                    convertView.setTag(holder);
                } else {
                    holder = (CityListAdapter.CityViewHolder) convertView.getTag();
                }
                if (position >= 1) {
                    Language city = mLanguages.get(position);
                    holder.name.setText(city.getName());
                    // The heading shows only when the first letter differs from the previous
                    // entry's, matching the runs in letterIndexes; for position 1 the previous
                    // entry is list index 0.
                    currentLetter = Util.getFirstLetter(mLanguages.get(position).getPinyin());
                    previousLetter = "";
                    if (position >= 1) {
                        previousLetter = Util.getFirstLetter(mLanguages.get(position - 1).getPinyin());
                    }
                    if (!TextUtils.equals(currentLetter, previousLetter)) {
                        //定位到首字母
                        holder.letter.setVisibility(View.VISIBLE);
                        holder.letter.setText(currentLetter);
                    } else {
                        holder.letter.setVisibility(View.GONE);
                    }
                    holder.name.setOnClickListener(v -> {
                        if (onCityClickListener == null) {
                            return;
                        }
                        Content.indexLanguage = city;
                        // Rebuilds the history with the picked language first, followed by the
                        // earlier entries whose names differ from it, capped at three: [A,B,C]
                        // with D picked gives [D,A,B], and with B picked gives [B,A,C].
                        List<Language> listLan = new ArrayList<>();
                        listLan.add(Content.indexLanguage);

                        for (int i = 0; i < Content.listLanguageHistory.size(); i++) {
                            if (!listLan.get(0).getName().equals(Content.listLanguageHistory.get(i).getName())) {
                                listLan.add(Content.listLanguageHistory.get(i));
                            }
                            if(listLan.size()==4){
                                listLan.remove(3);
                            }
                        }
                        Content.listLanguageHistory = listLan;

                        // Same slot rule as the history grid: clickItem 0 sets the source
                        // language, any other value sets the target.
                        if (Content.clickItem == 0) {
                            Content.fromLanguage = city;
                            Content.languageFrom = city.getName();
                        } else {
                            Content.toLanguage = city;
                            Content.languageTo = city.getName();
                        }

                        onCityClickListener.onCityClick(city);
                    });
                }
                break;
        }
        return convertView;
    }

    /**
     * Without a listener, taps on rows and on the history grid do nothing.
     */
    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        void onCityClick(Language city);
    }

    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

}
