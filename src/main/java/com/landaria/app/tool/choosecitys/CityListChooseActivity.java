/*
 * Shows a city picker split into a domestic tab and a foreign tab, each listing history, hot
 * cities and alphabetical groups beside an index bar. Loading is a chain of callbacks: onCreate
 * calls getHomeCity, GetHomeCityList passes its result to getCitys, and the getCitys callback
 * splits cities by country, picks the hot ones, reads history from SharedPreferences and calls
 * sortData. sortData rebuilds the adapter and index bar from one city list plus the shared
 * mHistoryDatas and mHotDatas, so both must be set before it runs. A picked city is returned with
 * result code 100; back returns 101 with no city.
 */
package com.landaria.app.tool.choosecitys;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.tool.choosecitys.bean.TagCityList;
import com.landaria.app.tool.choosecitys.controller.CityListAdapter;
import com.landaria.app.tool.choosecitys.controller.CityListInterface;
import com.landaria.app.tool.choosecitys.controller.GetAllCityInterface;
import com.landaria.app.tool.choosecitys.view.IndexBar;
import com.landaria.app.tool.search.SearchActivity;
import com.landaria.app.util.SharedPreferencesUtils;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.bean.City;
import com.landaria.app.util.controller.GetCityInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择城市列表
 */
public class CityListChooseActivity extends AppCompatActivity implements GetAllCityInterface, CityListInterface , View.OnClickListener, GetCityInterface {


    private RecyclerView mRv;
    private TextView mTvSideBarHint;
    private IndexBar mIndexBar;
    private Button bt_jn;
    private Button bt_jw;
    private RelativeLayout jn_bottom;
    private RelativeLayout jw_bottom;
    private ImageView im_back;


    HttpService httpService = new HttpService(this);

    List<City> cities_C = new ArrayList<>();
    @Override
    public void GetAllCity(List<City> cities) {

    }

    private List<TagCityList> cityList;//整体数据
    private CityListAdapter mAdapter;
    private TagCityList mHistoryDatas;
    private TagCityList mHotDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list_choose);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        initView();
        initData();


    }

    private void initData() {
        httpService.getHomeCity(this);
    }

    private RelativeLayout search;

    private void initView() {
        mRv = findViewById(R.id.rv);
        mTvSideBarHint = findViewById(R.id.tvSideBarHint);
        mIndexBar = findViewById(R.id.indexBar);
        mTvSideBarHint = findViewById(R.id.tvSideBarHint);
        search = findViewById(R.id.search);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CityListChooseActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });

        bt_jn = findViewById(R.id.bt_jn);
        bt_jn.setOnClickListener(this);
        bt_jw = findViewById(R.id.bt_jw);
        bt_jw.setOnClickListener(this);

        jn_bottom = findViewById(R.id.jn_bottom);
        jw_bottom = findViewById(R.id.jw_bottom);

        jn_bottom.setVisibility(View.VISIBLE);
        jw_bottom.setVisibility(View.INVISIBLE);

        //返回
        im_back = findViewById(R.id.im_back);
        im_back.setOnClickListener(this);


    }

    @Override
    public void GetHomeCityList(List<String> list) {
        httpService.getCitys(list, this, null);//获取全部的城市列表
    }

    /**
     * Sorts by tag with "#" after every letter, then folds runs of equal tags into TagCityList
     * groups that use the tag as both title and index. For tags A, A, B it yields group A with 2
     * cities and group B with 1; an empty list yields no groups. Every tag must be non-null.
     */
    private void sortData(List<City> cities_C) {
        Collections.sort(cities_C, new Comparator<City>() {
            @Override
            public int compare(City lhs, City rhs) {
                // Equal tags give 0 here, and Collections.sort is stable, so cities sharing a tag
                // keep their incoming order.
                if (lhs.getTag().equals(rhs.getTag())) {
                    return lhs.getTag().compareTo(rhs.getTag());
                } else {
                    if (lhs.getTag().equals("#")) {
                        return 1;//返回1本方法调换了位置
                    }
                    if (rhs.getTag().equals("#")) {
                        return -1;
                    }
                    return lhs.getTag().compareTo(rhs.getTag());
                }
            }
        });

        cityList = new ArrayList<>();
        List<City> list = new ArrayList<>();
        // The first group's tag starts as A; if the first city's tag differs, the size check below
        // skips the empty A list.
        String string = "A";
        for (int i = 0; i < cities_C.size(); i++) {
            //最后一个，则直接添加数据，并结束
            City city = cities_C.get(i);
            if (city.getTag().equals(string)) {
                list.add(city);
                // When the last city joins the open group, that group is saved here, because
                // nothing runs after the loop to save it.
                if (i == cities_C.size() - 1) {
                    cityList.add(new TagCityList(list, string, string));
                }
            } else {
                if (list.size() > 0) {
                    cityList.add(new TagCityList(list, string, string));
                }
                string = city.getTag();
                list = new ArrayList<>();
                list.add(city);
                if (i == cities_C.size() - 1) {
                    cityList.add(new TagCityList(list, string, string));
                }
            }
        }

        List<TagCityList> sourceDatas = new ArrayList<>();
        //前两项是 历史、热门，后面是 A B C D ...z #
        sourceDatas.add(mHistoryDatas);
        sourceDatas.add(mHotDatas);
        for (TagCityList tagCityList : cityList) {
            sourceDatas.add(tagCityList);
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A new adapter and data set replace the old ones on every call, which is how tab switches
        // and history clearing refresh the list.
        final CityListAdapter adapter = new CityListAdapter(this, this, sourceDatas);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);

        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(layoutManager)//设置RecyclerView的LayoutManager
                .setHeaderViewCount(0);

        mIndexBar.setmSourceDatas(sourceDatas)
                .invalidate();
    }

    @Override
    public void HistoryClear() {
        // Clears the stored history key, then reloads it so the history group is rebuilt from the
        // store after clearing.
        SharedPreferencesUtils.clearAll(CityListChooseActivity.this, "histroycity");
        ToastUtil.showShort("清除成功");
        mHistoryDatas = new TagCityList(SharedPreferencesUtils.getList(this, "histroycity"), "历史记录", "历史");

        // jw_bottom is visible only while the foreign tab is selected, so this re-sorts the list
        // of the tab in view.
        sortData(jw_bottom.getVisibility() == View.VISIBLE ? cities_W : cities_C);
    }

    @Override
    public void OnItemListener(int position, int i1) {

    }

    @Override
    public void OnClick(City city) {
        Intent intent = new Intent();
        intent.putExtra("city", city);
        // The caller reads the chosen City from the "city" extra when the result code is 100.
        setResult(100, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // mHistoryDatas stays null until getCitys has run, so tab taps made before the data
        // arrives are ignored; the back icon still works.
        if (mHistoryDatas == null && view.getId() != R.id.im_back) return;
        switch (view.getId()) {
            case R.id.bt_jn:
                /*
                *
                * 加载全国热门城市数据
                *
                * */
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
                 setResult(101, new Intent());
                 finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Matches the back icon: result code 101 with an empty Intent, so the caller receives no
        // city.
        setResult(101, new Intent());
        finish();
    }

    List<City> cities_W = new ArrayList<>();
    private List<City> cHot;
    private List<City> wHot;

    /**
     * Appends to cities_C and cities_W; each hot list takes the first nine hot cities of its
     * region, in list order.
     */
    @Override
    public void getCitys(List<City> list, int position) {
        /*
        * 初始化先为中国
        * */
        cHot = new ArrayList<>();
        wHot = new ArrayList<>();
        for (City city : list) {
            // Only an exact country match sends a city to the domestic tab; every other city goes
            // to the foreign one.
            if (city.getCountry().equals("中国")) {
                cities_C.add(city);
                if (cHot.size() < 9) {
                    if (city.isHot()) {
                        cHot.add(city);
                    }
                }
            } else {
                cities_W.add(city);
                if (wHot.size() < 9) {
                    if (city.isHot()) {
                        wHot.add(city);
                    }
                }
            }
        }
        // The domestic tab is shown first, so its hot list and city list feed the first sort.
        mHistoryDatas = new TagCityList(SharedPreferencesUtils.getList(this, "histroycity"), "历史记录", "历史");
        mHotDatas = new TagCityList(cHot, "热门目的地", "热门");

        sortData(cities_C);

    }

    @Override
    public void getCity(City city) {

    }

    @Override
    public void isLeafListener(boolean b) {

    }


}
