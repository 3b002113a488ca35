/*
 * Shows a filterable, paged list of POIs for the current city, with a row of tags above it.
 * onCreate first fetches the tags; when they arrive, a catch-all entry is prepended, the tag row
 * is filled and the first page of POIs is requested. getModuleId2 records the paging state and
 * passes the page content to idToDetails, and getPois then replaces the list adapter. Choosing a
 * tag resets paging to page 0 and reloads, and leaving the screen returns result code 200 with the
 * current filter and the tag list.
 */
package com.landaria.app.destination.poi;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.module.tags.bean.Tags;
import com.landaria.app.destination.poi.controller.MoreDestinationPoiAdapter;
import com.landaria.app.tool.baidumap.BDMapActivity;
import com.landaria.app.tool.search.SearchActivity;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.bean.ModuleId;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.bean.ModuleId3;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.controller.DesModuleInterface;
import com.landaria.app.util.controller.FlowTagAdapter;
import com.landaria.app.util.controller.GetPoiInterface;
import com.landaria.app.util.view.FlowTagView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MoreDestinationPoisActivity extends AppCompatActivity implements XRecyclerView.LoadingListener, DesModuleInterface, GetPoiInterface {

    private HttpService httpService = new HttpService(this);
    private Button bt_back;
    private XRecyclerView xrv;
    private MoreDestinationPoiAdapter moreDestinationPoiAdapter;
    /**
     * Paging flag set in getModuleId2: 1 on the first page, plus 2 on the last page, so 0 means a
     * middle page and 3 means a single page.
     */
    private int type = 0;
    int page = 0;
    int size = 10;
    ImageView im_map;
    private FlowTagView fv;
    FlowTagAdapter flowTagAdapter;
    List<Tags> tags;
    private RelativeLayout search;
    /**
     * Filter sent with each POI request; choosing the catch-all entry sets it to an empty string.
     */
    String tag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_pois);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        initView();
        setTagData();
    }

    public void setTagData(){
        // When network() reports false, nothing is requested, so the tag row and the list stay
        // empty.
        if (!httpService.network()){
            return;
        }
        new HttpService(this).getHttpInterface().getPoiTags(Content.token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpObserver<List<Tags>>() {
            @Override
            public void onNext(List<Tags> t) {
                tags = t;
                // The catch-all tag goes in at index 0, so every server tag's click position is
                // one higher than its index in the server list.
                tags.add(0,new Tags("全部","",false,true));
                tag = "";
                initData();
                initPoiData();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Failures pass their error code to httpService.initHttpCode, and the tag row is
                // then not built.
                httpService.initHttpCode(e.code);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    private void initPoiData() {
        httpService.getModuleId2Data(Content.city,tag, this, 2, page, size);
    }

    private void initData() {
        flowTagAdapter = new FlowTagAdapter(this);
        flowTagAdapter.setItems(tags);
        fv.setAdapter(flowTagAdapter);
    }

    private void initView() {
        search = findViewById(R.id.search);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MoreDestinationPoisActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
        im_map = findViewById(R.id.im_map);
        bt_back = findViewById(R.id.bt_back);
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("tag",tag);
                // The cast makes putExtra store the whole list as one Serializable value; the list
                // built on a tag click is an ArrayList.
                intent.putExtra("tags", (Serializable) tags);
                setResult(200,intent);
                finish();
            }
        });
        xrv = findViewById(R.id.xrv);
        xrv.setLoadingListener(this);
        xrv.setNestedScrollingEnabled(false);

        fv = findViewById(R.id.fv);
        fv.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Rebuilds the tag list so that only the clicked entry is selected. The catch-all
                // entry clears the filter, and any other entry sets the filter to its name.
                List<Tags> tagsList = new ArrayList<>();
                for (int i = 0;i<tags.size();i++){
                    Tags t = tags.get(i);
                    if (i==position){
                        tag = t.getName();
                        if (tag.equals("全部")){
                            tag = "";
                        }
                        t.setSelect(true);
                    }else{
                        t.setSelect(false);
                    }
                    tagsList.add(t);
                }
                tags = tagsList;
                flowTagAdapter.setItems(tags);
                fv.setAdapter(flowTagAdapter);
                // A new filter restarts paging at page 0, so results are not offset by the
                // previous filter's page.
                page = 0;
                initPoiData();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Refresh moves back a page only when not on the first page (type 0 or 2); otherwise it
        // just ends the indicator.
        if (type == 0||type == 2){
            page--;
            initPoiData();
        }else {
            xrv.refreshComplete();
        }
    }

    @Override
    public void onLoadMore() {
        // Load more advances only when not on the last page (type 0 or 1); otherwise it just ends
        // the indicator.
        if (type == 0||type == 1){
            page++;
            initPoiData();
        }else {
            xrv.loadMoreComplete();
        }
    }

    @Override
    public void getModuleId(ModuleId moduleId) {

    }

    @Override
    public void getModuleId2(ModuleId2 moduleId2, int listPoiNum) {
        type = 0;
        if (moduleId2.isFirst()){
            type++;
        }
        if(moduleId2.isLast()){
            type = type+2;
        }
        page = moduleId2.getNumber();
        size = moduleId2.getSize();
        // The page content goes to idToDetails, and its answer arrives in getPois.
        httpService.idToDetails(moduleId2.getContent(),this,2);

    }

    @Override
    public void getModuleId3(ModuleId3 moduleId3) {
    }

    @Override
    public void getPois(List<Pois> list, int listPoiNum) {
        if (xrv != null){
            xrv.refreshComplete();
            xrv.loadMoreComplete();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // The adapter is given page*size, the number of items on earlier pages; page 2 with size
        // 10 gives 20.
        moreDestinationPoiAdapter = new MoreDestinationPoiAdapter(this, list,page*size);
        xrv.setAdapter(moreDestinationPoiAdapter);
        xrv.setLayoutManager(gridLayoutManager);

        // The map button's listener is attached only once the first POI result arrives, so taps
        // before that do nothing.
        im_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MoreDestinationPoisActivity.this, BDMapActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Back returns the same result as the back button: code 200 with the current filter and
        // the tag list.
        intent.putExtra("tag",tag);
        intent.putExtra("tags", (Serializable) tags);
        setResult(200,intent);
        finish();
    }
}
