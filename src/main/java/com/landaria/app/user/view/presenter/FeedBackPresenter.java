/*
 * Uploads feedback pictures and then submits the feedback text together with the upload response,
 * reporting the outcome to the UI as an EventBus event. uploadPictures turns the picture paths
 * into multipart parameters and chains the upload call into the commit call with flatMap, so the
 * commit request is built only from what the upload emits. The success, business-error and error
 * callbacks each end in postToUI, which gives subscribers a FeedbackEvent carrying a true or false
 * flag. buildSaveParams serialises the content and upload response into one JSON part.
 */
package com.landaria.app.user.view.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.landaria.app.user.view.beans.FeedbackEvent;
import com.landaria.app.user.view.beans.FeedbackInfo;
import com.landaria.app.util.ImageUtil;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.core.mvp.presenter.BasePresenter;
import com.landaria.core.net.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class FeedBackPresenter extends BasePresenter {

    /**
     * 图片上传接口
     */
    private HttpInterface mUploadAPIService;

    /**
     * 提交反馈接口
     */
    private HttpInterface mAPIService;

    public FeedBackPresenter() {
        // The two services have different base paths, so the upload and the commit go to different
        // endpoints.
        mUploadAPIService = NetManager.getInstance().createAPIService("https://app.example/svc/", HttpInterface.class);
        mAPIService = NetManager.getInstance().createAPIService("https://app.example/svc/v2.2/", HttpInterface.class);
    }

    public void uploadPictures(String content, List<String> paths) {
        // Null or empty paths return here without any request, and no FeedbackEvent is posted in
        // this case.
        if (ObjectUtils.isEmpty(paths)) {
            return;
        }
        Map<String, RequestBody> map = ImageUtil.buildPictureUploadParams("feedback", paths);
        // The commit parameters are built from the upload response inside flatMap, so the commit
        // runs only after the upload has emitted a result.
        fetch(mUploadAPIService.uploadPictures(map)
                .flatMap(result -> mAPIService.commitFeedback(buildSaveParams(content, result))))
                .onSuccess(result -> {
                    postToUI(true);
                })
                .onBizError(result -> {
                    // A business error and a transport error both post false, so subscribers see
                    // the same event for either failure.
                    postToUI(false);
                })
                .onError(result -> {
                    postToUI(false);
                })
                .start();
    }

    private Map<String, RequestBody> buildSaveParams(String content, List<String> picked) {
        if (ObjectUtils.isEmpty(picked)) {
            // An empty upload response yields null, and that null is what flatMap hands to
            // commitFeedback as its parameter map.
            return null;
        }
        String safeContent = StringHelper.nullToEmpty(content);
        FeedbackInfo info = new FeedbackInfo(safeContent, picked);
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        // The FeedbackInfo holding the normalised content and the upload response is serialised
        // whole with Gson.
        String json = new Gson().toJson(info);
        // The whole JSON goes in one multipart part keyed "data".
        map.put("data", RequestBody.create(MediaType.parse("multipart/form-data"), json));
        return map;
    }

    private void postToUI(boolean result) {
        FeedbackEvent event = new FeedbackEvent(result);
        // Posted on the default EventBus, so any subscriber registered there for FeedbackEvent
        // receives it.
        EventBus.getDefault().post(event);
    }
}
