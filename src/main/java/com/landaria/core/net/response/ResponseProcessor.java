/*
 * Reads a value with a Gson TypeAdapter before the result is handed on. A read that fails with an
 * IOException becomes an ApiException carrying DATA_NULL.
 */
package com.landaria.core.net.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.landaria.core.net.exception.ApiException;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Json转换前的预处理
 */
public class ResponseProcessor<T> {

    public T process(JsonReader jsonReader, TypeAdapter<T> adapter, Gson gson, ResponseBody responseBody) throws IOException {

        T result;
        try {
            result = adapter.read(jsonReader);
        } catch (IOException e) {
            //解析出错
            throw new ApiException(ApiException.DATA_NULL);
        }
        // A read that completes but yields null is rejected the same way as a failed one.
        if (result == null){
            throw new ApiException(ApiException.DATA_NULL);
        }
        return result;
    }
}
