/*
 * Backs a language picker list whose first row is a grid of recent choices and whose other rows
 * are languages with a letter header where the initial changes. The constructor precomputes where
 * each initial starts for getLetterPosition. A pick from the grid or a row writes the choice into
 * shared static Content fields, reorders or rebuilds Content.listLanguageHistory, then notifies
 * the OnCityClickListener; with no listener set, clicks change nothing.
 */
package com.landaria.app.tool.translate.adapter;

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
import com.landaria.app.tool.translate.content.Content;
import com.landaria.app.tool.translate.model.Language;
import com.landaria.app.tool.translate.util.Util;
import com.landaria.app.tool.translate.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListAdapter extends BaseAdapter {

    private static final int VIEW_TYPE_COUNT = 2;
    private Context mContext;
    private List<Language> mCities; // 城市列表
    private LayoutInflater inflater;

    /**
     * Initial letter mapped to the first position of its run.
     */
    private HashMap<String, Integer> letterIndexes;
    /**
     * Holds the initial at each run's first position, null elsewhere.
     */
    private String[] sections;

    public CityListAdapter(Context context, List<Language> cities) {
        this.mContext = context;
        this.mCities = cities;
        this.inflater = LayoutInflater.from(context);
        // Only the local parameter is replaced, so the loop runs on an empty list while mCities
        // stays null, which getCount and getItem guard against.
        if (cities == null) {
            cities = new ArrayList<>();
        }

        // 获取每个section的位置
        int count = cities.size();
        letterIndexes = new HashMap<>();
        sections = new String[count];
        // Assumes pinyin order so each initial forms one run: initials A, A, B give A at 0, B at 2
        // and sections [A, null, B]; an initial that reappears later overwrites its earlier start.
        for (int i = 0; i < count; i++) {
            String currentLetter = Util.getFirstLetter(cities.get(i).getPinyin());
            String previousLetter = i >= 1 ? Util.getFirstLetter(cities.get(i - 1).getPinyin()) : "";
            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterIndexes.put(currentLetter, i);
                sections[i] = currentLetter;
            }
        }
    }

    /**
     * Returns -1 when no language starts with the letter.
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public Language getItem(int i) {
        return mCities == null ? null : mCities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Position 0 is the history grid (type 0); all later positions are language rows (type 1).
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= 1) {
            return 1;
        } else {
            return position;
        }
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        switch (getItemViewType(position)) {
            case 0:
                View hotCityContainer = convertView;
                // Inflated fresh each time rather than reusing convertView, so the grid always
                // reflects the current Content.listLanguageHistory.
                hotCityContainer = inflater.inflate(R.layout.view_hot_city, parent, false);
                final WrapHeightGridView gridView = hotCityContainer.findViewById(R.id.gridview_hot_city);
                final HotCityGridAdapter mHotCityGridAdapter = new HotCityGridAdapter(mContext, Content.listLanguageHistory);
                gridView.setAdapter(mHotCityGridAdapter);

                convertView = hotCityContainer;
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (onCityClickListener != null) {
                            Log.e("ceshi2", Content.listLanguageHistory.get(position).getName());
                            // Captured before the reordering below, so indexLanguage holds the
                            // clicked language rather than whatever lands in that slot.
                            Content.indexLanguage = Content.listLanguageHistory.get(position);
                            if (Content.clickItem == 0) {
                                Content.fromLanguage = Content.listLanguageHistory.get(position);
                                Content.languageFrom = Content.listLanguageHistory.get(position).getName();
                            } else {
                                Content.toLanguage = Content.listLanguageHistory.get(position);
                                Content.languageTo = Content.listLanguageHistory.get(position).getName();
                            }

                            // Moves the pick to the front in place: from [A, B, C], clicking B
                            // gives [B, A, C] and clicking C gives [C, A, B]; slot 0 or slots past
                            // 2 keep the order.
                            if (position == 1) {
                                Language con = Content.listLanguageHistory.get(0);
                                Content.listLanguageHistory.set(0, Content.listLanguageHistory.get(position));
                                Content.listLanguageHistory.set(position, con);
                            } else if (position == 2) {
                                Language con = Content.listLanguageHistory.get(2);
                                Content.listLanguageHistory.set(2, Content.listLanguageHistory.get(1));
                                Content.listLanguageHistory.set(1, Content.listLanguageHistory.get(0));
                                Content.listLanguageHistory.set(0, con);
                            }

                            onCityClickListener.onCityClick(Content.indexLanguage);
                        }

                    }
                });
                break;
            case 1:
                CityViewHolder holder;
                // Recycled rows keep their two TextViews in a CityViewHolder stored as the view
                // tag.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_city_listview, parent, false);
                    holder = new CityViewHolder();
                    holder.letter = convertView.findViewById(R.id.tv_item_city_listview_letter);
                    holder.name = convertView.findViewById(R.id.tv_item_city_listview_name);
                    convertView.setTag(holder);
                } else {
                    holder = (CityViewHolder) convertView.getTag();
                }
                // Always true here; mCities index 0 has no row of its own, since that slot shows
                // the grid, but still acts as the previous entry for row 1.
                if (position >= 1) {

                    final Language city = mCities.get(position);
                    holder.name.setText(city.getName());

                    // 设置字母
                    String currentLetter = Util.getFirstLetter(mCities.get(position).getPinyin());
                    String previousLetter = position >= 1 ? Util.getFirstLetter(mCities.get(position - 1).getPinyin()) : "";
                    // Initials A, B, B at rows 1 to 3 show B only at row 2; visibility is set both
                    // ways because recycled views keep the old state.
                    if (!TextUtils.equals(currentLetter, previousLetter)) {
                        holder.letter.setVisibility(View.VISIBLE);
                        holder.letter.setText(currentLetter);
                    } else {
                        holder.letter.setVisibility(View.GONE);
                    }
                    holder.name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCityClickListener != null) {
                                Content.indexLanguage = city;
                                // New history: the pick first, then older entries with other
                                // names, trimmed at four so three remain. From [A, B, C], choosing
                                // D gives [D, A, B] and choosing B gives [B, A, C].
                                List<Language> temp = new ArrayList<>();
                                temp.add(Content.indexLanguage);
                                for (int i = 0; i < Content.listLanguageHistory.size(); i++) {
                                    if (!temp.get(0).getName().equals(Content.listLanguageHistory.get(i).getName())) {
                                        temp.add(Content.listLanguageHistory.get(i));
                                    }
                                    if (temp.size()==4) {
                                        temp.remove(3);
                                    }
                                }
                                // The shared field gets a new list object; the old list is left
                                // unchanged.
                                Content.listLanguageHistory = temp;
                                // clickItem 0 stores the pick as the source language, any other
                                // value as the target.
                                if (Content.clickItem == 0) {
                                    Content.fromLanguage = city;
                                    Content.languageFrom = city.getName();
                                } else {
                                    Content.toLanguage = city;
                                    Content.languageTo = city.getName();
                                }
                                onCityClickListener.onCityClick(city);
                            }
                        }
                    });
                }

                break;
        }

        return convertView;
    }


    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    /**
     * While null, grid and row clicks are both ignored.
     */
    private OnCityClickListener onCityClickListener;

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        void onCityClick(Language city);
    }
}
