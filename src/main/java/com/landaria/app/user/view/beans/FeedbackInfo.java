/*
 * Request body with the feedback text and image list. Gson writes netPictures under the key
 * "picture" and writes content under its own name.
 */
package com.landaria.app.user.view.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 意见反馈请求bean
 */
public class FeedbackInfo {

    @SerializedName(value = "picture")
    public List<String> netPictures;
    public String content;

    /**
     * The caller's list is stored as given, so later changes to it show up when the object is
     * serialized.
     */
    public FeedbackInfo(String content, List<String> imgList) {
        this.content = content;
        this.netPictures = imgList;
    }

    @Override
    public String toString() {
        return "FeedbackInfo{" +
                "netPictures=" + netPictures +
                ", content='" + content + '\'' +
                '}';
    }
}
