/*
 * Submits user feedback with optional pictures and announces the result on the default EventBus
 * rather than to a view. With no pictures, the text is committed at once. Otherwise the pictures
 * are uploaded first and the commit request is chained after the upload, using the list the upload
 * returns. Two service instances are kept: one for uploads and one for commits, both recreated by
 * refreshDataSource, which the constructor calls.
 */
package com.landaria.app.mine.presenter;

import com.landaria.core.mvp.presenter.BasePresenter;
import com.landaria.core.net.ApiServiceFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.landaria.app.mine.beans.FeedbackEvent;
import com.landaria.app.mine.beans.FeedbackInfo;
import com.landaria.app.util.ImageUtil;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Publisher;

/**
 * 意见反馈
 */
public class FeedBackPresenter extends BasePresenter {

    /**
     * Service used for the feedback commit request.
     */
    private HttpInterface mAPIService;
    /**
     * Separate service used only for the picture upload, built on a different base path.
     */
    private HttpInterface mUploadAPIService;

    public FeedBackPresenter() {
        refreshDataSource();
    }

    public void uploadPictures(String feedback, List<String> pictureList) {
        Flowable source;
        // 没有图片，直接发表内容
        if (ObjectUtils.isEmpty(pictureList)) {
            // With no pictures, the picture list in the saved data is null, not an empty list.
            source = mAPIService.commitFeedback(buildSaveParams(feedback, null));

        } else {
            // Each local picture path becomes a request part, grouped under the "feedback" key.
            Map<String, RequestBody> params = ImageUtil.buildPictureUploadParams("feedback", pictureList);
            // flatMap starts the commit only after the upload emits, and passes the uploaded
            // picture list into the saved parameters, so a failed upload means nothing is
            // committed.
            source = mUploadAPIService.uploadPictures(params)
                    .flatMap((Function) (Function<List, Publisher>) netPictures -> mAPIService.commitFeedback(buildSaveParams(feedback, netPictures)));
        }

        // Both branches share one fetcher, so an upload failure and a commit failure are reported
        // the same way.
        BaseFetcher fetcher = fetch(source);
        fetcher.onSuccess(o -> postToUI(true));
        fetcher.onBizError(bizMsg -> postToUI(false));
        fetcher.onError(t -> postToUI(false));
        fetcher.start();
    }

    private Map<String, RequestBody> buildSaveParams(String content, List<String> pictures) {
        // The content goes through StringHelper.nullToEmpty before it is serialised.
        content = StringHelper.nullToEmpty(content);
        FeedbackInfo data = new FeedbackInfo(content, pictures);
        Map<String, RequestBody> params = new HashMap<>();
        // The content and picture list are serialised to JSON with Gson and sent as a single part
        // named "data" with a multipart/form-data media type.
        String paramStr = new Gson().toJson(data);
        RequestBody paramsValue = RequestBody.create(MediaType.parse("multipart/form-data"), paramStr);
        params.put("data", paramsValue);
        return params;
    }

    /**
     * Any subscriber to FeedbackEvent on the default bus receives the result: true only on
     * success, false for either failure path.
     */
    private void postToUI(boolean isSuc) {
        EventBus.getDefault().post(new FeedbackEvent(isSuc));
    }

    @Override
    public void refreshDataSource() {
        // The upload and commit services share a host but use different base paths; calling this
        // again replaces both instances.
        mUploadAPIService = ApiServiceFactory.getInstance().create("https://api.travel.example/app/svc/", HttpInterface.class);
        mAPIService = ApiServiceFactory.getInstance().create("https://api.travel.example/app/svc/v2.2/", HttpInterface.class);
    }
}
