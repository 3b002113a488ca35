/*
 * A presenter added after init or openDataFetching has run misses those calls, because nothing
 * replays them; onDestroy empties the list, so later calls reach no presenter.
 */
package com.landaria.core.mvp.presenter;

import com.landaria.core.mvp.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the presenters of one screen and forwards the screen's lifecycle to each of them, in the
 * order they were added.
 */
public class PresenterDelegate {

    private final List<IPresenter> mPresenters = new ArrayList<>();

    public void addPresenter(IPresenter presenter) {
        // Null and any presenter already held (by equals) are skipped, so each presenter gets
        // every call once.
        if (presenter != null && !mPresenters.contains(presenter)) {
            mPresenters.add(presenter);
        }
    }

    public void init(BaseView view) {
        for (IPresenter presenter : mPresenters) presenter.init(view);
    }

    public void openDataFetching() {
        for (IPresenter presenter : mPresenters) presenter.openDataFetching();
    }

    public void onStart() {
        for (IPresenter presenter : mPresenters) presenter.onStart();
    }

    public void onResume() {
        for (IPresenter presenter : mPresenters) presenter.onResume();
    }

    public void onPause() {
        for (IPresenter presenter : mPresenters) presenter.onPause();
    }

    public void onStop() {
        for (IPresenter presenter : mPresenters) presenter.onStop();
    }

    public void onDestroy() {
        for (IPresenter presenter : mPresenters) presenter.onDestroy();
        // Cleared only after forwarding, so every presenter still receives onDestroy.
        mPresenters.clear();
    }
}
