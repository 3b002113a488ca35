package com.landaria.app.hotel.repository;

import com.landaria.app.destination.poi.model.CommonCommentWrappedData;

import java.util.LinkedHashMap;

import io.reactivex.functions.Function;

/**
 * Passes the map to NetCommentDataSource.access$3800, then emits commentWrappedData instead of the
 * map.
 */
public final class CommentDataPassThrough implements Function {
    private final CommonCommentWrappedData commentWrappedData;

    public CommentDataPassThrough(CommonCommentWrappedData commentWrappedData) {
        this.commentWrappedData = commentWrappedData;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        NetCommentDataSource.access$3800(this.commentWrappedData, (LinkedHashMap) obj);
        return this.commentWrappedData;
    }
}
