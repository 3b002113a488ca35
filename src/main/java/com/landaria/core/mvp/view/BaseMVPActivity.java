/*
 * Base activity that wraps every screen in a title bar above a frame holding the subclass layout,
 * with a hidden state layout over it. It also sets up routing, EventBus, permissions, the status
 * bar, the keyboard and presenters. On a fresh launch onCreate runs prepareTools,
 * prepareDataAndViews, preparePresenter and onFinishInit in that order. A restored launch skips
 * all of them and calls onRecycled, which finishes by default, so the delegate and dialog stay
 * null and every lifecycle forward checks for null. Subclasses supply layoutResId and initViews
 * and may override initData, onFinishInit, onRecycled and the permission callbacks.
 */
package com.landaria.core.mvp.view;

import com.landaria.core.mvp.presenter.PresenterDelegate;
import com.landaria.core.mvp.presenter.IPresenter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.landaria.app.util.InputMethodUtils;
import com.landaria.app.util.JumpUtils;
import com.landaria.app.util.PermissionHelper;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.widget.StateLayout;
import com.landaria.core.definition.GlobalEvent;
import com.landaria.core.definition.PermissionCallback;
import com.landaria.core.definition.SoftKeyboardListener;
import com.landaria.core.router.ActivityTransitionAnim;
import com.landaria.core.router.FinishStyle;
import com.landaria.core.router.Router;
import com.landaria.core.widget.TitleBar;
import com.landaria.core.widget.LoadingView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseMVPActivity.java
 */
public abstract class BaseMVPActivity extends RxAppCompatActivity implements BaseView, PermissionCallback {

    protected static final String mTag = "EarnPointsActivity--";

    //<editor-fold desc="UI Elements">
    //<!--------------------------------------- Principal UI --------------------------------------->//
    /**
     * ActionBar
     */
    private TitleBar titleBar;
    /**
     * The content view
     */
    private View mContentView;
    /**
     * Data fetching state layout
     */
    private StateLayout mStateView;
    //<!-------------------------------------- Common Dialog --------------------------------------->//
    /**
     * Immersion status bar tint
     */
    private ImmersionBar mImmersionBar;
    /**
     * Loading Dialog
     */
    private LoadingView mLoadingView;
    //</editor-fold>

    private FinishStyle mFinishStyle = FinishStyle.COMMON;
    /**
     * Created in prepareDataAndViews before initData and initViews run, so subclasses may call
     * addPresenter from those hooks. It stays null when the activity is restored from a bundle.
     */
    private PresenterDelegate mPresenterDelegate;

    /**
     * Set in prepareTools on a fresh launch only, so it is null on the onRecycled path.
     */
    public RxPermissions rxPermissions;

    /**
     * Returns false without asking when no permission is given. Otherwise this activity is passed
     * both as the context and as the PermissionCallback.
     */
    protected boolean requestPermissions(String... permissions) {
        if (ObjectUtils.isEmpty(permissions)) {
            return false;
        }
        new PermissionHelper().requestPermissions(this, this, permissions);
        return true;
    }

    @CallSuper
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the injection done in prepareTools for an activity that is already running.
        Router.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the window exists before setContentView is called inside
        // the setup chain.
        performOnCreate(savedInstanceState);
    }

    private void performOnCreate(Bundle savedInstanceState) {
        // A null bundle means a fresh launch. A non-null bundle means the system recreated the
        // activity, and then none of the setup below runs.
        if (savedInstanceState == null) {
            requestPermissions();
            routineTasks();
        } else {
            onRecycled(savedInstanceState);
        }
    }

    /**
     * The order matters: prepareDataAndViews creates the presenter delegate that preparePresenter
     * uses. initData and initViews run in between, so any addPresenter calls made there have
     * already reached the delegate before init and openDataFetching.
     */
    private void routineTasks() {
        prepareTools();
        prepareDataAndViews();
        preparePresenter();
        onFinishInit();
    }

    /**
     * Handle some operation by recycled bundle.
     * <p>
     * Objects can be recreated from the bundle if they were saved in {@link #onSaveInstanceState(Bundle)}.
     * </p>
     * <p>
     * Finish activity by default. you may override this method to change behaviour.
     * </p>
     *
     * @param savedInstanceState the recycled bundle.
     */
    protected void onRecycled(Bundle savedInstanceState) {
        // An override takes over from a state where no tools, views, presenters or dialog were
        // created, because routineTasks never ran.
        finish();
    }

    /**
     * Do initialization of tools: Routing tools, EventBus, permissions
     */
    private void prepareTools() {
        // Runs before the content view is built, so injected values are ready by the time initData
        // and initViews read them.
        Router.inject(this);
        EventBus.getDefault().register(this);
        rxPermissions = new RxPermissions(this);
    }

    /**
     * Do initialization of important views and data.
     */
    private void prepareDataAndViews() {
        // Set content view
        setContentView(buildContentView());
        // Must follow setContentView, because binding looks up views in the tree that was just
        // set.
        ButterKnife.bind(this);

        // Presenter delegate
        mPresenterDelegate = new PresenterDelegate();
        // Create loading dialog
        mLoadingView = new LoadingView(this);
        // Init immersion status bar
        mImmersionBar = initImmersionBar();
        // The bar built by initImmersionBar, or by a subclass override, is applied here. It is
        // released in unregisterTools.
        mImmersionBar.init();
        // Other default
        initInputMethod();

        // Customized initialization
        initData();
        // Runs after initData, so views can use values that initData read. CommonWebActivity, for
        // example, reads its url there before it builds the web view.
        initViews();
    }

    /**
     * @return LinearLayout parent layout of activity
     */
    private LinearLayout buildContentView() {
        // Builds a vertical root. The title bar takes its content height at the top, and a frame
        // fills the rest below it.
        LinearLayout parentContainer = new LinearLayout(this);
        parentContainer.setOrientation(LinearLayout.VERTICAL);
        parentContainer.setLayoutParams(ViewHelper.newCommonParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 1.Add title bar
        titleBar = new TitleBar(this);
        parentContainer.addView(titleBar, ViewHelper.newLinearParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 2.Construct common content view container
        FrameLayout contentContainer = new FrameLayout(this);
        // Inflating with a null parent drops the layout root's own layout params. The frame params
        // passed to addView below are used in their place.
        mContentView = getLayoutInflater().inflate(layoutResId(), null);
        // Fetch state layout
        mStateView = new StateLayout(this);
        // Starts hidden. It is added to the frame after the content, so it draws on top of the
        // content once made visible.
        mStateView.setVisibility(View.GONE);
        // Content view first, state layout second
        contentContainer.addView(mContentView, ViewHelper.newFrameParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer.addView(mStateView, ViewHelper.newFrameParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Add common content view container finally
        parentContainer.addView(contentContainer, ViewHelper.newLinearParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return parentContainer;
    }

    /**
     * Override hook: it must return a configured bar. prepareDataAndViews calls init on it and
     * then keeps it for destroy.
     */
    protected ImmersionBar initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f);
        return immersionBar;
    }

    public void initInputMethod() {
        SoftKeyboardListener.attach(this);
        // ADJUST_PAN shifts the window to keep the focused field visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void preparePresenter() {
        // Runs after initViews, so presenters registered in initData or initViews are already in
        // the delegate when init and openDataFetching are called.
        mPresenterDelegate.init(this);
        mPresenterDelegate.openDataFetching();
    }

    /**
     * Customized initialization of data
     */
    protected void initData() {
    }

    /**
     * Customized initialization of views
     */
    protected abstract void initViews();

    /**
     * Callback after Activity was initialized
     */
    protected void onFinishInit() {
    }

    /**
     * Register presenters.
     *
     * @param presenter passed presenter
     */
    protected void addPresenter(IPresenter presenter) {
        // Precondition: call it only from initData, initViews or later, because the delegate is
        // null before prepareDataAndViews creates it and stays null on a restored launch.
        mPresenterDelegate.addPresenter(presenter);
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * @return Layout Resource ID
     */
    @LayoutRes
    protected abstract int layoutResId();

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
        // Null on the onRecycled path, where no delegate was created.
        if (mPresenterDelegate != null) {
            mPresenterDelegate.onStart();
        }
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenterDelegate != null) {
            mPresenterDelegate.onResume();
        }
        // Umeng page tracking. It is paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenterDelegate != null) {
            mPresenterDelegate.onPause();
        }
        // Hides any open soft keyboard whenever the screen goes to the background.
        hideInputMethod();
        MobclickAgent.onPause(this);
    }

    @CallSuper
    @Override
    protected void onStop() {
        // Presenters stop before super.onStop, so they still see a started activity while they
        // clean up.
        if (mPresenterDelegate != null) {
            mPresenterDelegate.onStop();
        }
        super.onStop();
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        // Presenters are destroyed first, then EventBus and the status bar are released, and only
        // then does the activity finish destroying itself.
        if (mPresenterDelegate != null) {
            mPresenterDelegate.onDestroy();
        }
        unregisterTools();
        super.onDestroy();
    }

    private void unregisterTools() {
        // Registration happens only in prepareTools, that is, on a fresh launch.
        EventBus.getDefault().unregister(this);
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    /**
     * Chooses the transition used by finish. mFinishStyle keeps its field default of COMMON until
     * this is called.
     */
    protected void setFinishAnimStyle(FinishStyle finishStyle) {
        mFinishStyle = finishStyle;
    }

    @CallSuper
    @Override
    public void finish() {
        super.finish();
        int enterAnim = ActivityTransitionAnim.getFinishEnterAnim(mFinishStyle);
        int exitAnim = ActivityTransitionAnim.getFinishExitAnim(mFinishStyle);
        // Called right after super.finish, which is when Android applies the override to the
        // closing transition.
        overridePendingTransition(enterAnim, exitAnim);
    }

    //<editor-fold desc="Auxiliary Methods" defaultstate="collapsed">
    //<!----------------------------------------- Auxiliary Methods ------------------------------------------->//

    public void hideInputMethod() {
        // If nothing has focus, a new detached View stands in, so getWindowToken is called on a
        // non-null view. That view's token is null because the view is not attached.
        View focusView = getCurrentFocus();
        if (focusView == null) {
            focusView = new View(this);
        }
        InputMethodManager imm = InputMethodUtils.getIMM(this);
        imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    public View getContentView() {
        return mContentView;
    }

    @Override
    public StateLayout getStateView() {
        return mStateView;
    }

    @Override
    public void showLoading() {
        // Null on the onRecycled path, where no dialog was created.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void dismissLoading() {
        // LoadingView is a Dialog. The isShowing check skips dismiss when the dialog is not on
        // screen.
        Dialog loadingDialog = mLoadingView;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            mLoadingView.dismiss();
        }
    }

    @Override
    public <E> LifecycleTransformer<E> rxBindToLifecycle() {
        // Exposes RxAppCompatActivity's lifecycle binding through the BaseView interface, so
        // presenters can tie streams to this activity.
        return bindToLifecycle();
    }

    //</editor-fold>

    @Override
    public void onAcceptAllPermissions() {
    }

    /**
     * Empty by default. Subclasses override it to react to permissions that were refused.
     */
    @Override
    public void onDenySomePermissions(List<String> deniedPermissions) {
    }

    /**
     * Delivered on the main thread. Every instance registered at that moment receives the event
     * and runs the check, and only fresh launches are registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalEvent(GlobalEvent event) {
        // 546: the session can't be renewed (TokenInterceptor): back to the login screen
        if (event.type == 546) {
            JumpUtils.jumpToLogin();
        }
    }
}
