/*
 * Converts a response body to T by passing the body, the Gson instance, the type adapter and the
 * string-converter flag to GsonResponseParser, then closes the body.
 */
package net.synovel.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import net.welrolor.GsonResponseParser;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private  boolean enableStringConverter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter,boolean enableStringConverter) {
        this.gson = gson;
        this.adapter = adapter;
        this.enableStringConverter = enableStringConverter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            return new GsonResponseParser<T>().parse(value, gson, adapter,
                    enableStringConverter);
        }finally {
            // The finally block closes the body even when parsing throws, so the underlying
            // response is still released.
            value.close();
        }
    }
}
