/*
 * List adapter for a language picker: the constructor sorts the given list by tag with "#" last,
 * position 0 shows a grid of recently chosen languages, and position p shows list entry p - 1.
 * Rows show their tag as a heading only where it differs from the previous entry's tag. Tapping a
 * language writes shared static state in Content (the selection, the source or target slot picked
 * by Content.clickItem, and the reordered history) and then notifies the listener.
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

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.tools.phototranslate.content.Content;
import com.landaria.app.tools.phototranslate.model.Language;
import com.landaria.app.tools.phototranslate.util.Util;
import com.landaria.app.tools.phototranslate.widget.WrapHeightGridView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LanguageListAdapter extends BaseAdapter {

    private static final int VIEW_TYPE_COUNT = 2;

    private Context mContext;
    private LayoutInflater inflater;
    private OnCityClickListener onCityClickListener;
    private List<Language> mCities;
    private HashMap<String, Integer> letterIndexes;

    private static final String TAG = "LanguageListAdapter---";

    Comparator<Object> comparator = Collator.getInstance(Locale.CHINESE);

    public LanguageListAdapter(Context context, List<Language> cities) {
        this.mContext = context;

        // Sorts the caller's list in place, so the caller sees the new order; a null list throws
        // NullPointerException at isEmpty.
        if (!cities.isEmpty()) {
            // Orders by tag string, except that a "#" tag sorts after all others, so tags B, #, A
            // become A, B, #. Equal tags compare as 0, and because Collections.sort is stable,
            // ties keep their input order.
            Collections.sort(cities, (lhs,rhs)->{
                if(lhs.getTag().equals(rhs.getTag())){
                    return lhs.getTag().compareTo(rhs.getTag());
                }else {
                    if ("#".equals(lhs.getTag())) {
                        return 1;
                    } else if ("#".equals(rhs.getTag())) {
                        return -1;
                    }
                    return lhs.getTag().compareTo(rhs.getTag());
                }
            });
        }
        this.mCities = cities;
        inflater = LayoutInflater.from(context);
        int length = mCities.size();
        letterIndexes = new HashMap<>();
        String[] sections = new String[length];
        // Records where each run of equal pinyin first letters begins, such as a→0 and b→2 for a,
        // a, b. These are list indices, so the row showing an entry sits at adapter position index
        // + 1, and the runs follow pinyin while row headings in getView follow tags.
        for (int i = 0; i < length; i++) {
            String currentLetter = Util.getFirstLetter(mCities.get(i).getPinyin());
            String previousLetter = "";
            if (i >= 1) {
                previousLetter = Util.getFirstLetter(mCities.get(i - 1).getPinyin());
            }
            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterIndexes.put(currentLetter, i);
                sections[i] = currentLetter;
            }
        }
    }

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
        // Position 0 is type 0, the history grid; every later position is type 1, a language row.
        return position < 1 ? position : 1;
    }

    @Override
    public int getCount() {
        // Adds one position for the history header, so a list of 5 languages gives 6 positions.
        return mCities == null ? 0 : mCities.size() + 1;
    }

    @Override
    public Language getItem(int position) {
        // Applies the same header offset as getView; the header position has no item.
        return mCities == null || position < 1 ? null : mCities.get(position - 1);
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
                // Inflated fresh on every call instead of reusing convertView, so the grid always
                // reflects the current Content.listLanguageHistory.
                convertView = inflater.inflate(R.layout.view_hot_city, parent, false);
                WrapHeightGridView hotCityGrid = (WrapHeightGridView) convertView
                        .findViewById(R.id.gridview_hot_city);
                HotCityGridAdapter hotCityGridAdapter = new HotCityGridAdapter(this.mContext, Content.listLanguageHistory);
                hotCityGrid.setAdapter(hotCityGridAdapter);

                hotCityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (onCityClickListener == null) {
                            return;
                        }
                        Log.e("ceshi2",Content.listLanguageHistory.get(position).getName());
                        Content.indexLanguage = Content.listLanguageHistory.get(position);
                        // clickItem 0 selects the source language slot; any other value fills the
                        // target slot.
                        if (Content.clickItem == 0) {
                            Content.fromLanguage = Content.listLanguageHistory.get(position);
                            Content.languageFrom = Content.listLanguageHistory.get(position).getName();
                        } else {
                            Content.toLanguage = Content.listLanguageHistory.get(position);
                            Content.languageTo = Content.listLanguageHistory.get(position).getName();
                        }
                        // Moves the tapped history entry to the front: with [A,B,C], tapping B
                        // gives [B,A,C] and tapping C gives [C,A,B]; tapping index 0 changes
                        // nothing.
                        if(position == 1){
                            Language language = Content.listLanguageHistory.get(0);
                            Content.listLanguageHistory.set(0,Content.listLanguageHistory.get(position));
                            Content.listLanguageHistory.set(position, language);
                        }else if(position == 2){
                            Language language = Content.listLanguageHistory.get(2);
                            Content.listLanguageHistory.set(2,Content.listLanguageHistory.get(1));
                            Content.listLanguageHistory.set(1,Content.listLanguageHistory.get(0));
                            Content.listLanguageHistory.set(0, language);
                        }
                        onCityClickListener.onCityClick(Content.indexLanguage);
                    }
                });
                break;


            case 1: // 选择城市
                LogUtils.d(TAG, "00-all-- " + position);
                CityViewHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_city_listview, parent, false);
                    holder = new CityViewHolder();
                    holder.letter = convertView.findViewById(R.id.tv_item_city_listview_letter);
                    holder.name = convertView.findViewById(R.id.tv_item_city_listview_name);
                    convertView.setTag(holder);
                } else {
                    holder = (CityViewHolder) convertView.getTag();
                }
                if (position >= 1) {
                    // Shifts by one to skip the header, so position 1 shows list index 0.
                    Language city = mCities.get(position - 1);
                    holder.name.setText(city.getName());
                    String word = mCities.get(position - 1).getTag();
                    holder.letter.setText(word);
                    // The first row always shows its tag; later rows compare with the previous
                    // entry's tag, so a list sorted by the constructor gets one heading per tag
                    // group.
                    if (position == 1) {
                        holder.letter.setVisibility(View.VISIBLE);
                    } else {
                        String headerWord = mCities.get(position - 2).getTag();
                        if (word.equals(headerWord)) {
                            holder.letter.setVisibility(View.GONE);
                        } else {
                            holder.letter.setVisibility(View.VISIBLE);
                        }

                        if (mCities.size() == position) {
                            LogUtils.d(TAG, "position---" + position + "  mCities.size()---" + mCities.size());
                        }
                    }

                    holder.name.setOnClickListener(v -> {
                        if (onCityClickListener == null) {
                            return;
                        }
                        Content.indexLanguage = city;
                        // Rebuilds the history with the picked language first, followed by earlier
                        // entries whose names differ, capped at three: [A,B,C] with D picked gives
                        // [D,A,B], and with B picked gives [B,A,C].
                        List<Language> listLan = new ArrayList<>();
                        listLan.add(Content.indexLanguage);

                        for (int i = 0; i < Content.listLanguageHistory.size(); i++) {
                            if (!listLan.get(0).getName().equals(Content.listLanguageHistory.get(i).getName())) {
                                listLan.add(Content.listLanguageHistory.get(i));
                            }
                            if (listLan.size() == 4) {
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
     * Without a listener, taps on rows and on the history grid return early and leave Content
     * unchanged.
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
