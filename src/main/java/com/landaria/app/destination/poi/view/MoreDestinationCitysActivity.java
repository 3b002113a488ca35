/*
 * Shows the cities for one tag in a three-column grid that loads page by page, and hands the
 * tapped city back to the caller. initData asks HttpService for a page and passes this activity as
 * the callback. getModuleId3 records the returned page position and first/last flags, then
 * requests the city details, which getCitys adds to list, the list the adapter shows. page, size,
 * type and isUpLoad carry state between these callbacks.
 */
package com.landaria.app.destination.poi.view;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.poi.adapter.MoreDestinationCitysAdapter;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.util.bean.ModuleId;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.bean.ModuleId3;
import com.landaria.app.util.controller.DesModuleInterface;
import com.landaria.app.util.controller.GetCityInterface;
import com.landaria.core.widget.LoadingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MoreDestinationCitysActivity extends AppCompatActivity implements XRecyclerView.LoadingListener, DesModuleInterface, GetCityInterface {

    private HttpService httpService = new HttpService(this);
    private LoadingView loadingView;
    private XRecyclerView xrv;

    private List<CityInfo> list = new ArrayList<>();
    private Button bt_back;
    private MoreDestinationCitysAdapter moreDestinationCitysAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_destination);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
        // doIntent must run before initData so the request carries the tag, and initView must run
        // before it because initData shows loadingView.
        doIntent();
        initView();
        initData();
    }

    private void doIntent() {
        if (getIntent() != null) {
            // getStringExtra gives null when the extra is absent, and that null replaces the ""
            // default.
            tag = getIntent().getStringExtra("tag");
        }
    }

    private void initData() {
        loadingView.show();
        httpService.getModuleId3Data(Content.city, tag, this, 2, page, size);
    }

    private void initView() {
        if (loadingView == null) {
            loadingView = new LoadingView(this);
        }
        bt_back = findViewById(R.id.bt_back);
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The back button returns 101 with an empty intent, the same as onBackPressed.
                setResult(101, intent);
                finish();
            }
        });
        xrv = findViewById(R.id.xrv);
        xrv.setLoadingListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv.setLayoutManager(gridLayoutManager);
        moreDestinationCitysAdapter = new MoreDestinationCitysAdapter(this, list, this);
        xrv.setAdapter(moreDestinationCitysAdapter);
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Only the translucent-status bit changes: OR sets it, AND with its complement clears it,
        // and the other flags stay as they were.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Holds the last response's page flags as a sum of 1 if first and 2 if last, so 0 is a middle
     * page and 3 a single page.
     */
    private int type = 0;
    int page = 0;
    int size = 15;
    private ModuleId3 moduleId3;
    /**
     * True after a pull to refresh, which tells getCitys to replace the list rather than append to
     * it.
     */
    private boolean isUpLoad;
    private String tag = "";

    @Override
    public void onRefresh() {
        isUpLoad = true;
        // Refresh steps back only when the current page is not the first (type 0 or 2). At a
        // middle page 3 it requests page 2 and, with isUpLoad set, replaces the list with that
        // page.
        if (type == 0 || type == 2) {
            page--;
            initData();
        } else {
            xrv.refreshComplete();
        }
    }

    @Override
    public void onLoadMore() {
        isUpLoad = false;
        // Load more advances only when the current page is not the last (type 0 or 1); otherwise
        // it just stops the footer spinner.
        if (type == 0 || type == 1) {
            page++;
            initData();
        } else {
            xrv.loadMoreComplete();
        }
    }

    @Override
    public void getModuleId(ModuleId moduleId) {
        LogUtils.e("");
    }

    @Override
    public void getModuleId2(ModuleId2 moduleId2, int type) {
        LogUtils.e("");
    }

    @Override
    public void getModuleId3(ModuleId3 moduleId3) {
        this.moduleId3 = moduleId3;
        // A null response only ends the spinners, and type, page and size keep their earlier
        // values.
        if (moduleId3 == null) {
            loadingView.dismiss();
            if (xrv != null) {
                xrv.refreshComplete();
                xrv.loadMoreComplete();
            }
            return;
        }
        type = 0;
        // A lone page that is both first and last gives 1 + 2 = 3, which blocks both refresh and
        // load more.
        if (moduleId3.isFirst()) {
            type += 1;
        }
        if (moduleId3.isLast()) {
            type += 2;
        }
        // The server's page number and size replace the local ones, so the next step counts from
        // what was actually returned.
        page = moduleId3.getNumber();
        size = moduleId3.getSize();
        httpService.getCitys(moduleId3.getListCity(), this, moduleId3.getListPoiNum());
    }

    @Override
    public void getCity(CityInfo city) {
        LogUtils.e("");
    }

    @Override
    public void getCitys(List<CityInfo> citys, int type) {
        // The spinners stop before the list changes, even when citys is null.
        loadingView.dismiss();
        if (xrv != null) {
            xrv.refreshComplete();
            xrv.loadMoreComplete();
        }
        if (isUpLoad) {
            //清空list数据
            int removedCount = list.size();
            // The count is read before clear, which leaves size 0, and the removal is reported
            // from index 0.
            list.clear();
            moreDestinationCitysAdapter.notifyItemRangeRemoved(0, removedCount);
        }
        if (citys == null) {
            return;
        } else {
            list.addAll(citys);
            // With 15 items held and 15 arriving, the list reaches 30 and insertion is reported
            // from 30 - 15 = 15.
            moreDestinationCitysAdapter.notifyItemRangeInserted(list.size() - citys.size(), citys.size());
        }

    }

    @Override
    public void onItemListener(int position, String cityName) {
        Intent intent = new Intent();
        // position indexes list, so it must match the adapter's rows; the city goes back under
        // "city" with result 100.
        intent.putExtra("city", (Serializable) list.get(position));
        setResult(100, intent);
        finish();
    }

    @Override
    public void isLeafListener(boolean isLeaf) {
        LogUtils.e("");
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this back press closes the screen only through finish with
        // result 101.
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
}
