/*
 * Swaps a content area between six states: the content itself, loading, empty, search-empty,
 * loading-error and network-error. Builder gathers the state views, filling any left unset with
 * default views, and build hands them to the private constructor. Before the state views can
 * appear, one of the init methods must run. It inserts them beside the content, either over the
 * Activity's whole content or inside a container that takes the content's place, and routes taps
 * on the empty and both error views to an OnLayoutClickListener or to annotated methods of a given
 * object. The show methods then choose which view is visible.
 */
package com.landaria.app.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaria.app.annotation.ViewClick;
import com.landaria.app.enums.LoadType;
import com.landaria.app.util.ViewUtils;
import com.landaria.app.util.controller.OnLayoutClickListener;
import com.landaria.app.util.controller.ViewLoader;

import java.lang.reflect.Method;

/**
 * 数据加载，网络加载等 视图管理类
 */

public class ELoad implements View.OnClickListener {

    public static final int LOADDING = 0;
    public static final int NO_DATA = 1;
    public static final int NO_NET = 2;
    public static final int TIME_OUT = 3;
    public static final int NO_SEARCH_DATA = 4;

    private ImageView hintImg;
    private TextView hintTv;
    private Button refreshBtn;
    private View targetView;
    private Context mContext;
    private Object object;//需要语句监听::(注解方法)所在的类
    private boolean isFillWindow;
    private View mLoadingErrorView, mSearchEmptyView, mEmptyView, mNetworkErrorView, mLoadView;
    /**
     * When set, this takes precedence over the reflective dispatch in onClick.
     */
    private OnLayoutClickListener mListener;

    private ELoad(Builder builder) {
        mContext = builder.context;
        targetView = builder.contentView;
        mEmptyView = builder.emptyView;
        mLoadingErrorView = builder.loadingErrorView;
        mNetworkErrorView = builder.errorNetworkView;
        mLoadView = builder.loadingView;
        mSearchEmptyView = builder.searchEmptyView;
        isFillWindow = builder.isFillWindow;
    }

    /**
     * Both overloads must run after the content view, or for a whole-window load the Activity's
     * content, is attached, because the insertion reads the current view tree.
     */
    public void init(OnLayoutClickListener listener) {
        mListener = listener;
        init();
        initListener();
    }

    public void init(Object clz) {
        object = clz;
        init();
        initListener();
    }

    /**
     * Tags each clickable state view with its LoadType so onClick can tell them apart. The loading
     * and search-empty views get no tag or listener, so taps on them do nothing here.
     */
    private void initListener() {
        mEmptyView.setTag(LoadType.EMPTY);
        mLoadingErrorView.setTag(LoadType.ERROR);
        mNetworkErrorView.setTag(LoadType.NETWORK_ERROR);
        mEmptyView.setOnClickListener(this);
        mLoadingErrorView.setOnClickListener(this);
        mNetworkErrorView.setOnClickListener(this);
    }

    private void init() {
        if (isFillWindow) {
            whole();
        } else {
            partial();
        }
    }

    /**
     * Uses the first child of the Activity's content frame as the content and adds the five state
     * views after it with the same layout params, so they take the same size and are drawn above
     * it.
     */
    public void whole() {
        if (mContext instanceof Activity) {
            ViewGroup parentView = ((Activity) mContext).findViewById(android.R.id.content);
            targetView = parentView.getChildAt(0);
            parentView.addView(mEmptyView, targetView.getLayoutParams());
            parentView.addView(mLoadingErrorView, targetView.getLayoutParams());
            parentView.addView(mNetworkErrorView, targetView.getLayoutParams());
            parentView.addView(mSearchEmptyView, targetView.getLayoutParams());
            parentView.addView(mLoadView, targetView.getLayoutParams());
            showContent();
        } else {
            partial();//传入的不是Activity时按局部处理
        }
    }

    public void partial() {
        // With no content view there is nothing to wrap, so the state views are not inserted.
        if (targetView == null) {
            return;
        }
        // The content must already have a parent. The wrapper takes its exact index so the
        // siblings keep their order.
        ViewGroup parent = (ViewGroup) targetView.getParent();
        int childIndex = parent.indexOfChild(targetView);
        ViewGroup.LayoutParams targetParams = targetView.getLayoutParams();
        parent.removeView(targetView);
        ViewGroup parentView;
        // Margin params, for example those of LinearLayout or RelativeLayout, get a
        // ConstraintLayout wrapper that takes over the content's id, so findViewById and
        // constraints pointing at that id now resolve to the wrapper. Other params get a
        // FrameLayout.
        if (targetParams instanceof ViewGroup.MarginLayoutParams) {
            parentView = new ConstraintLayout(mContext);
            parentView.setId(targetView.getId());
            // The content gives up its id so it does not clash with the wrapper's.
            targetView.setId(View.NO_ID);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) targetParams;
            parentView.setLayoutParams(marginLayoutParams);
            parent.addView(parentView, childIndex, marginLayoutParams);
        } else {
            parentView = new FrameLayout(mContext);
            parentView.setLayoutParams(targetParams);
            parent.addView(parentView, childIndex, targetParams);
        }
        // One shared params object, MATCH_PARENT in both directions, is used for the content and
        // for every state view.
        ViewGroup.MarginLayoutParams layoutParam = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
        parentView.addView(targetView, layoutParam);
        parentView.addView(mEmptyView, layoutParam);
        parentView.addView(mLoadingErrorView, layoutParam);
        parentView.addView(mNetworkErrorView, layoutParam);
        parentView.addView(mSearchEmptyView, layoutParam);
        parentView.addView(mLoadView, layoutParam);
        showContent();

    }


    /**
     * Each show method sets one of the six views VISIBLE and the other five GONE, so only that
     * view takes space. All of them need init to have run and need a non-null content view.
     */
    public void showContent() {
        targetView.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mLoadingErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
        mSearchEmptyView.setVisibility(View.GONE);
        mLoadView.setVisibility(View.GONE);
    }

    public void showSearchEmpty() {
        mSearchEmptyView.setVisibility(View.VISIBLE);
        targetView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mLoadingErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
        mLoadView.setVisibility(View.GONE);
    }

    public void showLoadingError() {
        mLoadingErrorView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
        mSearchEmptyView.setVisibility(View.GONE);
        targetView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mLoadView.setVisibility(View.GONE);
    }

    public void showNetworkError() {
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mLoadingErrorView.setVisibility(View.GONE);
        mSearchEmptyView.setVisibility(View.GONE);
        targetView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mLoadView.setVisibility(View.GONE);
    }

    public void showEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
        mSearchEmptyView.setVisibility(View.GONE);
        targetView.setVisibility(View.GONE);
        mLoadingErrorView.setVisibility(View.GONE);
        mLoadView.setVisibility(View.GONE);
    }

    public void showLoading() {
        mLoadView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
        mSearchEmptyView.setVisibility(View.GONE);
        targetView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mLoadingErrorView.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        ViewUtils.INSTANCE.setDelayedClickable(v,500);
        // Only the views tagged in initListener carry a LoadType, and a view without a tag is
        // ignored.
        Object object = v.getTag();
        if (object != null) {
            LoadType type = (LoadType) v.getTag();
            // A listener wins over the annotated-method path, and each LoadType maps to one
            // callback. For example, a tap on the network-error view calls only
            // onNetworkErrorViewClick.
            if (mListener != null) {
                if (LoadType.EMPTY == type) {
                    mListener.onEmptyViewClick();
                }
                if (LoadType.ERROR == type) {
                    mListener.onErrorViewClick();
                }
                if (LoadType.NETWORK_ERROR == type) {
                    mListener.onNetworkErrorViewClick();
                }
            } else {
                clickLayout(type);
            }
        }
    }

    private void clickLayout(LoadType loadType) {
        if (object == null) {
            return;
        }
        Class<?> clz = object.getClass();
        try {
            Method[] methods = clz.getDeclaredMethods();
            for (Method m : methods) {
                if (m.getAnnotation(ViewClick.class) != null) {
                    ViewClick viewClick = m.getAnnotation(ViewClick.class);
                    LoadType type = viewClick.value();
                    if (type != LoadType.BOTH && type != loadType) {
                        continue;
                    }
                    // Lets private handler methods be called.
                    m.setAccessible(true);
                    m.invoke(object);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        LayoutInflater inflater;
        Context context;
        View contentView;
        View emptyView;
        View errorNetworkView, searchEmptyView;
        View loadingErrorView, loadingView;
        Object object;
        boolean isFillWindow;
        OnLayoutClickListener listener;

        public Builder(Context context, View contentView) {
            this.context = context;
            this.contentView = contentView;
            inflater = LayoutInflater.from(context);
        }

        /**
         * Without a content view, the load covers the whole window by default.
         */
        public Builder(Context context) {
            this(context, null);
            isFillWindow = true;
        }


        public Builder isFillWindow() {
            isFillWindow = true;
            return this;
        }

        /**
         * Checks contentView at the moment of the call, so setContentView must come first when
         * passing false. For example, new Builder(ctx).isFillWindow(false) throws, while new
         * Builder(ctx).setContentView(v).isFillWindow(false) does not.
         */
        public Builder isFillWindow(boolean isFill) {
            isFillWindow = isFill;
            if (!isFill && contentView == null) {
                throw new NullPointerException("如果isFillWindow=false,必须设置contentView!");
            }
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setEmptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        public Builder setEmptyView(ViewLoader loader) {
            this.emptyView = loader.getView();
            return this;
        }

        public Builder setLoadingErrorView(View errorView) {
            this.loadingErrorView = errorView;
            return this;
        }

        public Builder setLoadingErrorView(ViewLoader loader) {
            this.loadingErrorView = loader.getView();
            return this;
        }

        public Builder setLoadingView(View loadingView) {
            this.loadingView = loadingView;
            return this;
        }

        public Builder setLoadingView(ViewLoader loader) {
            this.loadingView = loader.getView();
            return this;
        }


        public Builder setNetworkErrorView(View loadingView) {
            this.errorNetworkView = loadingView;
            return this;
        }

        public Builder setNetworkErrorView(ViewLoader loader) {
            this.errorNetworkView = loader.getView();
            return this;
        }


        /**
         * Any state view still unset is replaced by the matching default view, created with the
         * builder's context.
         */
        public ELoad build() {
            if (emptyView == null)
                emptyView = new SimpleEmptyView(context).getView();
            if (errorNetworkView == null)
                errorNetworkView = new SimpleNetworkErrorView(context).getView();
            if (loadingErrorView == null)
                loadingErrorView = new SimpleLoadingErrorView(context).getView();
            if (loadingView == null)
                loadingView = new SimpleLoadingView(context).getView();
            if (searchEmptyView == null)
                searchEmptyView = new SimpleSearchEmptyView(context).getView();
            return new ELoad(this);
        }
    }


}
