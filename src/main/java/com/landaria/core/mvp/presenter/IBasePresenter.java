/*
 * Presenter contract: set up with a BaseView, start data fetching, and receive lifecycle
 * callbacks.
 */
package com.landaria.core.mvp.presenter;

import com.landaria.core.mvp.view.BaseView;

public interface IBasePresenter {

    void init(BaseView view);

    void openDataFetching();

    void onResume();

    void onStart();

    void onPause();

    void onStop();

    void onDestroy();
}
