/*
 * RxJava map step that hands an incoming LinkedHashMap to fillCommentLikeList on a shared
 * CommonCommentWrappedData, then emits the wrapper itself instead of the map.
 */
package com.landaria.app.destination.poi.poi.repository;

import com.landaria.app.destination.poi.model.CommonCommentWrappedData;

import io.reactivex.functions.Function;

import java.util.LinkedHashMap;

public final class CommentWrapperBinder implements Function {
    private final CommonCommentWrappedData commentWrapper;

    public CommentWrapperBinder(CommonCommentWrappedData commentWrapper) {
        this.commentWrapper = commentWrapper;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        CommonCommentWrappedData commentWrapper = this.commentWrapper;
        commentWrapper.fillCommentLikeList((LinkedHashMap)value);
        // From this step on, downstream stages receive the wrapper, and the map leaves the stream.
        return commentWrapper;
    }
}
