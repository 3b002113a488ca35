package com.landaria.app.hotel.repository;

import com.landaria.app.destination.poi.model.CommonCommentWrappedData;

import java.util.LinkedHashMap;

import io.reactivex.functions.Function;

/**
 * Fills the comments' like state from the map (fillCommentLikeList), then emits commentWrappedData
 * instead of the map.
 */
public final class CommentDataPassThrough implements Function {
    private final CommonCommentWrappedData commentWrappedData;

    public CommentDataPassThrough(CommonCommentWrappedData commentWrappedData) {
        this.commentWrappedData = commentWrappedData;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        this.commentWrappedData.fillCommentLikeList((LinkedHashMap) obj);
        return this.commentWrappedData;
    }
}
