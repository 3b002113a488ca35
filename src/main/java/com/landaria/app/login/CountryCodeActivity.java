/*
 * Lets the user pick a country dialing code from a full list and a list of common codes, and
 * returns the choice to the caller. Two requests are sent at creation. Their results arrive
 * through the GetCountryCodeDataInterface callbacks, which store the lists and hand them to a
 * single adapter that shows the common codes as a header. A click in either list puts the chosen
 * CountryCodeBean under the extra key codeBean, sets RESULT_OK and finishes. A side letter bar
 * scrolls to a letter's entries using a two-stage smooth scroll, whose state it shares with a
 * scroll listener.
 */
package com.landaria.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.login.adapter.CounteryCodeAdapter;
import com.landaria.app.login.beans.CountryCodeBean;
import com.landaria.app.util.controller.GetCountryCodeDataInterface;
import com.landaria.app.util.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountryCodeActivity extends ToolBarActivity implements GetCountryCodeDataInterface {

    @BindView(R.id.dialog)
    TextView dialog; //点击 获取首字母单选出来的字母 背景文本

    @BindView(R.id.sidrbar)
    SideBar sidrbar; //右侧侧边栏

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.et_search)
    EditText etSearch; //搜索国家代码


    private List<CountryCodeBean> countryCodes; //国家代码数据集合
    private List<CountryCodeBean> countryHotCodes; //热门国家数据

    private CounteryCodeAdapter allAdapter; //国家数据适配器

    /**
     * Set when a target lay below the screen, so that the scroll listener runs a second pass to
     * mToPosition once scrolling stops.
     */
    private boolean mShouldScroll;
    private int mToPosition;

    private StringBuilder sbAllUrl;
    private StringBuilder sbHotUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarAttribute("", 0, true);
        //去请求我的数据
        requestData();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_country_code;
    }

    @Override
    protected void initData() {
        sbHotUrl = new StringBuilder();
        sbAllUrl = new StringBuilder();
        sbHotUrl.append("https://app1.travelapp.example/gkiwi/svc/v2.2/")
                .append("config/dialing_area/common");
        sbAllUrl.append("https://app1.travelapp.example/gkiwi/svc/v2.2/")
                .append("config/dialing_area");

        countryCodes = new ArrayList<>();
        countryHotCodes = new ArrayList<>();

        // The adapter starts on the empty countryCodes list. The data callbacks later replace both
        // lists and push the new data into it.
        allAdapter = new CounteryCodeAdapter(countryCodes, this);
    }

    @Override
    protected void initView() {
        //初始化recyclerview
        initRecyclerview();
        sidrbar.setTextView(dialog);

    }

    @Override
    protected void initListener() {
        //点击列表 回到 上导航条 已选的国家代码
        allAdapter.setOnItemClickListener(new CounteryCodeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes countryCodes, which the full-list callback sets to the same
                // sorted list it gives the adapter, so the positions stay aligned.
                CountryCodeBean codeBean = countryCodes.get(position);
                Intent intent = new Intent().putExtra("codeBean", codeBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        //点击热门列表 回到 上导航条 已选的国家代码
        allAdapter.setOnHeadItemClickListener(new CounteryCodeAdapter.OnHeadItemClickListener() {
            @Override
            public void OnItemClicked(int position) {
                // Header clicks index countryHotCodes instead, the list last passed to setHotData.
                CountryCodeBean codeBean = countryHotCodes.get(position);
                Intent intent = new Intent().putExtra("codeBean", codeBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                LogUtils.d("s.charAt(0) -- " + s.charAt(0));
                // A result of -1 falls to the else branch, where -1 + 1 = 0 scrolls to the first
                // row.
                int position = allAdapter.getPositionForSection(s.charAt(0));
                LogUtils.d("sidrbar position-- " + position);
                if (position != -1) {
                    smoothMoveToPosition(recyclerView, position);
                } else {
                    smoothMoveToPosition(recyclerView, position + 1);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //在这里进行第二次滚动（最后的100米！）
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Cleared before the second call, so that pass does not start another one
                    // unless it too finds the target below the screen.
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        LogUtils.e("");
    }


    /**
     * 初始化recyclerview
     */
    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(CountryCodeActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(allAdapter);
    }

    /**
     * 去请求国家代码  数据
     */
    private void requestData() {
        // Two separate requests, tagged 1 and 2, fetch the common list and the full list. Their
        // URLs come from the builders filled in initData, which must have run before this.
        httpService.getCountryCodedata(1, this, sbHotUrl.toString());
        httpService.getCountryCodedata(2, this, sbAllUrl.toString());
    }


    @Override
    public void getCountryCodeHotData(List<CountryCodeBean> hotBean) {
        // An empty result leaves the previous list and the adapter data in place.
        if (!hotBean.isEmpty()) {
            countryHotCodes = hotBean;
            allAdapter.setHotData(hotBean);
        }
    }

    @Override
    public void getCountryCodeData(List<CountryCodeBean> countryCodeBeans) {
        if (!countryCodeBeans.isEmpty()) {
            countryCodes = countryCodeBeans;
            // Sorts in place by tag and places # after every other tag, while equal tags compare
            // as 0. For example, tags B, #, A come out A, B, #.
            Collections.sort(countryCodeBeans, new Comparator<CountryCodeBean>() {
                @Override
                public int compare(CountryCodeBean lhs, CountryCodeBean rhs) {

                    if (lhs.getTag().equals(rhs.getTag())) {
                        return lhs.getTag().compareTo(rhs.getTag());
                    } else {
                        if ("#".equals(lhs.getTag())) {
                            return 1;
                        }
                        else if ("#".equals(rhs.getTag()))
                        {
                            return -1;
                        }
                        else
                            return lhs.getTag().compareTo(rhs.getTag());
                    }
                }
            });
            allAdapter.setAllData(countryCodes);
        }
    }

    /**
     * 滑到指定位置的算法
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        // With rows 10 to 20 on screen, target 5 scrolls up directly. Target 15 scrolls by the top
        // of child 15 - 10 = 5, which brings it to the top edge. Target 30 is first scrolled into
        // view, then the idle listener repeats the call, and that call now takes the middle case.
        if (position < firstItem) {
            // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转，
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在firstItem 之后，lastItem 之间（显示在当前屏幕），smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            // Keeps the child index within the visible child count before getChildAt is called.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在lastItem 之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged控制再次调用smoothMoveToPosition，执行上一个判断中的方法
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
