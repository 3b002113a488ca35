/*
 * Shows the account page: a header that switches between a quick-login button and the signed-in
 * user's avatar, nickname and signature, a fixed menu list, and share and contact dialogs opened
 * from that menu. initData builds the menu and share lists from parallel Constant arrays and
 * creates the menu adapter, which initView then attaches, so the adapter must exist before
 * initRvList runs. Each onResume reads the cached login flag, toggles the header, and when logged
 * in starts two requests: a phone-binding check that updates isBinding and the binding prompt, and
 * a user-info lookup whose answer arrives in getUserInfoData, which fills the header and writes
 * the values back to CacheLoginUtil. Taps go through processClick, where most entries open
 * LoginActivity instead of their page when no user is logged in.
 */
package com.landaria.app.user.view;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.MyApplication;
import com.landaria.app.R;
import com.landaria.app.base.BaseFragment;
import com.landaria.app.destination.ugc.bean.ReleaseSuccessItemBean;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.user.view.adapter.MineButtomRVAdapter;
import com.landaria.app.user.view.beans.ResponseBindingDataBean;
import com.landaria.app.user.view.beans.UserInfoBean;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.GlideCircleWithBorder;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.ShareThirdUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.UmengShareUtils;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.Utils;
import com.landaria.app.util.WXShare;
import com.landaria.app.util.controller.GetUserInfoInterface;
import com.landaria.app.util.controller.GlideCircleTransform;
import com.landaria.app.widget.MultiItemDivider;
import com.landaria.app.widget.SimpleDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//用户首页
public class UserFragment extends BaseFragment implements GetUserInfoInterface {

    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_singture)
    TextView tvSingture;
    @BindView(R.id.btn_quick_login)
    Button btnQuickLogin;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_mine_layout)
    RelativeLayout rlMineLayout;
    @BindView(R.id.ll_my_footprint)
    LinearLayout llMyFootprint;
    @BindView(R.id.ll_my_comment)
    LinearLayout llMyComment;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_my_collect)
    LinearLayout llMyCollect;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rl_back)
    RelativeLayout rlSetting;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.top)
    View top;
    @BindView(R.id.v_spac_top)
    View vspactop;
    @BindView(R.id.rl_to_binding)
    RelativeLayout rlToBinding;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.iv_1)
    ImageView iv1;
    Unbinder unbinder;

    /**
     * Snapshot of the login state taken in onResume and read by setData to choose which header
     * block is visible.
     */
    private boolean isLogin;
    private View showView;

    /**
     * Latest share dialog; replaced on every showPopListView so the item and cancel handlers
     * dismiss the one currently shown.
     */
    private SimpleDialog mRecommendDialog;
    /**
     * Share targets in display order; the tapped index in this list is passed unchanged to
     * ShareThirdUtils.shareThird.
     */
    private ArrayList<ReleaseSuccessItemBean> recommedFriendsBeans;
    /**
     * Serves as the loop variable while recommedFriendsBeans is built; after initData it still
     * refers to the last item added.
     */
    private ReleaseSuccessItemBean itemBean;
    private IWXAPI iwxapi;
    private WXShare wxShare;
    /**
     * Built once in initData and turned into a String each time a share target is tapped.
     */
    private StringBuilder sbShareUrl;
    private GlideCircleTransform circleTransform;
    private MineButtomRVAdapter adapter;
    private GlideCircleWithBorder circleWithBorder;
    /**
     * Last known phone-binding state: true only after the binding request reports a bound phone,
     * reset to false when logged out, and forwarded to SettingActivity.
     */
    private boolean isBinding;
/**
 * Request argument for getUserInfo; each onResume passes it through StringUtil.clearList and then
 * adds the current user id.
 */
List<String> stringList=new ArrayList<>();


    @Override
    protected void initData() {
        // circleTransform crops the avatar loaded in getUserInfoData.
        circleTransform = new GlideCircleTransform(context);
        circleWithBorder = new GlideCircleWithBorder(context, 3, Color.parseColor("#ccffffff"));
        ArrayList<ReleaseSuccessItemBean> mineButtomLeftBeans = new ArrayList<>();
        ReleaseSuccessItemBean release;
        // Menu rows come from two parallel arrays; the loop is bounded by the image array, so a
        // shorter text array throws ArrayIndexOutOfBoundsException. Row order fixes the positions
        // handled in initRvList: 0 opens sharing, 1 feedback, 2 the contact dialog.
        for (int i = 0; i < Constant.mineButtomLeftImages.length; i++) {
            release = new ReleaseSuccessItemBean();
            release.setImgUrl(Constant.mineButtomLeftImages[i]);
            release.setmName(Constant.mineButtomLeftText[i]);
            mineButtomLeftBeans.add(release);
        }
        recommedFriendsBeans = new ArrayList<>();
        // Here the bound is the name array, so the image array must be at least as long.
        for (int i = 0; i < Constant.RECOMMED_FRIENDS_THIRD_NAME.length; i++) {
            itemBean = new ReleaseSuccessItemBean();
            itemBean.setImgUrl(Constant.RECOMMED_FRIENDS_THIRD_IMGS[i]);
            itemBean.setmName(Constant.RECOMMED_FRIENDS_THIRD_NAME[i]);
            recommedFriendsBeans.add(itemBean);
        }
        iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        wxShare = new WXShare(context);

        //准备分享的链接
        sbShareUrl = new StringBuilder();
        // The share link is assembled from two fixed parts and reused for every share target.
        sbShareUrl.append("https://app.example/mobile/web/templates/")
                .append("templates/shareApp.html");

        // Created here with the menu rows so initRvList can attach it and register its click
        // listener.
        adapter = new MineButtomRVAdapter(R.layout.rv_item_footprint_release_success_layout, mineButtomLeftBeans);
    }

    @Override
    protected void initView(View showView) {
        // Kept so later code can reach the inflated root of this page.
        this.showView = showView;
        initRvList();
    }

    @Override
    protected void initListener() {
        btnQuickLogin.setOnClickListener(this);
        rlSetting.setOnClickListener(this);
        llMyCollect.setOnClickListener(this);
        ivUser.setOnClickListener(this);
        ivTopBg.setOnClickListener(this);
        rlMineLayout.setOnClickListener(this);
        llMyFootprint.setOnClickListener(this);
        llMyComment.setOnClickListener(this);
        llOrder.setOnClickListener(this);
        rlToBinding.setOnClickListener(this);
        // The top view is shown only when Utils.isGreaterThanSix() returns false.
        top.setVisibility(Utils.isGreaterThanSix() ? View.GONE : View.VISIBLE);
    }

    @Override
    @Nullable
    protected int getLayoutResource() {
        return R.layout.layout_fl_user;
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void processClick(View view) {
        // Entries that need an account check CacheLoginUtil.getIsLogin() at tap time and open
        // LoginActivity when it is false; quick login and the binding prompt open their screens
        // directly.
        switch (view.getId()) {
            case R.id.btn_quick_login:
                start(LoginActivity.class);
                break;
            case R.id.iv_news:
                start(SettingActivity.class);
                break;
            case R.id.ll_my_footprint:
                if (CacheLoginUtil.getIsLogin()) {
                    start(MineFootPrintActivity.class);
                } else {
                    start(LoginActivity.class);
                }
                break;
            // isBinding is handed to SettingActivity as it stands; if the binding request has not
            // answered yet, the value sent is the previous state or false.
            case R.id.rl_back:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBinding", isBinding);
                start(SettingActivity.class, bundle);
                break;
            // Tapping the avatar or the top background leads to the same place.
            case R.id.iv_user:
            case R.id.iv_top_bg:
                if (CacheLoginUtil.getIsLogin()) {
                    start(PersonalInfoActivity.class);
                } else {
                    start(LoginActivity.class);
                }
                break;
            case R.id.rl_mine_layout: // 跳转到用户个人中心
                if (CacheLoginUtil.getIsLogin()) {
                    start(PersonalHomePageActivity.class);
                } else {
                    start(LoginActivity.class);
                }
                break;
            case R.id.ll_my_comment://跳转到我的评论
                if (CacheLoginUtil.getIsLogin()) {
                    start(MineCommentsActivity.class);
                } else {
                    start(LoginActivity.class);
                }
                break;
            case R.id.ll_order:
                if (CacheLoginUtil.getIsLogin()) {
                    start(MineDraftBoxActivity.class);
                } else {
                    start(LoginActivity.class);
                }
                break;
            case R.id.ll_my_collect:
                if (CacheLoginUtil.getIsLogin()) {
                    start(MyCollectActivity.class);
                } else {
                    start(LoginActivity.class);
                }
                break;
            case R.id.rl_to_binding://跳转到绑定手机号码界面
                start(BindingofPhoneNumberActivity.class);
                break;
        }
    }

    private void initRvList() {
        // Vertical scrolling is disabled in the layout manager, so this list never scrolls on its
        // own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        MultiItemDivider dividerItem = new MultiItemDivider(context, 1, R.drawable.shape_divider);
        dividerItem.setDividerMode(0);
        rvList.addItemDecoration(dividerItem);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the row order built in initData; taps on any other position do
                // nothing.
                switch (position) {
                    case 0:
                        showPopListView();
                        break;
                    case 1:
                        start(FeedBackActivity.class);
                        break;
                    case 2:
                        // The service line string is both the dialog message and the number dialed
                        // on confirm.
                        clickContact(UserFragment.this.getString(R.string.service_line));
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is read before setData so the header reflects the state after a login or logout
        // made on another screen.
        isLogin = CacheLoginUtil.getIsLogin();
        setData();
        if (CacheLoginUtil.getIsLogin()) {
            // Runs only for a logged-in user, since the request is made with Content.token.
            getBingingData(); // 查询此用户是否有绑定手机号码
            LogUtil.e("我的碎片-onResume-111-"+CacheLoginUtil.getUserId());
            StringUtil.clearList(stringList);
            stringList.add(CacheLoginUtil.getUserId());
            // The fragment is passed as the GetUserInfoInterface callback, so the result is
            // delivered to getUserInfoData.
            httpService.getUserInfo(this, gson, stringList); // 根据用户ID，获取用户信息
        } else {
            // 设置头像为默认状态，名字为默认状态
            isBinding = false;
            // isBinding was just cleared, and hiding the prompt and restoring the default avatar
            // and texts removes the previous user's data after logout.
            rlToBinding.setVisibility(View.GONE);
            ivUser.setImageResource(R.mipmap.head_icon);
            tvNickName.setText("欢迎来到游伴伴");
            tvSingture.setText("登录发现更多精彩");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Exactly one of the user header and the quick-login button is visible for a given isLogin
     * value.
     */
    private void setData() {
        // 是否登录
        rlMineLayout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        btnQuickLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
    }

    //请求网络，查询此用户是否有绑定手机号码
    private void getBingingData() {
        LogUtil.e("getBingingData--0000");
        // Retrofit enqueue runs the call off the main thread and delivers the callbacks on the
        // Android main thread, which is why they touch views directly.
        Call<ResponseBindingDataBean> bingdingData = httpInterface.getBingdingData(Content.token);
        LogUtil.e("getBingingData--1111");
        bingdingData.enqueue(new Callback<ResponseBindingDataBean>() {
            @Override
            public void onResponse(Call<ResponseBindingDataBean> call, Response<ResponseBindingDataBean> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses; in that case, or
                // when no phone data is present, isBinding and the prompt keep their previous
                // values.
                ResponseBindingDataBean bean = response.body();
                if (bean != null && bean.getPhone() != null) {
                    LogUtil.e("getBingingData--1111");
                    // A bound phone hides the prompt; an unbound one shows it so the user can tap
                    // through to BindingofPhoneNumberActivity.
                    if (bean.getPhone().isBind()) { // 绑定了手机号码
                        isBinding = true;
                        rlToBinding.setVisibility(View.GONE);
                    } else {// 没有绑定手机号码
                        isBinding = false;
                        rlToBinding.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBindingDataBean> call, Throwable t) {
                LogUtil.e("getBingingData--1111");
            }
        });

    }

    @Override
    public void getUserInfoData(UserInfoBean bean) {
        // A null bean leaves the header and the cache untouched.
        if (bean == null) {
            return;
        }
        LogUtil.e("我的页面00getUserInfoData-- " + bean.getId());
        // The avatar path is turned into a full URL by UrlUtils.appendImageUrl and cropped to a
        // circle; head_icon is shown while the image loads.
        Glide.with(context)
                .load(UrlUtils.appendImageUrl(bean.getAvatar()))
                .transform(circleTransform)
                .placeholder(R.mipmap.head_icon)
                .crossFade()
                .into(ivUser);
        tvNickName.setText(StringUtil.getEmptyString(bean.getNickName()));
        tvSingture.setText(StringUtil.getEmptyString(bean.getSignature()));
        // 把用户的头像等信息缓存起来
        CacheLoginUtil.setHeadPortraitUrl(StringUtil.getEmptyString(bean.getAvatar()));
        CacheLoginUtil.saveNickName(StringUtil.getEmptyString(bean.getNickName()));
        CacheLoginUtil.saveSignature(StringUtil.getEmptyString(bean.getSignature()));
        CacheLoginUtil.saveUserBg(StringUtil.getEmptyString(bean.getBackground()));


    }

    /**
     * 显示联系工作人员的对话框
     *
     * @param number
     */
    private void clickContact(final String number) {
        // Only position 0, the sole entry in the others array, dials the number; the cancel button
        // just closes the dialog.
        AlertView alertView = new AlertView("", number, "取消", null, new String[]{"拨打"}, context, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    Utils.callPhone(number);
                }
            }
        });
        alertView.show();
    }


    private void showPopListView() {
        // A new dialog is built on each call and replaces the stored reference, so dismiss calls
        // always reach the one on screen.
        mRecommendDialog = SimpleDialog.Builder.newBuilder(getContext())
                .layoutResID(R.layout.pop_recommed_friends_layout)
                .duration(200)
                .build();

        // The list and buttons are wired inside the dialog view before it is shown.
        handleListView(mRecommendDialog.getView());
        mRecommendDialog.show();
    }

    /**
     * 处理分享对话框的列表
     */
    private void handleListView(View mView) {
        RecyclerView rvList = mView.findViewById(R.id.rv_list);
        Button cancel = mView.findViewById(R.id.btn_cancel);
        // Share targets are laid out four per row.
        GridLayoutManager layout = new GridLayoutManager(context, 4);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);

        CommonAdapter<ReleaseSuccessItemBean> adapter = new CommonAdapter<ReleaseSuccessItemBean>(context, R.layout.item_recommend_friends_layout, recommedFriendsBeans) {
            @Override
            protected void convert(ViewHolder holder, ReleaseSuccessItemBean item, int position) {
                // getImgUrl is used as a drawable resource id here, so these items carry resource
                // ids rather than URLs.
                holder.setImageResource(R.id.iv_img, item.getImgUrl());
                holder.setText(R.id.tv_name, StringUtil.getEmptyString(item.getmName()));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                final ArrayList<ReleaseSuccessItemBean> mTopRecommendItem = recommedFriendsBeans;
                if (mRecommendDialog != null) {
                    // The dialog is closed first, then the share is started for the tapped target.
                    mRecommendDialog.dismiss();
                }
                // The tapped position selects the target; the share link and two string resources
                // supply the URL, title and description.
                ShareThirdUtils.shareThird(activity, sbShareUrl.toString(), position, getString(R.string.app_title_description), getString(R.string.poi_description));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvList.setAdapter(adapter);
        // Cancel only closes the dialog; no share is started.
        cancel.setOnClickListener(v -> {
            if (mRecommendDialog != null) {
                mRecommendDialog.dismiss();
            }
        });

    }

    /**
     * 分享给第三方
     *
     * @param position
     */
    private void shareThird(int position) {

        if (position == 0) {
            if (Utils.isWeixinAvilible(MyApplication.mContext)) {
                wxShare.shareUrl(0, context, "www.baidu.com", "test", "描述");
            } else {
                ToastUtil.showCenterShort("请安装微信！");
            }
        } else if (position == 1) {
            if (Utils.isWeixinAvilible(MyApplication.mContext)) {
                wxShare.shareUrl(1, context, "www.baidu.com", "test", "描述");
            } else {
                ToastUtil.showCenterShort("请安装微信！");
            }

        } else if (position == 2) {
            if (!(Utils.isSinaClientAvailable(MyApplication.mContext))) {
                ToastUtil.showCenterShort("请安装新浪微博！");
                return;
            }
            UmengShareUtils.umengDeleteOauth(activity, SHARE_MEDIA.SINA);
            UmengShareUtils.shareLoginUmeng(activity, SHARE_MEDIA.SINA);
            UmengShareUtils.shareWeb(activity, "http://www.baidu.com", "Hello Word", "Word", SHARE_MEDIA.SINA);

        } else if (position == 3) {
            if (!(Utils.isQQClientAvailable(MyApplication.mContext))) {
                ToastUtil.showCenterShort("请安装QQ！");
                return;
            }
            UmengShareUtils.umengDeleteOauth(activity, SHARE_MEDIA.QQ);
            UmengShareUtils.shareLoginUmeng(activity, SHARE_MEDIA.QQ);
            UmengShareUtils.shareWeb(activity, "http://www.baidu.com", "Hello Word", "Word", SHARE_MEDIA.QQ);
        }
    }
}
