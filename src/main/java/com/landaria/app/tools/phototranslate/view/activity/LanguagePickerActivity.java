/*
 * Shows a full-screen, letter-indexed list of the languages held in Content.listLanguage and
 * returns the one the user taps to the calling screen. onCreate builds the adapter from a copy of
 * that list before wiring the views. The side letter bar jumps the list to a letter's position. A
 * tap on a row ends the activity with RESULT_OK and the chosen Language under the extra
 * "selectedLanguage", while the back button finishes without setting any result.
 */
package com.landaria.app.tools.phototranslate.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.landaria.app.R;
import com.landaria.app.tools.phototranslate.adapter.LanguageListAdapter;
import com.landaria.app.tools.phototranslate.content.Content;
import com.landaria.app.tools.phototranslate.model.Language;
import com.landaria.app.tools.phototranslate.widget.SideLetterBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择响应的语言
 */
public class LanguagePickerActivity extends Activity {
    private ListView mListView;
    private LanguageListAdapter mLanguageAdapter;
    private List<Language> mAllCities;
    private LinearLayout backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_city_list);

        // initData must run first, because initView hands mLanguageAdapter to the list and the
        // adapter is only created in initData.
        initData();
        initView();
    }

    private void initData() {
        if (Content.listLanguage == null) {
            ToastUtils.show("语言列表获取失败,请重试！");
            finish();
            return;
        }
        mAllCities = new ArrayList<>();
        // Copies the shared list, so later adds or removes on Content.listLanguage do not change
        // the rows this adapter shows.
        mAllCities.addAll(Content.listLanguage);
        mLanguageAdapter = new LanguageListAdapter(this, mAllCities);
        mLanguageAdapter.setOnCityClickListener(name -> back(name));
    }

    private void initView() {
        mListView = findViewById(R.id.listview_all_city);
        mListView.setAdapter(mLanguageAdapter);

        TextView overlay = findViewById(R.id.tv_letter_overlay);
        SideLetterBar letterBar = findViewById(R.id.side_letter_bar);
        letterBar.setOverlay(overlay);
        letterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // The adapter maps the touched letter to a row index, and setSelection scrolls the
                // list so that row is at the top.
                int position = mLanguageAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });
        //返回按钮
        backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(view -> finish());
    }

    private void back(Language language) {
        Intent data = new Intent();
        // The Language is stored as a Parcelable, so the caller must read it back as a Parcelable
        // under the same key.
        data.putExtra("selectedLanguage", (Parcelable) language);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

}
