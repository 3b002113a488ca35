/*
 * Builds each screen's view as a FrameLayout holding the inflated content with a hidden
 * StateLayout above it, and keeps a PresenterDelegate in step with the fragment. Added presenters
 * are initialised and start fetching in onViewCreated, follow onStart through onStop, and are
 * destroyed in onDestroy. EventBus registration spans onViewCreated to onDestroyView, and the
 * loading dialog is closed together with the view.
 */
package com.landaria.core.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.widget.StateLayout;
import com.landaria.core.definition.GlobalEvent;
import com.landaria.core.mvp.presenter.IPresenter;
import com.landaria.core.mvp.presenter.PresenterDelegate;
import com.landaria.core.router.Router;
import com.landaria.core.widget.LoadingView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment counterpart of BaseMVPActivity: the layout of layoutResID() with a StateLayout over
 * it, ButterKnife binding, routing injection, EventBus registration, a loading dialog and the
 * presenters' lifecycle. Order: initData, initViews, presenters init and openDataFetching,
 * onFinishInit.
 */
public abstract class BaseMVPFragment extends RxFragment implements BaseView {

    protected Context mContext;
    protected Activity mActivity;

    private View mContentView;
    private StateLayout mStateView;
    private LoadingView mLoadingView;
    private final PresenterDelegate mPresenterDelegate = new PresenterDelegate();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so @Autowired fields are already set by the time initData
        // reads them.
        Router.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout contentContainer = new FrameLayout(inflater.getContext());
        // Inflated against the container without attaching, so its layout params are FrameLayout
        // ones; the state view is added after it, so it draws over the content and covers it
        // fully.
        mContentView = inflater.inflate(layoutResID(), contentContainer, false);
        mStateView = new StateLayout(inflater.getContext());
        mStateView.setVisibility(View.GONE);
        contentContainer.addView(mContentView);
        contentContainer.addView(mStateView, ViewHelper.newFrameParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Binding on the container finds ids in both the content and the state layout.
        ButterKnife.bind(this, contentContainer);
        // Created with each view; until then showLoading and dismissLoading do nothing.
        mLoadingView = new LoadingView(inflater.getContext());
        return contentContainer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initViews();
        // Presenters are initialised after initViews so the bound views exist. Fetching starts
        // only after init, because the fetch builders read the presenter's view.
        mPresenterDelegate.init(this);
        mPresenterDelegate.openDataFetching();
        onFinishInit();
        // Registered once the views are bound and set up, so a sticky event can reach them.
        EventBus.getDefault().register(this);
    }

    /**
     * @return Layout Resource ID
     */
    @LayoutRes
    protected abstract int layoutResID();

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
     * Callback after the fragment was initialized
     */
    protected void onFinishInit() {
    }

    /**
     * Only presenters added before onViewCreated reaches its init step get init and
     * openDataFetching, for example those added in initData or initViews.
     */
    protected void addPresenter(IPresenter presenter) {
        mPresenterDelegate.addPresenter(presenter);
    }

    public View getContentView() {
        return mContentView;
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        mPresenterDelegate.onStart();
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        mPresenterDelegate.onResume();
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        mPresenterDelegate.onPause();
    }

    @CallSuper
    @Override
    public void onStop() {
        // Presenters stop before the fragment does, mirroring onStart, where they start after it.
        mPresenterDelegate.onStop();
        super.onStop();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // The dialog is closed with the view so it does not outlive it. Unregistering here pairs
        // with the register in onViewCreated, so a recreated view can register again.
        dismissLoading();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // The presenters' onDestroy runs before the fragment's own and empties the delegate.
        mPresenterDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public StateLayout getStateView() {
        return mStateView;
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
    }

    @Override
    public <E> LifecycleTransformer<E> rxBindToLifecycle() {
        // Delegates to RxFragment's bindToLifecycle, which ends a stream at the lifecycle event
        // opposite to the one it was bound in.
        return bindToLifecycle();
    }

    /**
     * Gives the class a subscriber method, which EventBus requires for register to succeed;
     * subclasses override it to react to a GlobalEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalEvent(GlobalEvent event) {
    }
}
