/*
 * Shows a travel route guide for the country, province and city taken from the launching intent.
 * requeatData asks httpService for the catalog, and the answer arrives in getRouteGuildeListData.
 * That method builds the share link from the first module's first child id and calls
 * getRouteDetalis, whose response setValue renders as HTML in webView. The catalog popup lets the
 * user pick another child item, which repeats the share-link and detail steps. The share popup
 * passes the current sbShareUrl and title to ShareThirdUtils. Both popups are stored in the same
 * mListPopWindow field.
 */
package com.landaria.app.destination.ugc;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.ugc.adapter.RouteGuideCatalogInnerAdapter;
import com.landaria.app.destination.ugc.bean.ReleaseSuccessItemBean;
import com.landaria.app.destination.ugc.bean.RouteGuideBean;
import com.landaria.app.destination.ugc.bean.RouteGuideDetailsBean;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.ShareThirdUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.Utils;
import com.landaria.app.util.WXShare;
import com.landaria.app.util.controller.GetRouteGuideDataInterface;
import com.landaria.app.widget.ELoad;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RouteGuideActivity extends ToolBarActivity implements GetRouteGuideDataInterface {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.rl_catalogue)
    RelativeLayout rlCatalogue;
    /**
     * Holds whichever popup, catalog or share, was created last, so each dismiss call acts on that
     * one.
     */
    private CustomPopWindow mListPopWindow;
    /**
     * Starts empty and is replaced by the list given to getRouteGuildeListData. A catalog popup
     * opened before that callback is bound to the empty list.
     */
    private List<RouteGuideBean> itemBeans;
    private RouteGuideCatalogInnerAdapter innerAdapter;
    private CommonAdapter popRvAdapter;
    private HashMap<String, String> paramMap;
    private String country;
    private String province;
    private String city;
    private String childId;
    /**
     * Reused builder for the current guide's share link. It stays empty until an id arrives, so
     * sharing before then passes an empty string.
     */
    private StringBuilder sbShareUrl;
    private String title;
    private IWXAPI iwxapi;
    private WXShare wxShare;
    private ArrayList<ReleaseSuccessItemBean> recommedFriendsBeans;
    private ReleaseSuccessItemBean itemBean;
    /**
     * Rebuilt on every row bind, so it only ever holds the latest row's label.
     */
    StringBuilder sbNumber;

    @Override
    protected int setLayout() {
        return R.layout.activity_route_guide;
    }

    @Override
    protected void initData() {
        itemBeans = new ArrayList<>();
        paramMap = new HashMap<>();
        country = intent.getStringExtra("country");
        province = intent.getStringExtra("province");
        city = intent.getStringExtra("city");
        paramMap.put("country", country);
        paramMap.put("province", province);
        paramMap.put("city", city);
        recommedFriendsBeans = new ArrayList<ReleaseSuccessItemBean>();
        // Pairs RECOMMED_FRIENDS_THIRD_IMGS[i] with RECOMMED_FRIENDS_THIRD_NAME[i]. The images
        // array must be at least as long as the names array, and this list order is the position
        // later handed to ShareThirdUtils.
        for (int i = 0; i < Constant.RECOMMED_FRIENDS_THIRD_NAME.length; i++) {
            itemBean = new ReleaseSuccessItemBean();
            itemBean.setImgUrl(Constant.RECOMMED_FRIENDS_THIRD_IMGS[i]);
            itemBean.setmName(Constant.RECOMMED_FRIENDS_THIRD_NAME[i]);
            recommedFriendsBeans.add(itemBean);
        }
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        wxShare = new WXShare(this);
        sbShareUrl = new StringBuilder();
    }

    @Override
    protected void initView() {
        helper = new ELoad.Builder(this, webView).build();
        helper.init(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarAttribute("出行指南", R.mipmap.back_icon, R.mipmap.share_icon_black);
        // Depends on paramMap, which initData fills, so this must run after initData.
        requeatData();
    }

    @Override
    protected void initListener() {
        rlCatalogue.setOnClickListener(this);
        setOnToolbarEditClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSharePopListView(view);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_catalogue:
                showPopListView(view);
                break;
        }
    }

    /**
     * Shows the loader and, when connected, starts the catalog request with this activity as the
     * GetRouteGuideDataInterface receiver. Offline it hides the loader and shows empty state 2
     * without sending any request.
     */
    private void requeatData() {
        loadingView.show();
        LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(this));
        if (NetWorkUtils.isConnected(this)) {
            httpService.getRouteGuideListData(this, paramMap, gson);
        } else {
            loadingView.dismiss();
            showEmptyView(2);
        }
    }

    /**
     * popu的实现
     */
    private void showPopListView(View anchorView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwondow_directory_layout, null);
        // 处理popWindow 显示内容
        handleListView(contentView);
        // 创建并显示popWindow
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setClippingEnable(false)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.popwin_anim_style)
                .create()
                .showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    /**
     * Binds the catalog popup. Each module row embeds a two-column grid of its child items, and
     * tapping a child loads that guide.
     */
    private void handleListView(View view) {
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        ConstraintLayout root_layout = view.findViewById(R.id.root_layout);
        // 创建适配器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        popRvAdapter = new CommonAdapter<RouteGuideBean>(baseContext, R.layout.route_guide_item_catalog_layout, itemBeans) {
            @Override
            protected void convert(ViewHolder holder, RouteGuideBean bean, int position) {
                sbNumber = new StringBuilder();
                // For example, position 0 gives the label "1 丨".
                sbNumber.append(position + 1).append(" " + "丨" + "");
                holder.setText(R.id.tv_number, sbNumber.toString());
                holder.setText(R.id.tv_name, StringUtil.getEmptyString(bean.getModuleName()));
                RecyclerView rv_child = (RecyclerView) holder.getView(R.id.rv_child);
                // This local list shadows the itemBeans field, so the child click below indexes
                // this module's own children.
                List<RouteGuideBean.ItemBean> itemBeans = bean.getItem();
                // Replaced on every bind, so the innerAdapter field only refers to the adapter of
                // the last bound row.
                innerAdapter = new RouteGuideCatalogInnerAdapter(R.layout.item_route_guide_child_layout, itemBeans, RouteGuideActivity.this);
                rv_child.setLayoutManager(new GridLayoutManager(RouteGuideActivity.this, 2));
                // 给这个RecyclerView 设置适配器
                rv_child.setAdapter(innerAdapter);
                innerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Closes the popup and sets the titles right away from the catalog entry.
                        // setValue later overwrites them with the server's values once the details
                        // arrive.
                        mListPopWindow.dissmiss();
                        childId = itemBeans.get(position).getId();
                        // Clearing first keeps links from piling up, since the builder is shared
                        // across selections.
                        StringUtil.clearString(sbShareUrl);
                        sbShareUrl.append("https://app.travel-guide.example/mobile/web/templates/")
                                .append("templates/travel_guide.html?id=")
                                .append(childId);
                        title = itemBeans.get(position).getTitle();
                        String moduleName = bean.getModuleName();
                        LogUtil.e("bId--" + childId);
                        tvSubtitle.setText(StringUtil.getEmptyString(title));
                        tvTitle.setText(StringUtil.getEmptyString(moduleName));
                        getRouteDetalis(childId);
                    }
                });
            }
        };

        //添加item中的点击事件
        popRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single selection: only the tapped module stays checked, and notifyDataSetChanged
                // rebinds every row to show it.
                List<RouteGuideBean> beans = itemBeans;
                for (int i = 0; i < beans.size(); i++) {
                    if (i == position) {
                        beans.get(position).setChecked(true);
                    } else {
                        beans.get(i).setChecked(false);
                    }
                }
                popRvAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // 给这个RecyclerView 设置适配器
        rv_list.setAdapter(popRvAdapter);
        // The root fills the whole window (MATCH_PARENT), so a tap anywhere outside the list
        // closes the popup.
        root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPopWindow.dissmiss();
            }
        });
    }

    @Override
    public void getRouteGuildeListData(List<RouteGuideBean> beans) {
        loadingView.dismiss();
        itemBeans = beans;
        try {
            // When beans is null this throws and lands in the catch below, and itemBeans is then
            // left null.
            if (!beans.isEmpty()) {
                showEmptyView(3);
                RouteGuideBean itemBean = beans.get(0);
                List<RouteGuideBean.ItemBean> items = itemBean.getItem();
                if (!items.isEmpty()) {
                    String id = items.get(0).getId();
                    if (!TextUtils.isEmpty(id)) {
                        StringUtil.clearString(sbShareUrl);
                        sbShareUrl.append("https://app.travel-guide.example/mobile/web/templates/")
                                .append("templates/travel_guide.html?id=")
                                .append(id);
                        getRouteDetalis(id);
                    }
                }
            } else {
                showEmptyView(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the detail URL by appending the id and sends Content.token with the request. The
     * request is queued asynchronously, and Retrofit delivers Android callbacks on the main
     * thread, so the views can be touched in them.
     */
    private void getRouteDetalis(String id) {
        String url = "https://app.travel-guide.example/gkiwi/svc/v2.2/guide/" + id;
        LogUtil.e("getRouteDetalis-url--" + url);
        httpInterface.getRouteGuideDetailsData(url, Content.token).enqueue(new Callback<RouteGuideDetailsBean>() {
            @Override
            public void onResponse(@NonNull Call<RouteGuideDetailsBean> call, @NonNull Response<RouteGuideDetailsBean> response) {
                loadingView.dismiss();
                RouteGuideDetailsBean body = response.body();
                LogUtil.e("getRouteDetalis-response.code()--" + response.code());
                // Only exactly HTTP 200 with a parsed body counts as success. Other codes,
                // including other 2xx codes, fall to state 1.
                if (response.code() == 200 && body != null) {
                    showEmptyView(3);
                    LogUtil.e("getRouteDetalis---" + body.getContent());
                    setValue(body);

                } else {
                    showEmptyView(1);
                }
            }

            @Override
            public void onFailure(Call<RouteGuideDetailsBean> call, Throwable t) {
                t.printStackTrace();
                loadingView.dismiss();
                showEmptyView(1);
            }
        });
    }

    private void setValue(RouteGuideDetailsBean bean) {
        tvSubtitle.setText(StringUtil.getEmptyString(bean.getTitle()));
        tvTitle.setText(StringUtil.getEmptyString(bean.getModuleName()));
        // The content goes through Utils.HTMLPath and is loaded with a null base URL, so relative
        // links in it have no page to resolve against.
        String result = Utils.HTMLPath(bean.getContent());
        webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);

    }

    /**
     * popu的实现--分享到
     */
    private void showSharePopListView(View anchorView) {
        // Shows the share-target grid as a bottom sheet.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_recommed_friends_layout, null);
        // 处理popWindow 显示内容
        handleShareListView(contentView);
        // 创建并显示popWindow
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setClippingEnable(false)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.popwin_anim_bottom_style)
                .create()
                .showAtLocation(anchorView, Gravity.BOTTOM, 0, Utils.getNavigationBarHeight(this));
    }

    private void handleShareListView(View view) {
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        // 创建适配器
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        CommonAdapter popAdapter = new CommonAdapter<ReleaseSuccessItemBean>(this, R.layout.item_recommend_friends_layout, recommedFriendsBeans) {
            @Override
            protected void convert(ViewHolder holder, ReleaseSuccessItemBean bean, int position) {
                // getImgUrl is used as a drawable resource id here, not as a URL.
                holder.setImageResource(R.id.iv_img, bean.getImgUrl());
                holder.setText(R.id.tv_name, StringUtil.getEmptyString(bean.getmName()));
            }
        };


        //添加item中的点击事件
        popAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ArrayList<ReleaseSuccessItemBean> beans = recommedFriendsBeans;
                if (mListPopWindow != null) {
                    mListPopWindow.dissmiss();
                }
                // The tapped position selects the share target, in the order the list was built in
                // initData. The link is whatever sbShareUrl holds at that moment.
                ShareThirdUtils.shareThird(baseActivity, sbShareUrl.toString(), position, StringUtil.getEmptyString(title), getString(R.string.route_guide_description));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // 给这个RecyclerView 设置适配器
        rv_list.setAdapter(popAdapter);
        btn_cancel.setOnClickListener(v -> {
            if (mListPopWindow != null) {
                mListPopWindow.dissmiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the WebView from its parent before stopping loading, turning off JavaScript,
        // clearing it and destroying it. The null check covers the case where the field was
        // already cleared.
        if (webView != null) {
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
