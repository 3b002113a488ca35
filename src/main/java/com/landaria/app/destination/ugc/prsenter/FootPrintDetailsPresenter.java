/*
 * Serves a footprint detail screen with five independent requests: the footprint itself, its
 * browse statistics, a user's info, the points of interest tied to a travel record, and more
 * travel records. Each call builds its own fetcher, so the calls can be made in any order, finish
 * separately and report to their own view callbacks. Each call flattens failure differently.
 * Details get a new empty FootPrintDetailsBean, statistics and user info get null, and the two
 * list calls get a new empty ArrayList. Business errors and other errors are never told apart.
 */
package com.landaria.app.destination.ugc.prsenter;

import net.welrolor.BizMsg;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.contract.FootPrintDetailsContract;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FootPrintDetailsPresenter extends BaseUgcPresenter<FootPrintDetailsContract.View> implements FootPrintDetailsContract.Presenter {

    @Override
    public void getFootPrintDetails(String id) {
        // Only the id is sent; no type or paging parameters take part in fetching a single
        // footprint.
        Flowable<FootPrintDetailsBean> footPrintDetails = mDs.getSingleFootPrintDetailsData(id);
        BaseFetcher fetcher = fetch(footPrintDetails);
        fetcher.onSuccess(new Consumer<FootPrintDetailsBean>() {
            @Override
            public void accept(FootPrintDetailsBean result) throws Exception {
                mView.onFootPrintDetailsResult(result);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg bizMsg) throws Exception {
                // A blank bean instead of null means the view never receives null here, so it must
                // detect failure from the bean's empty fields.
                mView.onFootPrintDetailsResult(new FootPrintDetailsBean());
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onFootPrintDetailsResult(new FootPrintDetailsBean());
            }
        });
        fetcher.start();
    }

    @Override
    public void getBrowseNumData(String mType, String poiID) {
        // mType goes first and the id second, matching the repository's parameter order.
        Flowable<CommonStatistics> singleBrowseNumData = mDs.getSingleBrowseNumData(mType, poiID);
        BaseFetcher fetcher = fetch(singleBrowseNumData);
        fetcher.onSuccess(new Consumer<CommonStatistics>() {
            @Override
            public void accept(CommonStatistics result) throws Exception {
                mView.onBrowseNumResult(result);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg bizMsg) throws Exception {
                // Null signals failure here, unlike the blank bean used for details.
                mView.onBrowseNumResult(null);
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onBrowseNumResult(null);
            }
        });
        fetcher.start();
    }

    @Override
    public void getUserInfoData(String id) {
        Flowable<UserInfoBean> userInfoData = mDs.getUserInfoData(id);
        BaseFetcher fetcher = fetch(userInfoData);
        fetcher.onSuccess(new Consumer<UserInfoBean>() {
            @Override
            public void accept(UserInfoBean result) throws Exception {
                mView.onUserInfoResult(result);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg bizMsg) throws Exception {
                // Same null convention as the statistics call.
                mView.onUserInfoResult(null);
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onUserInfoResult(null);
            }
        });
        fetcher.start();
    }

    @Override
    public void getRelatedPoiListData(String travelsId) {
        // Keyed by the travel record id passed in, not by a footprint or POI id.
        Flowable<List<PoiDetailsBean>> relatedPoi = mDs.getTravelsRelatedPoiList(travelsId);
        BaseFetcher fetcher = fetch(relatedPoi);
        fetcher.onSuccess(new Consumer<List<PoiDetailsBean>>() {
            @Override
            public void accept(List<PoiDetailsBean> result) throws Exception {
                mView.onRelatedPoiListResult(result);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg bizMsg) throws Exception {
                // An empty list hides the failure: the view gets the same value as for a travel
                // record with no linked POIs.
                mView.onRelatedPoiListResult(new ArrayList<>());
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onRelatedPoiListResult(new ArrayList<>());
            }
        });
        fetcher.start();
    }

    @Override
    public void getMoreTravelsListData(Map<String, Object> paramMap) {
        // Paging and filter keys come entirely from the caller's map; nothing is added here.
        Flowable<List<FootPrintDetailsBean>> relatedPoi = mDs.getTravelsSeeMoreData(paramMap);
        BaseFetcher fetcher = fetch(relatedPoi);
        fetcher.onSuccess(new Consumer<List<FootPrintDetailsBean>>() {
            @Override
            public void accept(List<FootPrintDetailsBean> result) throws Exception {
                mView.onMoreTravelsListResult(result);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg bizMsg) throws Exception {
                mView.onMoreTravelsListResult(new ArrayList<>());
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onMoreTravelsListResult(new ArrayList<>());
            }
        });
        fetcher.start();
    }
}
