/*
 * An RxJava map step that writes into a shared CommonCommentWrappedData as a side effect and hands
 * the same map reference downstream. The cast fails at run time if anything other than a
 * LinkedHashMap arrives.
 */
package com.landaria.app.hotel.repository;

import com.landaria.app.destination.poi.model.CommonCommentWrappedData;

import java.util.LinkedHashMap;

import io.reactivex.functions.Function;

/**
 * Emits the incoming LinkedHashMap unchanged after filling commentWrappedData's user info from
 * it (fillUserInfoList).
 */
public final class CommentListAttacher implements Function {
    private final CommonCommentWrappedData commentWrappedData;

    public CommentListAttacher(CommonCommentWrappedData commentWrappedData) {
        this.commentWrappedData = commentWrappedData;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LinkedHashMap map = (LinkedHashMap) obj;
        this.commentWrappedData.fillUserInfoList(map);
        return map;
    }
}
