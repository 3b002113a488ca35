/*
 * An RxJava map step that keeps a reference to the incoming map on a shared
 * CommonCommentWrappedData. Because the same reference is passed on, later changes to that map are
 * visible through commentMap.
 */
package com.landaria.app.hotel.repository;

import com.landaria.app.destination.poi.model.CommonCommentWrappedData;

import java.util.LinkedHashMap;

import io.reactivex.functions.Function;

/**
 * Emits the incoming LinkedHashMap unchanged after storing it as commentWrappedData's
 * commentMap.
 */
public final class CommentMapper implements Function {
    private final CommonCommentWrappedData commentWrappedData;

    public CommentMapper(CommonCommentWrappedData commentWrappedData) {
        this.commentWrappedData = commentWrappedData;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LinkedHashMap map = (LinkedHashMap) obj;
        this.commentWrappedData.commentMap = map;
        return map;
    }
}
