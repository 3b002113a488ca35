/*
 * RxJava map step that passes an incoming LinkedHashMap to fillUserInfoList on a shared
 * CommonCommentWrappedData and emits the same map, so the wrapper changes only as a side effect.
 */
package com.landaria.app.destination.poi.poi.repository;

import com.landaria.app.destination.poi.model.CommonCommentWrappedData;

import io.reactivex.functions.Function;

import java.util.LinkedHashMap;

public final class CommentPageMerger implements Function {
    private final CommonCommentWrappedData commentWrapper;

    public CommentPageMerger(CommonCommentWrappedData commentWrapper) {
        this.commentWrapper = commentWrapper;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        CommonCommentWrappedData commentWrapper = this.commentWrapper;
        // If the value is not a LinkedHashMap, this cast throws, and RxJava reports the exception
        // as an error on the stream.
        LinkedHashMap map = (LinkedHashMap)value;
        commentWrapper.fillUserInfoList(map);
        return map;
    }
}
