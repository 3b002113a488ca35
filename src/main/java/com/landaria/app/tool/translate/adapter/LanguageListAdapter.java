/*
 * Drives an alphabetical language list: row 0 is a grid built from the recent-choice history, and
 * each later row is one language, headed by its initial where that initial first appears. The
 * constructor records the start position of every initial so getLetterPosition can jump there.
 * Choosing a language from the grid or a row stores it in shared static Content fields, reorders
 * or replaces Content.listLanguageHistory, and then calls the OnCityClickListener; clicks do
 * nothing until a listener is set.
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

public class LanguageListAdapter extends BaseAdapter {

    private static final int VIEW_TYPE_COUNT = 2;
    private Context mContext;
    private List<Language> mCities; // 城市列表
    private LayoutInflater inflater;

    /**
     * First position of each initial's run, keyed by the letter.
     */
    private HashMap<String, Integer> letterIndexes;
    /**
     * Carries the initial at the first position of each run and null at other positions.
     */
    private String[] sections;

    public LanguageListAdapter(Context context, List<Language> cities) {
        this.mContext = context;
        this.mCities = cities;
        this.inflater = LayoutInflater.from(context);
        // This replaces only the local parameter: the index loop sees an empty list, mCities
        // remains null, and getCount and getItem check for that.
        if (cities == null) {
            cities = new ArrayList<>();
        }

        // 获取每个section的位置
        int count = cities.size();
        letterIndexes = new HashMap<>();
        sections = new String[count];
        // Expects pinyin order so equal initials are adjacent: initials A, A, B produce A at 0, B
        // at 2 and sections [A, null, B]; a letter that returns after a gap overwrites its first
        // start.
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
     * Gives -1 for a letter that no language starts with.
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
     * Type 0 is the history grid at position 0; type 1 is every language row after it.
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
                // A new header is inflated on each call instead of reusing convertView, so the
                // grid shows Content.listLanguageHistory as it is now.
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
                            // Read before the slots are reordered, so indexLanguage keeps the
                            // clicked language instead of whatever moves into that slot.
                            Content.indexLanguage = Content.listLanguageHistory.get(position);
                            if (Content.clickItem == 0) {
                                Content.fromLanguage = Content.listLanguageHistory.get(position);
                                Content.languageFrom = Content.listLanguageHistory.get(position).getName();
                            } else {
                                Content.toLanguage = Content.listLanguageHistory.get(position);
                                Content.languageTo = Content.listLanguageHistory.get(position).getName();
                            }

                            // Brings the pick to slot 0 in place: with [A, B, C], clicking B
                            // yields [B, A, C] and clicking C yields [C, A, B]; slot 0 and slots
                            // beyond 2 leave the order as is.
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
                // A recycled row reuses the two TextViews cached in the CityViewHolder stored as
                // its tag.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_city_listview, parent, false);
                    holder = new CityViewHolder();
                    holder.letter = convertView.findViewById(R.id.tv_item_city_listview_letter);
                    holder.name = convertView.findViewById(R.id.tv_item_city_listview_name);
                    convertView.setTag(holder);
                } else {
                    holder = (CityViewHolder) convertView.getTag();
                }
                // Always true for these rows; item 0 of mCities is covered by the grid and gets no
                // row, yet row 1 still compares against it.
                if (position >= 1) {

                    final Language city = mCities.get(position);
                    holder.name.setText(city.getName());

                    // 设置字母
                    String currentLetter = Util.getFirstLetter(mCities.get(position).getPinyin());
                    String previousLetter = position >= 1 ? Util.getFirstLetter(mCities.get(position - 1).getPinyin()) : "";
                    // With initials A, B, B at rows 1 to 3, B appears only at row 2; both branches
                    // set visibility because a recycled view keeps its previous state.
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
                                // The new history starts with the pick, then adds older entries
                                // with a different name and cuts back whenever it reaches four,
                                // leaving at most three. With [A, B, C], choosing D yields [D, A,
                                // B] and choosing B yields [B, A, C].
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
                                // The shared field now points at a new list; the previous list
                                // object is not modified.
                                Content.listLanguageHistory = temp;
                                // A clickItem of 0 saves the pick as the source language; any
                                // other value saves it as the target.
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
     * Until this is set, both grid and row clicks do nothing.
     */
    private OnCityClickListener onCityClickListener;

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        void onCityClick(Language city);
    }
}
