/*
 * Shows a paged three-column grid of cities and returns the user's choice to the caller. onCreate
 * requests a page of module data through HttpService. The getModuleId3 callback records the paging
 * state and asks for the cities, and getCitys then rebuilds the grid with them. Pull to refresh
 * and load more step the page number down or up and repeat the request. A tapped city is returned
 * with result code 100, while both back paths return 101 with no data.
 */
package com.landaria.app.destination.poi;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.poi.controller.MoreDestinationCitysAdapter;
import com.landaria.app.util.bean.City;
import com.landaria.app.util.bean.ModuleId;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.bean.ModuleId3;
import com.landaria.app.util.controller.DesModuleInterface;
import com.landaria.app.util.controller.GetCityInterface;

import java.util.List;

public class MoreDestinationCitysActivity extends AppCompatActivity implements XRecyclerView.LoadingListener, DesModuleInterface, GetCityInterface {

    private HttpService httpService = new HttpService(this);
    private Button bt_back;
    private XRecyclerView xrv;
    private List<City> list;
    /**
     * Paging flag set in getModuleId3: 1 on the first page, plus 2 on the last page, so 0 means a
     * middle page and 3 means a single page.
     */
    private int type = 0;
    int page = 0;
    int size = 15;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_destination);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        initView();
        initData();
    }

    private void initData() {
        httpService.getModuleId3Data(Content.city, "", this, 2, page, size);
    }

    private void initView() {
        bt_back = findViewById(R.id.bt_back);
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(101,intent);
                finish();
            }
        });
        xrv = findViewById(R.id.xrv);
        xrv.setLoadingListener(this);
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Sets or clears only the translucent-status bit and leaves the other window flags
        // untouched.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onRefresh() {
        // Refresh moves back a page only when not on the first page (type 0 or 2); otherwise it
        // just ends the refresh indicator.
        if (type == 0||type == 2){
            page--;
            initData();
        }else {
            xrv.refreshComplete();
        }
    }

    @Override
    public void onLoadMore() {
        // Load more advances only when not on the last page (type 0 or 1); a single-page result
        // has type 3, so both gestures just end.
        if (type == 0||type == 1){
            page++;
            initData();
        }else {
            xrv.loadMoreComplete();
        }
    }

    @Override
    public void getModuleId(ModuleId moduleId) {

    }

    @Override
    public void getModuleId2(ModuleId2 moduleId2, int listPoiNum) {

    }

    @Override
    public void getModuleId3(ModuleId3 moduleId3) {
        type = 0;
        if (moduleId3.isFirst()){
            type++;
        }
        if(moduleId3.isLast()){
            type = type+2;
        }
        // The server's page number and size replace the local values, so the next step counts from
        // what was actually returned.
        page = moduleId3.getNumber();
        size = moduleId3.getSize();
        httpService.getCitys(moduleId3.getListCity(),this,moduleId3.getListPoiNum());
    }

    @Override
    public void getCity(City city) {

    }

    @Override
    public void getCitys(List<City> list, int listPoiNum) {
        // Both loading indicators are closed, whichever gesture triggered the request.
        if (xrv != null){
            xrv.refreshComplete();
            xrv.loadMoreComplete();
        }
        this.list = list;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        xrv.setLayoutManager(gridLayoutManager);
        // A new adapter is built for every response, so the grid shows only the latest page
        // instead of appending to it.
        MoreDestinationCitysAdapter adapter = new MoreDestinationCitysAdapter(this,list,this);
        xrv.setAdapter(adapter);
    }

    @Override
    public void OnItemListener(int position,int index) {
        Intent intent = new Intent();
        intent.putExtra("city",list.get(position));
        setResult(100,intent);
        finish();
    }

    @Override
    public void isLeafListener(boolean isLeaf) {

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(101,intent);
        finish();
    }
}
