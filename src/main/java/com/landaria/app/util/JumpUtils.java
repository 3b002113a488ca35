/*
 * Starts screens across the app: order and hotel order details, detail pages keyed by an id, list
 * screens, the web route, the main screen and the login screen, by explicit Intent or through
 * Router paths. The overloads that take an Activity start from it, apply Router's enter and exit
 * animations and may finish the caller. The id-only overloads start from MyApplication.mContext,
 * which is not an Activity, so they add FLAG_ACTIVITY_NEW_TASK. Detail and web jumps check their
 * id or url first and open MainActivity when it is empty. jumpToLogin also resets the login state
 * and posts events before it opens the login screen.
 */
package com.landaria.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.landaria.app.Content;
import com.landaria.app.MainActivity;
import com.landaria.app.MyApplication;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.ugc.view.activity.RecommedPlayDetailsActivity;
import com.landaria.app.destination.ugc.view.activity.ThemeStrategyDetailsActivity;
import com.landaria.app.hotel.view.activity.HotelOrderDetailActivity;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.login.event.AnonymousLoginEvent;
import com.landaria.app.ticket.view.activity.OrderDetailActivity;
import com.landaria.core.definition.GlobalEvent;
import com.landaria.core.router.Router;

import org.greenrobot.eventbus.EventBus;

public class JumpUtils {

    /**
     * 跳转到订单详情
     *
     * @param mContext 上下文
     * @param mOrderID 订单ID
     * @param mIsExit  true 销毁当前页面，false 不销毁当前页面
     */
    public static void jumpToOrderDetailActivity(Activity mContext, String mOrderID, boolean mIsExit) {
        Intent intentOrder = new Intent(mContext, OrderDetailActivity.class);
        // Both order overloads and both hotel overloads put the id under the same extra name
        // "mOrderID", so each target screen reads it under that key.
        intentOrder.putExtra("mOrderID", mOrderID);
        mContext.startActivity(intentOrder);
        // overridePendingTransition must come right after startActivity to apply to this
        // transition; the optional finish runs only after the animation is set.
        mContext.overridePendingTransition(Router.getEnterAnim(), Router.getExitAnim());
        if (mIsExit) {
            mContext.finish();
        }
    }

    /**
     * 跳转到订单详情
     *
     * @param mOrderID 订单ID
     */
    public static void jumpToOrderDetailActivity(String mOrderID) {
        Context mContext = MyApplication.mContext;
        Intent intentOrder = new Intent(mContext, OrderDetailActivity.class);
        intentOrder.putExtra("mOrderID", mOrderID);
        // Needed because the application context has no task of its own, and startActivity from a
        // non-Activity context without this flag throws.
        intentOrder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intentOrder);
    }

    /**
     * 跳转到酒店订单详情
     *
     * @param mContext          上下文
     * @param mHotelOrderDetail 酒店订单ID
     * @param mIsExit           true 销毁当前页面，false 不销毁当前页面
     */
    public static void jumpToHotelOrderDetailActivity(Activity mContext, String mHotelOrderDetail, boolean mIsExit) {
        Intent mIntentHotel = new Intent(mContext, HotelOrderDetailActivity.class);
        mIntentHotel.putExtra("mOrderID", mHotelOrderDetail);
        mContext.startActivity(mIntentHotel);
        mContext.overridePendingTransition(Router.getEnterAnim(), Router.getExitAnim());
        if (mIsExit) {
            mContext.finish();
        }
    }

    /**
     * 跳转到酒店订单详情
     *
     * @param mHotelOrderDetail 酒店订单ID
     */
    public static void jumpToHotelOrderDetailActivity(String mHotelOrderDetail) {
        Context mContext = MyApplication.mContext;
        Intent mIntentHotel = new Intent(mContext, HotelOrderDetailActivity.class);
        mIntentHotel.putExtra("mOrderID", mHotelOrderDetail);
        mIntentHotel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntentHotel);
    }

    /**
     * Used by the id-based detail jumps. With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in
     * the task, the activities above it are finished rather than a second copy being stacked on
     * top. NEW_TASK lets a non-Activity context be passed.
     */
    public static void commonDetailJump(Context context, String extraName, String id, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(extraName, id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void jumpToWeb(Context context, String url, String title) {
        // When StringUtils.isEmpty(url) is true the user is sent to MainActivity instead of the web route.
        if (StringUtils.isEmpty(url)) {
            jumpToMain(context);
        } else {
            if (StringUtils.isEmpty(title)) {
                // The two-argument jumpToWeb passes null, so with a non-empty url it always gets
                // this default title.
                title = "旅行小助手";
            }
            Router.build("/global/web")
                    .withString("url", url)
                    .withSerializable("title", title).navigation(context);
        }
    }

    public static void jumpToWeb(Context context, String url) {
        jumpToWeb(context, url, null);
    }

    public static void jumpToPoiDetail(Context context, String poiId) {
        // Each detail jump falls back to MainActivity when StringUtils.isEmpty(id) is true. The extra name must
        // match what the target activity reads.
        if (StringUtils.isEmpty(poiId)) {
            jumpToMain(context);
        } else {
            commonDetailJump(context, "poiId", poiId, PoiDetailActivity.class);
        }
    }

    public static void jumpToThemeStrategy(Context context, String strategyId) {
        if (StringUtils.isEmpty(strategyId)) {
            jumpToMain(context);
        } else {
            commonDetailJump(context, "strategyId", strategyId, ThemeStrategyDetailsActivity.class);
        }
    }

    public static void jumpToRecommedPlay(Context context, String playDetailId) {
        if (StringUtils.isEmpty(playDetailId)) {
            jumpToMain(context);
        } else {
            commonDetailJump(context, "playDetailId", playDetailId, RecommedPlayDetailsActivity.class);
        }
    }

    public static void jumpToFootprint(Context context, String footPrintDetailsId) {
        if (StringUtils.isEmpty(footPrintDetailsId)) {
            jumpToMain(context);
        } else {
            // This jump goes through the Router path rather than commonDetailJump, so the
            // CLEAR_TOP and NEW_TASK flags are not added, and navigation() is called without the
            // given context.
            Router.build("/ugc/foot_print_details")
                    .withString("footPrintDetailsId", footPrintDetailsId).navigation();
        }
    }

    /**
     * Starts MainActivity with no extra flags, so it runs in the given context's task; it is the
     * empty-id fallback for the jumps above.
     */
    private static void jumpToMain(Context context) {
        Intent mIntent = new Intent(context, MainActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * Opens a list screen of the given class with the tag under "selectedTag"; nothing checks the
     * tag, so null is put as is.
     */
    public static void commonUgcListJump(String selectedTag, Class<?> clazz) {
        Intent intent = new Intent(MyApplication.mContext, clazz);
        intent.putExtra("selectedTag", selectedTag);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.mContext.startActivity(intent);
    }

    /**
     * 重置登录状态，前往登录
     */
    public static void jumpToLogin() {
        // The login flag and the token are reset before the events are posted, so any subscriber
        // that reads CacheDataUtil or Content.token sees the anonymous state.
        CacheDataUtil.setIsLogin(false);
        Content.token = CacheDataUtil.getAnonymousToken();
        EventBus.getDefault().post(new GlobalEvent(4098));
        EventBus.getDefault().post(new AnonymousLoginEvent());

        // An older login screen is finished first through AppManager, then through ActivityUtils
        // if it is still in the stack, so it does not sit under the new one.
        AppManager.getAppManager().finishActivity(LoginActivity.class);
        if(ActivityUtils.isActivityExistsInStack(LoginActivity.class)){
            LogUtils.e("存在--jumpTLogin-1111-");
            ActivityUtils.finishActivity(LoginActivity.class);
        }
        LogUtils.e("存在--jumpTLogin-2222-");
        Intent mIntent = new Intent(MyApplication.mContext, LoginActivity.class);
        mIntent.putExtra("mFrom", "fromToken");
        // the task is cleared, so the login screen leads on to the main screen (LoginActivity.isClearTask)
        mIntent.putExtra("isClearTask", true);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // CLEAR_TASK used with NEW_TASK finishes every activity in the target task before the
        // login screen starts, so Back cannot return to a screen from the old session.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.mContext.startActivity(mIntent);
    }

    /**
     * @return 是否已经登录
     */
    public static boolean userIsLoggedIn() {
        // Returns true only when CacheDataUtil reports a login. Otherwise it opens the
        // "/global/login" route as a side effect and returns false, so calling it just to test the
        // state will navigate.
        if (CacheDataUtil.getIsLogin()) {
            return true;
        } else {
            Router.build("/global/login").navigation();
        }
        return false;
    }
}
