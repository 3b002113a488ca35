/*
 * Shows a tabbed, letter-indexed list of domestic and foreign cities and returns the one the user
 * picks. Loading is chained: initData asks HttpService for home cities, GetHomeCityList sends
 * those names to getCitys, and getCitys splits the reply by country into cities_C and cities_W,
 * each with up to nine hot cities. sortData then builds the grouped list, led by the history and
 * hot sections, and attaches it to the RecyclerView and IndexBar. Which of jn_bottom and jw_bottom
 * is visible records the selected tab. A pick returns result 100 with the city, back returns 101,
 * and a ChooseCityFinishEvent is forwarded as a RefreshMainEvent before the screen closes.
 */
package com.landaria.app.tools.choosecitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.tools.choosecitys.bean.TagCityList;
import com.landaria.app.tools.choosecitys.controller.CityListAdapter;
import com.landaria.app.tools.choosecitys.controller.CityListInterface;
import com.landaria.app.tools.choosecitys.controller.GetAllCityInterface;
import com.landaria.app.tools.choosecitys.view.IndexBar;
import com.landaria.app.tools.search.event.ChooseCityFinishEvent;
import com.landaria.app.tools.search.event.RefreshMainEvent;
import com.landaria.app.util.SharedPreferencesUtils;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.Utils;
import com.landaria.app.util.controller.GetCityInterface;
import com.landaria.core.router.Router;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * City taps arrive in OnClick and history clearing in HistoryClear; several other interface
 * callbacks here only log.
 */
public class CityListChooseActivity extends AppCompatActivity implements GetAllCityInterface, CityListInterface, View.OnClickListener, GetCityInterface {
    /**
     * Exactly one of the two bottom markers is visible at a time, and HistoryClear reads
     * jw_bottom's visibility to decide which list to redraw.
     */
    private RelativeLayout jn_bottom, jw_bottom;
    private Button bt_jn, bt_jw;

    private List<CityInfo> cHot, wHot;//中国和外国热门城市

    private TagCityList mHotDatas, mHistoryDatas;//热门搜索和历史搜索


    private RecyclerView mRv;
    private TextView mTvSideBarHint;
    private IndexBar mIndexBar;

    private ImageView im_back;
    private RelativeLayout search;
    HttpService httpService = new HttpService(this);
    /**
     * Filled only by getCitys from each city's country field; the tab buttons and HistoryClear
     * re-sort one of these two lists in place.
     */
    List<CityInfo> cities_C = new ArrayList<>();//中国
    List<CityInfo> cities_W = new ArrayList<>();//外国

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.landaria.app.R.layout.activity_city_list_choose);

        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();

        Utils.setListShared(this, Content.city);

        // Registered before loading starts so onEventReceived can receive events while the screen
        // is open; onDestroy unregisters it.
        EventBus.getDefault().register(this);//订阅事件
        initView();
        initData();

    }

    private void initData() {
        // The reply arrives in GetHomeCityList, which starts the second request.
        httpService.getHomeCity(this);
    }

    /*****************初始化view*************************/
    private void initView() {

        mRv = findViewById(com.landaria.app.R.id.rv);
        mTvSideBarHint = findViewById(com.landaria.app.R.id.tvSideBarHint);
        mIndexBar = findViewById(com.landaria.app.R.id.indexBar);

        search = findViewById(R.id.search);
        // Opens the search route with type 3.
        search.setOnClickListener(v -> Router.build("/global/search")
                .withInt("type", 3).navigation(v));

        bt_jn = findViewById(R.id.bt_jn);
        bt_jn.setOnClickListener(this);
        bt_jw = findViewById(R.id.bt_jw);
        bt_jw.setOnClickListener(this);
        jn_bottom = findViewById(R.id.jn_bottom);
        jw_bottom = findViewById(R.id.jw_bottom);
        // The domestic tab starts selected, matching the domestic list that getCitys shows first.
        jn_bottom.setVisibility(View.VISIBLE);
        jw_bottom.setVisibility(View.INVISIBLE);

        im_back = findViewById(R.id.im_back);
        im_back.setOnClickListener(this);
    }

    /*****************方法实现*************************/
    @Override
    public void GetAllCity(List<CityInfo> cities) {
        LogUtils.d("");
    }

    @Override
    public void GetHomeCityList(List<String> citylist) {
        // Uses the home city names to request full city data; the reply comes to getCitys.
        httpService.getCitys(citylist, this, null);
    }

    private void sortData(List<CityInfo> datas) {
        //数据为空
        if (ObjectUtils.isEmpty(datas)) {
            // A null or empty list returns before any adapter is set, so the RecyclerView keeps
            // showing whatever list it had.
            return;
        }

        //先排序
        Collections.sort(datas, (lhs, rhs) -> {
            if (lhs.getTag().equals(rhs.getTag())) {
                return lhs.getTag().compareTo(rhs.getTag());
            } else {
                if ("#".equals(lhs.getTag())) {
                    return 1;
                }
                if ("#".equals(rhs.getTag())) {
                    return -1;
                }
                return lhs.getTag().compareTo(rhs.getTag());
            }
        });

        List<TagCityList> tagCityLists = new ArrayList<>();

        // Grouping relies on the sort above: consecutive cities with the same tag share one
        // TagCityList. Starting at "A" means a first city tagged A simply joins cs.
        String tag = "A";  //初始值
        List<CityInfo> cs = new ArrayList<>();
        //遍历完成进行分组
        for (int index = 0; index < datas.size(); index++) {
            //对于每个城市,获取其标签tag并和tag相比较
            CityInfo city = datas.get(index);
            if (city.getTag().equals(tag)) {
                cs.add(city);
                // The last city closes its group here, because no later change of tag would
                // trigger it.
                if (index == datas.size() - 1) {
                    TagCityList tagCityList = new TagCityList(cs, tag, tag);
                    tagCityLists.add(tagCityList);
                }
            } else {
                // cs is empty only when the first city's tag is not "A", so no empty group is
                // added. For example, tags A, A, B give group A with 2 cities and group B with 1.
                if (!cs.isEmpty()) {
                    //为其中一个字母的所有城市分好组,保存在对应的list中
                    TagCityList tagCityList = new TagCityList(cs, tag, tag);
                    tagCityLists.add(tagCityList);
                }

                tag = city.getTag();
                cs = new ArrayList<>();
                cs.add(city);
                if (index == datas.size() - 1) {
                    TagCityList tagCityList = new TagCityList(cs, tag, tag);
                    tagCityLists.add(tagCityList);
                }
            }
        }

        //手动添加刚开始就可以显示的的
        List<TagCityList> tagCityListList = new ArrayList<>();
        // History and hot sections go ahead of the letter groups in both the adapter and the index
        // bar.
        tagCityListList.add(mHistoryDatas);
        tagCityListList.add(mHotDatas);
        tagCityListList.addAll(tagCityLists);
        //使用indexBar
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A new adapter and layout manager are created on every call, so switching tabs starts the
        // list from the top.
        final CityListAdapter adapter = new CityListAdapter(this, this, tagCityListList);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
        mIndexBar.setPressedShowTextView(mTvSideBarHint)    //设置HintTextView
                .setNeedRealIndex(true)     //设置需要真实的索引
                .setLayoutManager(layoutManager)   //设置RecyclerView的LayoutManager
                .setHeaderViewCount(0);

        // The index bar gets the same list as the adapter, so its entries line up with the
        // adapter's sections.
        mIndexBar.setSourceData(tagCityListList)//数据源
                .invalidate();

    }

    @Override
    public void HistoryClear() {
        // This clears the same "histroycity" store that getCitys and the line below read.
        SharedPreferencesUtils.clearAll(this, "histroycity");
        ToastUtil.showShort("清除成功");
        // History is reloaded from the cleared store, then the list of the selected tab is redrawn.
        mHistoryDatas = new TagCityList(SharedPreferencesUtils.getList(this, "histroycity"), "历史记录", "历史");
        sortData(jw_bottom.getVisibility() == View.VISIBLE ? cities_W : cities_C);
    }

    @Override
    public void OnClick(CityInfo city) {
        Intent intent = new Intent();
        // The cast fails at run time unless CityInfo implements Serializable.
        intent.putExtra("city", (Serializable) city);
        setResult(100, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_jn:
                // The hot section is rebuilt before sortData, because sortData reads mHotDatas
                // when assembling the list.
                mHotDatas = new TagCityList(cHot, "热门目的地", "热门");
                sortData(cities_C);
                jn_bottom.setVisibility(View.VISIBLE);
                jw_bottom.setVisibility(View.INVISIBLE);
                break;
            case R.id.bt_jw:
                mHotDatas = new TagCityList(wHot, "热门目的地", "热门");
                sortData(cities_W);
                jw_bottom.setVisibility(View.VISIBLE);
                jn_bottom.setVisibility(View.INVISIBLE);
                break;
            case R.id.im_back:
                Intent intent = new Intent();
                // Result 101 with an empty intent means no city was chosen; onBackPressed does the
                // same.
                setResult(101, intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the result is set and the activity finished here
        // instead.
        Intent intent = new Intent();
        setResult(101, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);//取消订阅
    }

    @Override
    public void getCity(CityInfo city) {
        LogUtils.e("");
    }



    @Override
    public void getCitys(List<CityInfo> cities, int latlon_city) {
        // A null or empty reply shows a failure toast and leaves the lists and view unchanged.
        if (cities == null || cities.isEmpty()) {
            ToastUtils.showShort("数据获取失败！");
            return;
        }
        cHot = new ArrayList<>();
        wHot = new ArrayList<>();
        for (CityInfo c : cities) {
            // Entries with a null or empty country are skipped; country "中国" goes to the domestic
            // list, and any other value goes to the foreign list.
            if (c != null && !TextUtils.isEmpty(c.getCountry())) {
                if ("中国".equals(c.getCountry())) {
                    cities_C.add(c);//国内
                    // Hot lists keep the first nine hot cities in reply order; for example, twelve
                    // hot domestic cities give a cHot of nine.
                    if (cHot.size() < 9 && c.isHot()) {
                        cHot.add(c);//国内热门
                    }
                } else {
                    cities_W.add(c);//国外
                    if (wHot.size() < 9 && c.isHot()) {
                        wHot.add(c);//国外热门
                    }
                }
            }
        }
        // The domestic tab is selected first, so the history, domestic hot list and domestic
        // cities are shown.
        mHistoryDatas = new TagCityList(SharedPreferencesUtils.getList(this, "histroycity"), "历史记录", "历史");
        mHotDatas = new TagCityList(cHot, "热门目的地", "热门");
        sortData(cities_C);
    }

    @Override
    public void onItemListener(int position, String msgType) {
        LogUtils.e("");
    }

    @Override
    public void isLeafListener(boolean isLeaf) {
        LogUtils.e();
    }


    /**
     * Runs on the main thread. It passes the event's city on in a RefreshMainEvent, then finishes
     * without calling setResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(ChooseCityFinishEvent event) {
        RefreshMainEvent refreshMainEvent=new RefreshMainEvent();
        refreshMainEvent.setCity(event.getCity());
        EventBus.getDefault().post(refreshMainEvent);
        finish();
    }
}
