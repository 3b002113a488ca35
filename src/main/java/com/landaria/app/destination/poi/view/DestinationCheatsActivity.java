/*
 * Shows the tips list for the city held in Config. initData asks httpService for the data with the
 * city details and passes this activity as the callback. getPoiCheatsData then either installs a
 * one-column adapter or shows the empty view. The title and header image come from the config city
 * and Content.city, and every way back sets result code 101 before finishing.
 */
package com.landaria.app.destination.poi.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.umeng.analytics.MobclickAgent;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.config.Config;
import com.landaria.app.destination.poi.adapter.DestinationCheatsListAdapter;
import com.landaria.app.destination.poi.model.DestinationCheats;
import com.landaria.app.tools.search.SearchActivity;
import com.landaria.app.util.controller.PoiCheatsInterface;
import com.landaria.app.widget.ELoad;

import java.util.List;

public class DestinationCheatsActivity extends BaseActivity implements PoiCheatsInterface {

    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout search;

    private RecyclerView rv;

    @Override
    protected int setLayout() {
        return R.layout.activity_destination_cheats;
    }

    @Override
    protected void initData() {
        httpService.getDestinationCheatsData(Config.Companion.getInstance().getCityInfoDetail(), this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        ImageView im = findViewById(R.id.im);
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rv = findViewById(R.id.rv);

        tvTitle.setText(Config.Companion.getInstance().getCityInfoDetail().getCity() + "秘籍");

        // The header image is loaded only when the city has at least one picture, and it uses the
        // first one.
        if (Content.city.getPictures() != null && !Content.city.getPictures().isEmpty()) {
            DrawableTypeRequest<String> requestBuilder = Glide.with(this)
                    .load("https://app1.tripapp.example/gkiwi/osvc/image" + Content.city.getPictures().get(0));
            requestBuilder.skipMemoryCache(true);
            requestBuilder
                    .into(im);
        }

        search = findViewById(R.id.search);

        // Attaches the inherited helper to the list view so showEmptyView can replace it when
        // there is no data.
        helper = new ELoad.Builder(DestinationCheatsActivity.this,
                rv).build();
        helper.init(this);
    }

    @Override
    protected void initListener() {
        llBack.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Result code 101 with an empty intent is returned to the caller here and in
            // onBackPressed.
            setResult(101, intent);
            finish();
        });

        search.setOnClickListener(v -> {
            Intent intent = new Intent(this, SearchActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void initToolbar() {
        LogUtils.e("");
    }

    @Override
    public void getPoiCheatsData(List<DestinationCheats> destinationCheats) {

        if (destinationCheats != null) {
            if (!destinationCheats.isEmpty()) {

                GridLayoutManager gl = new GridLayoutManager(this, 1);
                gl.setOrientation(GridLayoutManager.VERTICAL);
                DestinationCheatsListAdapter destinationCheatsItemAdapter = new DestinationCheatsListAdapter(this, destinationCheats, Content.city);
                rv.setAdapter(destinationCheatsItemAdapter);
                rv.setLayoutManager(gl);

            } else {
                showEmptyView(0);
            }
        } else {
            showEmptyView(0);
        }
    }

    /**
     * Skips the default back behavior so the 101 result is always set before closing.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(101, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        LogUtils.e("");
    }
}
