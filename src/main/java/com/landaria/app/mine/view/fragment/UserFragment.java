/*
 * Drives the signed-in user's profile tab: it shows either a quick-login button or the user's
 * avatar, nickname, signature, points and phone-binding prompt, and routes each tapped entry to
 * another screen. Three presenters supply the data, and each reports back through the matching
 * contract callback that fills the views. onResume picks the logged-in or logged-out layout and,
 * when logged in, starts the binding, user-info and today-points requests. onHiddenChanged
 * refreshes only the points when the tab is shown again. EventBus events switch the
 * message-entrance icon between its unread and normal images.
 */
package com.landaria.app.mine.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.landaria.app.Constant;
import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.ReleaseSuccessItemBean;
import com.landaria.app.message.event.PublicMessageEvent;
import com.landaria.app.mine.adapter.MineBottomRvAdapter;
import com.landaria.app.mine.beans.CheckInIntegralBean;
import com.landaria.app.mine.beans.ResponseBindingDataBean;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.mine.beans.UserPointsToday;
import com.landaria.app.mine.contract.CheckInContract;
import com.landaria.app.mine.contract.GetAccountBindStateContract;
import com.landaria.app.mine.contract.GetUserInfoContract;
import com.landaria.app.mine.presenter.CheckInPresenter;
import com.landaria.app.mine.presenter.GetAccountBindDataPresenter;
import com.landaria.app.mine.presenter.GetUserInfoPresenter;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.JumpUtils;
import com.landaria.app.util.ShareThirdUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.Utils;
import com.landaria.app.util.controller.GlideCircleTransform;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.widget.MultiItemDivider;
import com.landaria.app.widget.SimpleDialog;
import com.landaria.core.definition.GlobalEvent;
import com.landaria.core.mvp.view.BaseMVPFragment;
import com.landaria.core.router.Router;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseMVPFragment implements GetUserInfoContract.View, GetAccountBindStateContract.View, CheckInContract.View {
    private static final String TAG = "UserFragment---";
    @BindView(R.id.rl_mine_layout)
    RelativeLayout rlMineLayout;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.v_spac_top)
    View vspactop;
    @BindView(R.id.top)
    View top;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.rl_back)
    RelativeLayout rlSetting;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.tv_singture)
    TextView tvSingTrue;
    @BindView(R.id.ll_my_collect)
    LinearLayout llMyCollect;
    @BindView(R.id.ll_my_comment)
    LinearLayout llMyComment;
    @BindView(R.id.ll_my_footprint)
    LinearLayout llMyFootprint;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.btn_quick_login)
    Button btnQuickLogin;
    @BindView(R.id.rl_to_binding)
    RelativeLayout rlToBinding;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_user_points)
    LinearLayout llUserPoints;
    @BindView(R.id.tv_today_points)
    TextView tvTodayPoints;
    @BindView(R.id.tv_today_reads)
    TextView tvTodayReads;
    @BindView(R.id.tv_mine_points)
    TextView tvMinePoints;
    @BindView(R.id.iv_my_profile_message_entrance)
    ImageView ivMessageEntrance;
    /**
     * Reused request list for the user-info call; onResume clears it before adding the current
     * user id, so it always holds exactly one id.
     */
    List<String> stringList = new ArrayList<>();
    /**
     * Kept from onAttach because the share call in handleListView needs an Activity, not just a
     * Context.
     */
    private Activity activity;
    private GlideCircleTransform circleTransform;
    private Context mContext;
    private boolean isLogin;
    private GetUserInfoPresenter getUserInfoPresenter;
    private GetAccountBindDataPresenter bindDataPresenter;
    /**
     * Mirrors the last binding result and is handed to the settings screen; onResume resets it to
     * false when logged out.
     */
    private boolean isBinding;
    private MineBottomRvAdapter adapter;
    private ArrayList<ReleaseSuccessItemBean> recommedFriendsBeans;
    private StringBuilder sbShareUrl;
    /**
     * Holds only the most recently built recommend dialog, which is the one the item, cancel and
     * onDestroy handlers dismiss.
     */
    private SimpleDialog mRecommendDialog;
    private CheckInPresenter checkInPresenter = new CheckInPresenter();

    /**
     * 加入 presenter
     */
    @Override
    protected void initData() {
        // Needs mContext, so onAttach must have run before initData.
        circleTransform = new GlideCircleTransform(mContext);
        initDisplayData();
        getUserInfoPresenter = new GetUserInfoPresenter();
        bindDataPresenter = new GetAccountBindDataPresenter();
        addPresenter(getUserInfoPresenter);
        addPresenter(bindDataPresenter);
        addPresenter(checkInPresenter);
    }

    /**
     * 设置显示的数据
     */
    private void initDisplayData() {
        initBottomRvData();
        //精准推荐
        recommedFriendsBeans = new ArrayList<>();
        // Names and images are parallel arrays read by the same index, so the image array must be
        // at least as long as the name array or this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < Constant.Mine.getRecommendedFriendsThirdName().length; i++) {
            ReleaseSuccessItemBean itemBean = new ReleaseSuccessItemBean();
            itemBean.setImgUrl(Constant.Mine.getRecommendedFriendsThirdImgs()[i]);
            itemBean.setmName(Constant.Mine.getRecommendedFriendsThirdName()[i]);
            recommedFriendsBeans.add(itemBean);
        }
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        //APP_ID 替换为你的应用从官方网站申请到的合法appId
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Share link passed unchanged to every share target chosen in the recommend dialog.
        sbShareUrl = new StringBuilder();
        sbShareUrl.append("https://app.sample.example/mobile/web/").append("templates/shareApp.html");

    }

    /**
     * 左起数据
     */
    private void initBottomRvData() {
        ArrayList<ReleaseSuccessItemBean> itemBeans = new ArrayList<>();
        // Same parallel-array rule as the recommend list: each text index also reads the image
        // array at that index.
        for (int i = 0; i < Constant.Mine.getMineBottomLeftText().length; i++) {
            ReleaseSuccessItemBean itemBean = new ReleaseSuccessItemBean();
            itemBean.setImgUrl(Constant.Mine.getMineBottomLeftImages()[i]);
            itemBean.setmName(Constant.Mine.getMineBottomLeftText()[i]);
            itemBeans.add(itemBean);
        }
        // The adapter is built here, before any view exists, and is attached later by initRvList,
        // so initData must run before initViews.
        adapter = new MineBottomRvAdapter(itemBeans);
    }

    @Override
    protected int layoutResID() {
        return R.layout.layout_fl_user;
    }

    @Override
    protected void initViews() {
        // Relies on the adapter created in initData; if it were still null the list would show
        // nothing and the click-listener setup would throw.
        initRvList();
        ((MainActivity) getContext()).getUnreadMessages();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        // Unregisters before super so no event handler touches views after the fragment leaves its
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @OnClick({R.id.btn_quick_login, R.id.iv_top_bg, R.id.ll_mine_coupon, R.id.ll_my_collect, R.id.ll_order, R.id.ll_coupon_center, R.id.ll_my_comment, R.id.ll_my_footprint,
            R.id.ll_points_mall, R.id.ll_earn_points, R.id.rl_back, R.id.rl_to_binding, R.id.iv_user, R.id.rl_mine_layout})
    public void viewClick(View v) {
        // The login, settings and binding entries route directly; every other entry goes through
        // JumpUtils.userIsLoggedIn first and navigates only when it returns true.
        switch (v.getId()) {
            case R.id.btn_quick_login://登录/注册
                Router.build("/global/login").navigation(mContext);
                break;
            // Falls through so the header background and the avatar open the same personal-info
            // screen.
            case R.id.iv_top_bg://个人信息详情
            case R.id.iv_user://个人信息详情
                if (JumpUtils.userIsLoggedIn())
                    Router.build("/mine/personal_info").navigation(mContext);
                break;
            case R.id.rl_back://设置
                // Passes the latest known binding state, which is false until onBindDataResult
                // reports a bound number.
                Router.build("/mine/setting").withBoolean("isBinding", isBinding).navigation(mContext);
                break;
            case R.id.rl_to_binding://绑定
                Router.build("/mine/binding_of_phone_number").navigation(mContext);
                break;
            case R.id.ll_mine_coupon://我的优惠券
            {
                if (JumpUtils.userIsLoggedIn())
                    Router.build("/mine/mine_coupon_list").navigation(mContext);
            }
            break;
            case R.id.ll_my_collect://我的收藏
            {
                if (JumpUtils.userIsLoggedIn())
                    Router.build("/mine/mine_Collect").navigation(mContext);
            }
            break;
            case R.id.ll_my_comment://我的点评
            {
                if (JumpUtils.userIsLoggedIn())
                    Router.build("/mine/mine_comments").navigation(mContext);
            }
            break;
            case R.id.ll_my_footprint://我的足迹
            {
                if (JumpUtils.userIsLoggedIn())
                    Router.build("/mine/mine_footprint").navigation(mContext);
            }
            break;
            case R.id.ll_order://我的订单
            {
                if (JumpUtils.userIsLoggedIn())
                    Router.build("/ticket/order_list").navigation(mContext);
            }
            break;
            case R.id.ll_coupon_center://优惠券中心
            {
                if (JumpUtils.userIsLoggedIn())
                    Router.build("/mine/coupon_center").navigation(mContext);
            }
            break;
            case R.id.ll_earn_points://赚积分
            {
                if (JumpUtils.userIsLoggedIn())
                    Router.build("/mine/earn_points").navigation(mContext);
            }
            break;
            case R.id.ll_points_mall://积分商城
            {
                if (JumpUtils.userIsLoggedIn())
                    Router.build("/integral_mall/index").navigation(mContext);
            }
            break;
            case R.id.rl_mine_layout://我的信息页
            {
                if (JumpUtils.userIsLoggedIn())
                    Router.build("/mine/personal_home_page").navigation(mContext);
            }
            break;
        }
    }


    private void initRvList() {
        // Vertical scrolling is turned off so this list never scrolls on its own inside the page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        //设置分割线的颜色和大小
        MultiItemDivider itemDivider = new MultiItemDivider(mContext, 1, R.drawable.shape_divider);
        itemDivider.setDividerMode(0);
        rvList.addItemDecoration(itemDivider);

        adapter.setOnItemClickListener(((mAdapter, view, position) -> {
            // Positions follow the order of the bottom-left text array: 0 opens the recommend
            // dialog, 1 feedback, 2 the service phone prompt; any other position does nothing.
            switch (position) {
                case 0://精准推荐
                    showPopListView();
                    break;
                case 1://问题反馈
                    Router.build("/mine/feed_back").navigation(mContext);
                    break;
                case 2://客服电话
                    clickContact(getString(R.string.service_line));
                    break;
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state is read on every resume, so logging in or out on another screen takes effect
        // when the user returns here.
        isLogin = CacheDataUtil.getIsLogin();
        setData();
        llUserPoints.setVisibility(CacheDataUtil.getIsLogin() ? View.VISIBLE : View.GONE);
        //banner 和数据布局做处理
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivTopBg.getLayoutParams();
        // The header grows when logged in to make room for the points row; for example, on a
        // 3x-density screen it is about 906 px logged in and 690 px logged out.
        layoutParams.height = SizeUtils.dp2px(CacheDataUtil.getIsLogin() ? 302.0F : 230.0F);
        ivTopBg.setLayoutParams(layoutParams);
        if (CacheDataUtil.getIsLogin()) {
            //已登录
            //判断是否绑定手机号
            bindDataPresenter.getAccountBindData();
            // Clearing first keeps the list to a single id; otherwise each resume would append
            // another copy of the user id.
            StringUtil.clearList(stringList);
            stringList.add(CacheDataUtil.getUserId());
            getUserInfoPresenter.getUserInfo(HttpUitl.getSinceJsonArray(stringList));
            // The three requests are independent, and each one fills its own views in its callback
            // whenever it returns.
            checkInPresenter.getUserTodayPoints();
        } else {
            // Logged-out state resets the binding row, avatar and texts; otherwise the previous
            // user's values would stay on screen.
            isBinding = false;
            rlToBinding.setVisibility(View.GONE);
            ivUser.setImageResource(R.mipmap.head_icon);
            tvNickName.setText("欢迎来到示例旅行");
            tvSingTrue.setText("登录发现更多精彩");
        }
    }


    /**
     * 控制显隐
     */
    private void setData() {
        // The profile block and the quick-login button are always opposite: exactly one of them is
        // visible.
        rlMineLayout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        btnQuickLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);

    }

    /**
     * 获取绑定手机号状态
     */
    @Override
    public void onBindDataResult(ResponseBindingDataBean bindingDataBean) {
        // A null bean or missing phone info leaves isBinding and the binding row as they were.
        if (bindingDataBean != null && bindingDataBean.getMobilephonenumber() != null) {
            LogUtils.d(TAG, "getBingingData--1111");
            // A bound number hides the prompt row; an unbound one shows it so the user can tap
            // through to binding.
            if (bindingDataBean.getMobilephonenumber().isBind()) {
                LogUtils.d(TAG, "getBingingData--222");
                isBinding = true;
                rlToBinding.setVisibility(View.GONE);
            } else {
                isBinding = false;
                rlToBinding.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取个人信息
     */
    @Override
    public void onUserInfoResult(List<UserInfoBean> userInfoBeans) {
        // Only the first element is used; a null or empty list leaves the screen and cache
        // unchanged.
        if (userInfoBeans != null && !userInfoBeans.isEmpty()) {
            UserInfoBean userInfoBean = userInfoBeans.get(0);
            //为空返回
            if (userInfoBean.getId() == null) return;

            // The avatar path is turned into a full URL, cropped by the circle transform, shows
            // the default head icon while loading, and cross-fades into the avatar view.
            DrawableTypeRequest<String> requestBuilder = Glide.with(mContext).load(UrlUtils.appendImageUrl(userInfoBean.getAvatar()));
            requestBuilder.transform(circleTransform);
            requestBuilder.placeholder(R.mipmap.head_icon);
            requestBuilder.crossFade();
            requestBuilder.into(ivUser);
            tvNickName.setText(StringUtil.getEmptyString(userInfoBean.getNickName()));
            tvSingTrue.setText(StringUtil.getEmptyString(userInfoBean.getSignature()));
            //缓存数据
            CacheDataUtil.setHeadPortraitUrl(StringUtil.getEmptyString(userInfoBean.getAvatar()));
            CacheDataUtil.saveNickName(StringUtil.getEmptyString(userInfoBean.getNickName()));
            CacheDataUtil.saveSignature(StringUtil.getEmptyString(userInfoBean.getSignature()));
            CacheDataUtil.saveUserBg(StringUtil.getEmptyString(userInfoBean.getBackground()));
        }
    }

    private void clickContact(String number) {
        // Builds an alert whose message is the phone number, with a cancel label and a single call
        // button.
        new AlertView("", number, "取消", null, new String[]{"拨打"},
                mContext, AlertView.Style.Alert, (alertView, position) -> {
            // Dials only for position 0, the index of the one entry in the button array.
            if (position == 0) {
                Utils.callPhone(number);
            }
        }).show();
    }


    private void showPopListView() {
        // A new dialog is built on every tap and replaces the field, so only the latest one is
        // reachable for dismissal.
        mRecommendDialog = SimpleDialog.Builder.newBuilder(mContext).layoutResID(R.layout.pop_recommed_friends_layout).duration(200).build();
        View contentView = mRecommendDialog.getView();
        //初始化控件
        handleListView(contentView);
        mRecommendDialog.show();
    }

    private void handleListView(View view) {
        RecyclerView mRvList = view.findViewById(R.id.rv_list);
        Button mBtnCancel = view.findViewById(R.id.btn_cancel);

        // Four columns, so for example six share targets lay out as one full row of four and a
        // second row of two.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(manager);
        CommonAdapter<ReleaseSuccessItemBean> popRvAdapter = new CommonAdapter<ReleaseSuccessItemBean>(mContext, R.layout.item_recommend_friends_layout, recommedFriendsBeans) {

            @Override
            protected void convert(ViewHolder holder, ReleaseSuccessItemBean contentBean, int position) {
                // The stored image value is passed to setImageResource, so it is used as a
                // drawable resource id, not a URL.
                holder.setImageResource(R.id.iv_friends, contentBean.getImgUrl());
                holder.setText(R.id.tv_share_name, StringUtil.getEmptyString(contentBean.getmName()));
            }
        };

        //设置RecyclerView item点击事件
        popRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Dismisses before sharing so the dialog does not stay over the share flow.
                if (mRecommendDialog != null) {
                    mRecommendDialog.dismiss();
                }
                // The tapped position is passed to shareThird, so the order of the recommend
                // arrays decides which target each cell shares to.
                ShareThirdUtils.shareThird(activity, sbShareUrl.toString(), position, getString(R.string.app_title_description), getString(R.string.app_description));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false means long presses are not consumed.
                return false;
            }
        });
        mRvList.setAdapter(popRvAdapter);
        mBtnCancel.setOnClickListener(view1 -> {
            if (mRecommendDialog != null) {
                mRecommendDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.iv_my_profile_message_entrance)
    public void onMessageEntranceClick() {
        Router.build("/message/center").navigation(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that may still be showing when the fragment is destroyed, so it does
        // not outlive its screen.
        if (mRecommendDialog != null) {
            mRecommendDialog.dismiss();
        }
    }

    // ********** 消息事件 **********

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(PublicMessageEvent event) {
        // 未读消息数事件
        if (event.type == 16) {
            int unreadCount = event.unreadCount;
            // The unread image appears only when logged in and the count is above zero; zero, a
            // negative count or a logged-out state shows the normal image.
            if (CacheDataUtil.getIsLogin() && unreadCount > 0) {
                ivMessageEntrance.setImageResource(R.mipmap.ic_my_profile_message_unread);
            } else {
                ivMessageEntrance.setImageResource(R.mipmap.ic_my_profile_message_normal);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(GlobalEvent event) {
        // Events of other types are ignored, and even this type changes the icon only when no user
        // is logged in.
        if (event.type == 4098 && !CacheDataUtil.getIsLogin()) {//未登录时恢复消息入口的普通图标
            ivMessageEntrance.setImageResource(R.mipmap.ic_my_profile_message_normal);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d("我的页面--onHiddenChanged----" + hidden);
        // Hiding and showing a fragment does not call onResume, so becoming visible goes through
        // onVisible instead.
        if (!hidden) {
            onVisible();
        }
    }

    /**
     * 可见时调用
     */
    protected void onVisible() {
        LogUtils.d(TAG, "可见时调用 : onVisible");
        // Only the points are refreshed here; user info and binding state are refreshed only in
        // onResume.
        if (CacheDataUtil.getIsLogin()) {
            checkInPresenter.getUserTodayPoints();
        }
    }

    /**
     * 签到
     */
    @Override
    public void postUserCheckIn(String userPointsList) {
        LogUtils.e();
    }

    /**
     * 获取签到积分列表
     */
    @Override
    public void getUserCheckInPointsList(List<CheckInIntegralBean> checkInPointsList) {
        LogUtils.e();

    }

    /**
     * 获取用户今日积分
     */
    @Override
    public void getUserTodayPoints(UserPointsToday todayPoints) {
        // A null result keeps the previously shown numbers.
        if (todayPoints != null) {
            tvTodayPoints.setText(String.valueOf(todayPoints.getTodayTotalScore()));
            tvTodayReads.setText(String.valueOf(todayPoints.getTodayTotalReading()));
            tvMinePoints.setText(String.valueOf(todayPoints.getUserTotalScore()));
        }
    }
}
