/*
 * Holds one FootPrintListWrappedData and, as an RxJava Function, passes it and each incoming
 * detail map to NetUgcDataSource.mergeFootPrintDetails. It then emits that same wrapped instance.
 */
package com.landaria.app.destination.ugc.repository;

import com.landaria.app.destination.ugc.beans.FootPrintListWrappedData;

import io.reactivex.functions.Function;

import java.util.LinkedHashMap;

/**
 * 将足迹详情合并到包装数据中并返回该包装数据
 */
public final class FootPrintDataMerger implements Function {
    private final FootPrintListWrappedData wrappedData;

    public FootPrintDataMerger(FootPrintListWrappedData wrappedData) {
        this.wrappedData = wrappedData;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        FootPrintListWrappedData wrapped = this.wrappedData;
        // Unchecked cast: input that is not a LinkedHashMap throws ClassCastException, which the
        // stream reports as an error.
        NetUgcDataSource.mergeFootPrintDetails(wrapped, (LinkedHashMap) data);
        return wrapped;
    }
}
