/*
 * Shows a destination's route guide: a catalog of modules, each holding child entries, with one
 * entry's HTML content in a WebView. On creation it requests the catalog list for the country,
 * province and city taken from intent extras, which initData puts into paramMap.
 * getRouteGuideListData stores that list and loads the first child of the first module. A tap on
 * the catalog bar opens a popup listing every module with its children; picking a child updates
 * the header and share link and loads that entry. getRouteDetails fetches one entry and setValue
 * renders it, while sbShareUrl and title feed the toolbar's share button.
 */
package com.landaria.app.destination.ugc.view.activity;

import com.example.zhouwei.library.CustomPopWindow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.ugc.adapter.RouteGuideCatalogInnerAdapter;
import com.landaria.app.destination.ugc.beans.RouteGuideBean;
import com.landaria.app.destination.ugc.beans.RouteGuideDetailsBean;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.Utils;
import com.landaria.app.util.controller.GetRouteGuideDataInterface;
import com.landaria.app.widget.ELoad;
import com.landaria.app.widget.ShareDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 当地必知之玩路线攻略
 */
public class RouteGuideActivity extends ToolBarActivity implements GetRouteGuideDataInterface {
    @BindView(R.id.rl_catalogue)
    RelativeLayout rlCatalogue;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.view_tag)
    View viewTag;
    /**
     * A new window is created on each showPopListView call, and this field then points to it, so a
     * child click or a background tap dismisses the latest popup.
     */
    private CustomPopWindow mListPopWindow;
    /**
     * Holds the country, province and city query values; getStringExtra returns null for a missing
     * extra, so such a key maps to null.
     */
    private HashMap<String, String> paramMap;
    /**
     * Starts as an empty list and is replaced by the server list; the popup adapter takes whatever
     * list this holds when the popup is built, so a popup opened before the data arrives lists
     * nothing.
     */
    private List<RouteGuideBean> itemBeans;//该目录下各个分目录列表数据
    StringBuilder sbNumber;
    private CommonAdapter popRvAdapter;
    private RouteGuideCatalogInnerAdapter innerAdapter;
    /**
     * Rebuilt in place whenever an entry id is chosen, and read by the share button at click time;
     * it stays empty until the first id is known.
     */
    private StringBuilder sbShareUrl;
    /**
     * Set only by a child click, not by the automatic first load, so sharing before any pick
     * passes a title that was never set.
     */
    private String title;
    private String childId;//每个目录下的子表id
    private ShareDialog shareDialog = new ShareDialog(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The catalog request is sent here, after super.onCreate, and reads paramMap, which
        // initData fills.
        setToolbarAttribute("\u5f53\u5730\u5fc5\u77e5", R.mipmap.back_icon, R.mipmap.share_icon_black);
        requestData();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_route_guide;
    }

    @Override
    protected void initData() {
        itemBeans = new ArrayList<>();
        paramMap = new HashMap<>();
        String country = intent.getStringExtra("country");
        String province = intent.getStringExtra("province");
        String city = intent.getStringExtra("city");
        paramMap.put("country", country);
        paramMap.put("province", province);
        paramMap.put("city", city);

        //通过WXAPIFactory工厂获取wXapi的实例
        IWXAPI wXapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        //将应用的appId注册到微信
        wXapi.registerApp("YOUR_WECHAT_APP_ID");
        //初始化分享时候的网页链接
        sbShareUrl = new StringBuilder();

    }

    @Override
    protected void initView() {
        helper = new ELoad.Builder(RouteGuideActivity.this, webView).build();
        helper.init(RouteGuideActivity.this);

    }

    @Override
    protected void initListener() {
        rlCatalogue.setOnClickListener(this);
        // The share values are read when the button is tapped, so they reflect the latest
        // selection rather than the state at setup.
        setOnToolbarEditClickListener(view -> shareDialog.setData(StringUtil.getEmptyString(title),
                sbShareUrl.toString(),
                getString(R.string.route_guide_description)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_catalogue:
                // Taps that ButtonUtils.isFastDoubleClick reports as a rapid repeat are ignored
                // and open no popup.
                if (!ButtonUtils.isFastDoubleClick(R.id.rl_catalogue)) {
                    showPopListView(v);
                }
                break;
        }
    }

    /**
     * 请求路线目录数据
     */
    private void requestData() {
        //路线网络请求数据
        showEmptyView(5);
        LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(this));
        // Only a connected device sends the request; otherwise a different empty-view state is
        // shown and getRouteGuideListData is never called.
        if (NetWorkUtils.isConnected(this)) {
            // This activity implements GetRouteGuideDataInterface and is passed along with the
            // parameters; the catalog list comes back through getRouteGuideListData.
            httpService.getRouteGuideListData(this, paramMap);
        } else {
            showEmptyView(2);
        }

    }

    /**
     * 显示最顶层目录
     *
     * @param contentView 弹窗依附的视图
     */
    private void showPopListView(View contentView) {
        View topView = LayoutInflater.from(this).inflate(R.layout.popwondow_directory_layout, null);
        handleListView(topView);//设置布局内部的点击事件
        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(this);
        builder.setClippingEnable(false);
        builder.setView(topView);
        // The popup fills the screen; its root layout's click listener in handleListView closes it
        // when the area outside the list is tapped.
        builder.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        builder.setFocusable(true);
        builder.setBgDarkAlpha(0.5f);    //变暗 0 - 1
        builder.enableBackgroundDark(true);//背景变暗
        builder.setOutsideTouchable(true);//窗口外触屏失焦
        builder.enableOutsideTouchableDissmiss(true);//点击外部时dismiss
        builder.setAnimationStyle(R.style.popwin_anim_style);
        mListPopWindow = builder.create();
        mListPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 列表内部点击事件处理逻辑
     *
     * @param contentView 弹窗布局
     */
    private void handleListView(View contentView) {
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        ConstraintLayout constraintLayout = contentView.findViewById(R.id.constraintLayout);
        //设置线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        // Each row shows a module and builds its own two-column grid of child entries.
        popRvAdapter = new CommonAdapter<RouteGuideBean>(this, R.layout.route_guide_item_catalog_layout, itemBeans) {
            @Override
            protected void convert(ViewHolder holder, RouteGuideBean contentBean, final int position) {
                // Row labels count from one, so position 0 is labelled "1 丨".
                sbNumber = new StringBuilder();
                //每个列表项目的名称说明文字动态设置
                sbNumber.append(position + 1).append(" 丨");
                holder.setText(R.id.tv_number, sbNumber.toString());
                //取出动态填充的目录item_tv_name文字
                holder.setText(R.id.item_tv_name, StringUtil.getEmptyString(contentBean.getModuleName()));
                //取出当前位置目录，然后再在里面取出子目录列表
                RecyclerView rvChild = holder.getView(R.id.rv_child);
                // This local list shadows the field. The click lambda below captures it, so
                // childPosition indexes this entry's children, not the top-level list.
                List<RouteGuideBean.ItemBean> itemBeans = contentBean.getItem();
                // A new inner adapter is made every time a row binds, so this field ends up
                // holding the adapter of the last bound row.
                innerAdapter = new RouteGuideCatalogInnerAdapter
                        (R.layout.item_route_guide_child_layout, itemBeans, RouteGuideActivity.this);
                GridLayoutManager layoutManager = new GridLayoutManager(RouteGuideActivity.this, 2);
                rvChild.setLayoutManager(layoutManager);
                rvChild.setAdapter(innerAdapter);
                //点击子目录项目回显图文
                innerAdapter.setOnItemClickListener((adapter, view, childPosition) -> {

                    // The popup closes first, then the chosen entry's id, share link, title and
                    // header are updated and its details requested.
                    mListPopWindow.dissmiss();
                    childId = itemBeans.get(childPosition).getId();
                    //清空StringBuilder然后拼接
                    StringUtil.clearString(sbShareUrl);
                    // For a child id of 42 the link becomes the base path plus
                    // templates/travel_guide.html?id=42.
                    sbShareUrl.append("https://app.travel.example/mobile/web/");
                    sbShareUrl.append("templates/travel_guide.html?id=")
                            .append(childId);
                    title = itemBeans.get(childPosition).getTitle();
                    String modulName = contentBean.getModuleName();
                    LogUtil.e("bId--" + childId);
                    // The header shows the chosen entry at once; setValue overwrites both texts
                    // with the server's values once the details response arrives.
                    tvSubtitle.setText(StringUtil.getEmptyString(title));
                    tvTitle.setText(StringUtil.getEmptyString(modulName));
                    getRouteDetails(childId);

                });

            }
        };
        // A tap on a module row sets its checked flag and clears all others, then rebinds every
        // row, which also rebuilds each row's child grid.
        popRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //列表item点击事件设置点击选择状态
                List<RouteGuideBean> contentBeanList = itemBeans;
                // With three modules and a tap at position 1, the flags become false, true, false.
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (i == position) {
                        contentBeanList.get(position).setChecked(true);
                    } else {
                        contentBeanList.get(i).setChecked(false);
                    }
                }
                popRvAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvList.setAdapter(popRvAdapter);
        //添加整个布局的点击事件取消显示PopupWindow
        constraintLayout.setOnClickListener(view -> mListPopWindow.dissmiss());
    }

    @Override
    public void getRouteGuideListData(List<RouteGuideBean> routeGuideBean) {
        // Any exception thrown while handling the list is caught and only logged.
        try {
            // A null or empty list hides viewTag and shows an empty state instead of loading
            // content.
            if (routeGuideBean != null && !routeGuideBean.isEmpty()) {
                itemBeans = routeGuideBean;
                viewTag.setVisibility(View.VISIBLE);
                showEmptyView(3);
                // The first child of the first module is loaded automatically; if that module has
                // no children or the first id is empty, nothing loads and the share link keeps its
                // previous value.
                RouteGuideBean guideBean = routeGuideBean.get(0);
                //有可能那第一个item值为空
                if (!guideBean.getItem().isEmpty()) {
                    String dId = guideBean.getItem().get(0).getId();
                    if (!TextUtils.isEmpty(dId)) {
                        StringUtil.clearString(sbShareUrl);
                        sbShareUrl.append("https://app.travel.example/mobile/web/");
                        sbShareUrl.append("templates/travel_guide.html?id=")
                                .append(dId);
                        getRouteDetails(dId);
                    }
                }
            } else {
                viewTag.setVisibility(View.GONE);
                showEmptyView(0);
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * 根据id拿到图文datalist集合
     */
    private void getRouteDetails(String strId) {
        // The id is appended as the last path segment, so id 42 requests .../guide/42, and the
        // request also passes Content.token.
        String url = "https://app1.travel.example/gkiwi/svc/v2.2/guide/" + strId;
        LogUtil.e("getRouteDetalis-url--" + url);
        Call<RouteGuideDetailsBean> call = httpInterface.getRouteGuideDetailsData(url, Content.token);
        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so views are updated directly.
        call.enqueue(new Callback<RouteGuideDetailsBean>() {
            @Override
            public void onResponse(@NonNull Call<RouteGuideDetailsBean> call, @NonNull Response<RouteGuideDetailsBean> response) {
                LogUtil.e("getRouteDetalis-response.code()--" + response.code());

                // Only status 200 renders the result; any other code leaves the current page and
                // view state unchanged.
                if (response.code() == 200) {
                    RouteGuideDetailsBean detailsBean = response.body();
                    showEmptyView(3);
                    setValue(detailsBean);
                }

            }

            @Override
            public void onFailure(@NonNull Call<RouteGuideDetailsBean> call, @NonNull Throwable t) {
                LogUtils.d(t.getMessage());
                // A transport failure, such as no connection, switches to an error state.
                showEmptyView(1);
            }
        });
    }


    /**
     * Fills the header from the server's title and module name, then runs the content through
     * Utils.htmlPath before loading it.
     */
    private void setValue(RouteGuideDetailsBean detailsBean) {
        String title = detailsBean.getTitle();
        String secondTitle = detailsBean.getModuleName();
        tvSubtitle.setText(StringUtil.getEmptyString(title));
        tvTitle.setText(StringUtil.getEmptyString(secondTitle));

        String content = detailsBean.getContent();
        String mContent = Utils.htmlPath(content);
        // The page is loaded as UTF-8 HTML with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The WebView is removed from its parent before destroy, since a WebView should be out
            // of the view hierarchy when destroyed; loading, JavaScript and child views are
            // cleared first.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
