/*
 * Feedback request body made of the text content plus a list of picture addresses, both set by the
 * constructor.
 */
package com.landaria.app.mine.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Feedback
 * Info Bean
 */
public class FeedbackInfo {

    /**
     * Gson reads and writes this list under the JSON key picture rather than the field name, while
     * content keeps its own name.
     */
    @SerializedName(value = "picture")
    public List<String> netPictures;
    public String content;


    public FeedbackInfo(String content, List<String> netPictures) {
        this.content = content;
        this.netPictures = netPictures;
    }

    @Override
    public String toString() {
        return "FeedbackInfo{" +
                "netPictures=" + netPictures +
                ", content='" + content + '\'' +
                '}';
    }
}
