/*
 * Lists points of interest for one city in a paged vertical list, filtered by a tag chosen from a
 * row of tags. Only after the tag request succeeds is "全部" put first and the first page requested
 * through initPoiData. getModuleId2 then stores the returned page position and asks for details,
 * which getPois adds to allPois, the list the adapter shows. The same tags appear in a row inside
 * the list header, fv, and in a row above the list, flowTagView, which is shown or hidden as the
 * list scrolls. Going back returns the chosen tag and the tags with result 200.
 */
package com.landaria.app.destination.poi.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.poi.adapter.MoreDestinationPoiAdapter;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.homepage.model.Tags;
import com.landaria.app.tools.search.event.ChooseCityFinishEvent;
import com.landaria.app.tools.search.event.RefreshMainEvent;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.app.util.bean.ModuleId;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.bean.ModuleId3;
import com.landaria.app.util.controller.DesModuleInterface;
import com.landaria.app.util.controller.FlowTagAdapter;
import com.landaria.app.util.controller.GetPoiInterface;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.util.view.FlowTagView;
import com.landaria.core.router.Router;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreDestinationPoisActivity extends AppCompatActivity implements XRecyclerView.LoadingListener, DesModuleInterface, GetPoiInterface {

    private HttpService httpService = new HttpService(this);
    private com.jcodecraeer.xrecyclerview.XRecyclerView xrv;
    private MoreDestinationPoiAdapter moreDestinationPoiAdapter;
    /**
     * Created once in initRecyclerview and handed to the adapter, so it is never replaced; it is
     * only cleared and appended to, with matching notify calls.
     */
    private ArrayList<Pois> allPois;
    private RelativeLayout search;
    private LinearLayout llBack;
    ImageView imMap;
    int page = 0;
    /**
     * page and size start at 0 and 10, but each getModuleId2 response overwrites them.
     */
    int size = 10;
    private View headerView;
    FlowTagAdapter flowTagAdapter;
    /**
     * fv sits in the list header and flowTagView above the list, and setData gives both the same
     * adapter and tags.
     */
    private FlowTagView fv;
    private FlowTagView flowTagView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_pois);
        EventBus.getDefault().register(this);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
        // initView must come first: it runs initRecyclerview, which finds fv inside the header,
        // and initLinstener then sets fv's listener.
        initView();
        initLinstener();
        setTagData();
    }

    List<Tags> tags;

    public void setTagData() {
        // Without a network this returns at once, so neither the tags nor the first POI page are
        // requested from here.
        if (!httpService.network()) {
            return;
        }
        //请求标签
        HttpInterface httpInterface = new HttpService(this).getHttpInterface();
        Observable<List<Tags>> call = httpInterface.getPoiTags(Content.token);

        // The request runs on an io thread while the callbacks run on the main thread, where they
        // can touch views.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<Tags>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(List<Tags> tagList) {
                        tags = tagList;
                        // Puts "全部" at index 0 of the received list, which therefore must be
                        // mutable; picking it later maps back to an empty tag.
                        tags.add(0, new Tags("全部", "", false, true));
                        tag = "";
                        setData();
                        initPoiData();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        httpService.initHttpCode(throwable.code);
                    }
                });
    }

    /**
     * An empty string means no filter, and the field is null until the tags arrive.
     */
    String tag;

    private void initPoiData() {
        CityInfo currentCity;
        // A "city" extra takes precedence over Content.city, and the reply comes back through
        // getModuleId2.
        if (getIntent() != null && getIntent().getSerializableExtra("city") != null) {
            currentCity = (CityInfo) getIntent().getSerializableExtra("city");
        } else {
            currentCity = Content.city;
        }
        httpService.getModuleId2Data(currentCity, tag, this, page, size);
    }


    private void setData() {
        flowTagAdapter = new FlowTagAdapter(this);
        flowTagAdapter.setItems(tags);
        fv.setAdapter(flowTagAdapter);
        flowTagView.setAdapter(flowTagAdapter);
    }


    private void initView() {
        search = findViewById(R.id.search);
        imMap = findViewById(R.id.im_map);
        llBack = findViewById(R.id.ll_back);
        flowTagView = findViewById(R.id.ftv_top);
        xrv = findViewById(R.id.xrv);
        xrv.setLoadingListener(this);
        initRecyclerview();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initLinstener() {
        // Returns the tag and the tag list with result 200, the same as onBackPressed.
        llBack.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("tag", tag);
            intent.putExtra("tags", (Serializable) tags);
            setResult(200, intent);
            finish();
        });
        search.setOnClickListener(view -> Objects.requireNonNull(Router.build("/global/search"))
                .withInt("type", 3)
                .navigation(view));
        imMap.setOnClickListener(view -> {
            LogUtils.d("otherPoiList---" + allPois.size());
            // The map opens only once POIs are loaded, and withParcelableArrayList requires Pois
            // to be Parcelable.
            if (allPois != null && !allPois.isEmpty()) {
                Objects.requireNonNull(Router.build("/map/map_view"))
                        .withParcelableArrayList("poiList", allPois)
                        .withInt("mFrom", 1)
                        .navigation(this);
            }
        });
        // Marks only the tapped tag as selected, sets tag to its name or "" for "全部", and reloads
        // from page 0 so getPois clears the old results. Tapping position 2 selects tags[2] and
        // unselects every other entry.
        fv.setItemClickListener(position -> {
            List<Tags> tagsList = new ArrayList<>();
            for (int i = 0; i < tags.size(); i++) {
                Tags tp = tags.get(i);
                if (i == position) {
                    tp.setSelect(true);
                    tag = tp.getName();
                    if ("全部".equals(tag)) {
                        tag = "";
                    }
                } else {
                    tp.setSelect(false);
                }
                tagsList.add(tp);
            }
            tags = tagsList;
            flowTagAdapter.setItems(tagsList);
            fv.setAdapter(flowTagAdapter);
            page = 0;
            initPoiData();
        });

        // Taps on the row above the list go through the same steps and update the shared tags, tag
        // and adapter.
        flowTagView.setItemClickListener(position -> {
            List<Tags> tagsList = new ArrayList<>();
            for (int i = 0; i < tags.size(); i++) {
                Tags tp = tags.get(i);
                if (i == position) {
                    tp.setSelect(true);
                    tag = tp.getName();
                    if ("全部".equals(tag)) {
                        tag = "";
                    }
                } else {
                    tp.setSelect(false);
                }
                tagsList.add(tp);
            }
            tags = tagsList;
            flowTagAdapter.setItems(tagsList);
            fv.setAdapter(flowTagAdapter);
            page = 0;
            initPoiData();
        });
        xrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int mScrollThreshold;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtil.i("SCROLL_STATE_IDLE=");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = layoutManager.findFirstVisibleItemPosition();
                View firstVisiableChildView = layoutManager.findViewByPosition(pos);
                int height = firstVisiableChildView.getHeight();
                // Estimates the scrolled distance as if every row were as tall as the first
                // visible one: pos 1, height 300 and top -100 give 300 + 100 = 400.
                int chlidHeigh = pos * height - firstVisiableChildView.getTop();
                // Nothing changes before the first touch or before getPois has measured
                // headerHeight.
                if (isTouch && headerHeight > 0) {
                    // Near the top, headerHeight is subtracted once more. With headerHeight 200
                    // and chlidHeigh 350, pos 1 compares 150 < 200 and hides the row, while pos 3
                    // compares 350 and shows it.
                    if (pos < 2) {
                        flowTagView.setVisibility(chlidHeigh - headerHeight < headerHeight ? View.GONE : View.VISIBLE);
                    } else {
                        flowTagView.setVisibility(chlidHeigh < headerHeight ? View.GONE : View.VISIBLE);
                    }
                }
            }
        });
        // isTouch is still false while onCreate runs, so the listener is always installed; it
        // returns false, which leaves the touch to the list.
        if (!isTouch) {

            xrv.setOnTouchListener((v, event) -> {
                isTouch = true;
                return false;
            });
        }
    }

    private boolean isTouch = false;

    private void initRecyclerview() {
        allPois = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        moreDestinationPoiAdapter = new MoreDestinationPoiAdapter(this, allPois, page * size);
        xrv.setAdapter(moreDestinationPoiAdapter);
        xrv.setLayoutManager(gridLayoutManager);
        headerView = getLayoutInflater().inflate(R.layout.header_attractions_food_layout, xrv, false);
        xrv.addHeaderView(headerView);
        RecyclerviewUtil.addFooterview(xrv, this);
        // fv is looked up inside the header, so it exists only after this point.
        fv = headerView.findViewById(R.id.fv);

    }

    @Override
    public void onRefresh() {
        // Page 0 makes clearAllList drop the old results when the reply arrives.
        page = 0;
        initPoiData();
    }

    @Override
    public void onLoadMore() {
        // The local step only picks the request, and getModuleId2 then replaces page with the
        // server's number.
        page++;
        initPoiData();
    }

    @Override
    public void getModuleId(ModuleId moduleId) {

    }

    @Override
    public void getModuleId2(ModuleId2 moduleId2, int type) {
        // Keeps the server's page position and size, then asks for details of the returned content
        // with this activity as the callback.
        page = moduleId2.getNumber();
        size = moduleId2.getSize();
        httpService.idToDetails(moduleId2.getContent(), this, 2);
    }

    @Override
    public void getModuleId3(ModuleId3 moduleId3) {

    }

    /**
     * Stays 0 until the first non-empty getPois reads the header's height, and the scroll listener
     * does nothing while it is 0.
     */
    private int headerHeight;

    @Override
    public void getPois(List<Pois> pois, int type) {
        LogUtil.e("pois---" + pois);
        xrv.refreshComplete();
        // Clears the old items only for page 0, so a refresh or a new tag replaces the list while
        // later pages append.
        clearAllList();
        if (!pois.isEmpty()) {
            headerHeight = headerView.getHeight();
            allPois.addAll(pois);
            // A full page may have more after it: with size 10, 10 items leave loading on, while 7
            // items mark the end.
            xrv.setNoMore(pois.size() == size ? false : true);
            // The start is the first new item: with an empty list and 10 new items, it is 10 - 10
            // = 0.
            moreDestinationPoiAdapter.notifyItemRangeInserted(allPois.size() - pois.size(), pois.size());
            // When the new items make up the whole list, as on a first page, every row is redrawn
            // as well.
            compatibilityDataSizeChanged(pois.size());
        } else {
            xrv.setNoMore(true);
        }
    }

    @Override
    public void getPois(Pois pois, int type) {

    }

    private void compatibilityDataSizeChanged(int size) {
        int dataSize = allPois == null ? 0 : allPois.size();
        // dataSize equals size only when allPois holds just the items added: 10 new items in an
        // empty list give 10 == 10.
        if (dataSize == size) {
            moreDestinationPoiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @method clearAllList
     * @description 清除集合所有数据
     * @return: void
     */
    private void clearAllList() {
        if (page == 0 && allPois.size() > 0) {
            allPois.clear();
            moreDestinationPoiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("tag", tag);
        intent.putExtra("tags", (Serializable) tags);
        setResult(200, intent);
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
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(ChooseCityFinishEvent event) {
        // Passes the chosen city on as a RefreshMainEvent on the main thread, then closes this
        // screen.
        RefreshMainEvent refreshMainEvent = new RefreshMainEvent();
        refreshMainEvent.setCity(event.getCity());
        EventBus.getDefault().post(refreshMainEvent);
        finish();
    }
}
