/*
 * Shows a pull-to-refresh, load-more list filled with placeholder rows after simulated delays.
 * initViews sets the title and wires the list to a MyOrdersAdapter, with this activity as its
 * loading listener. Refresh and load-more each pass a sleeping task and a follow-up task to
 * ThreadHelper.run, and the follow-up changes count and the adapter data. count caps the list at
 * one extra page.
 */
package com.landaria.app.ticket.view.activity;

import android.os.SystemClock;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;
import com.landaria.app.ticket.adapter.MyOrdersAdapter;
import com.landaria.app.ticket.widget.MyOrderTypeBar;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.app.util.ThreadHelper;
import com.landaria.core.mvp.view.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The older demo list of "my orders" (three rows of its own); the path /ticket/order_list opens
 * OrderManagementActivity, the user's ticket and hotel orders.
 */
public class MyOrdersActivity extends BaseMVPActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.rvs)
    XRecyclerView rv;
    @BindView(R.id.otb)
    MyOrderTypeBar otb;

    private MyOrdersAdapter mAdapter;

    @Override
    protected int layoutResId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("我的订单");
        initRv();
    }

    private void initRv() {
        RecyclerviewUtil.initLinear(rv);
        mAdapter = new MyOrdersAdapter();
        rv.setAdapter(mAdapter);
        rv.setLoadingListener(this);
        // The first page is shown at once, without a delay, matching count's starting value of 1.
        mAdapter.setNewData(fakeData());
    }

    /**
     * Builds a new list of three identical placeholder strings on each call, so setNewData and
     * addData never receive the same list instance.
     */
    public static List<String> fakeData(){
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < 3; i++) {
            list.add("1");
        }
        return list;
    }

    /**
     * Pages shown so far: 1 for the initial page, reset to 1 by refresh, and raised by each
     * load-more that adds rows.
     */
    private int count = 1;

    @Override
    public void onRefresh() {
        ThreadHelper.run(() ->{
            SystemClock.sleep(2000);
        }, () ->{
            // Reset before the data is replaced, so the next load-more adds a page again.
            count = 1;
            mAdapter.setNewData(fakeData());
            rv.refreshComplete();
        });
    }

    /**
     * True after one load-more: 1 initial page plus 1 added makes 2, so the list holds at most 6
     * rows until a refresh.
     */
    private boolean hasLoadAll(){
        return count==2;
    }

    @Override
    public void onLoadMore() {
        // When all pages are loaded, the same delay still runs, but only loadMoreComplete follows;
        // no rows are added and count stays at 2.
        if(hasLoadAll()){
            ThreadHelper.run(() ->{
                SystemClock.sleep(2999);
            }, () ->{
                rv.loadMoreComplete();
            });
        }else {
            ThreadHelper.run(() ->{
                SystemClock.sleep(2999);
            }, () ->{
                count++;
                mAdapter.addData(fakeData());
                rv.loadMoreComplete();
            });
        }
    }
}
