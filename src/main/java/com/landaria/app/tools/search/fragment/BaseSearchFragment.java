/*
 * Base for search result fragments that load their data lazily, only once both the view exists and
 * the fragment is visible. onActivityCreated marks the view ready and setUserVisibleHint records
 * visibility; each then calls loadLazyData, so whichever comes last triggers the single load. That
 * load reads the keyword from the arguments and calls the subclass's lazyLoadData. onCreateView
 * keeps the first root view and returns it on later calls, while onDestroyView clears the loaded
 * flag and any pending handler work. Lifecycle steps are logged with the class name.
 */
package com.landaria.app.tools.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaria.core.mvp.view.BaseMVPFragment;

public abstract class BaseSearchFragment extends BaseMVPFragment {
    /**
     * ARG_PARAM1 is the argument key read as the search keyword in loadLazyData; ARG_PARAM2 is not
     * read in this class.
     */
    protected static final String ARG_PARAM1 = "param1";
    protected static final String ARG_PARAM2 = "param2";
    protected String mKeyWord;

    protected Context mContext;
    protected View rootView;
    /**
     * Subclasses can post delayed work here; onDestroyView removes all of it, so no queued task
     * runs against a torn-down view.
     */
    protected Handler mHandler = new Handler();

    protected BaseQuickAdapter mBaseAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is only valid between onAttach and onDetach, where it is set back to null.
        mContext = context;
        LogUtils.w(getClass().getName() + "onAttach");
    }

    private boolean isViewCreated;
    private boolean isVisibleToUser;
    private boolean isDataLoaded;

    /**
     * Subclasses fetch their results here; it runs at most once per created view, after mKeyWord
     * has been read.
     */
    protected abstract void lazyLoadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds only when the view is first created; later calls return the cached
        // view without binding again.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            ButterKnife.bind(this, rootView);
        }
        LogUtils.w(getClass().getName() + "onCreateView");
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        LogUtils.w(getClass().getName() + "onActivityCreated");
        loadLazyData();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.w(getClass().getName() + "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.w(getClass().getName() + "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.w(getClass().getName() + "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.w(getClass().getName() + "onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDataLoaded = false;//页面销毁时设置为false
        // A null token removes every pending callback and message of this handler.
        mHandler.removeCallbacksAndMessages(null);
        LogUtils.w(getClass().getName() + "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.w(getClass().getName() + "onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        LogUtils.w(getClass().getName() + "onDetach");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.w(getClass().getName() + "setUserVisibleHint = " + isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        loadLazyData();
    }

    // Loads data once, when the view exists and the fragment is visible
    private void loadLazyData() {
        // Trace: if setUserVisibleHint(true) arrives before the view exists, nothing happens, and
        // onActivityCreated then loads; a later setUserVisibleHint(false) does not undo the load,
        // because isDataLoaded stays true until onDestroyView.
        if (isViewCreated && isVisibleToUser && !isDataLoaded){
            // The flag is set before calling the subclass, so any further call while the other two
            // flags stay true does nothing.
            isDataLoaded = true;
            // The fragment must have been given arguments; the keyword is null if ARG_PARAM1 was
            // never put.
            mKeyWord = getArguments().getString(ARG_PARAM1);
            lazyLoadData();
        }
    }
}
