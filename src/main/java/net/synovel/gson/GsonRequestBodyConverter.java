/*
 * Turns a value into a JSON request body. The Gson type adapter writes the value through a UTF-8
 * writer into an okio Buffer. The resulting bytes then become a RequestBody typed
 * application/json.
 */
package net.synovel.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        try (Buffer buffer = new Buffer()) {
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF8);

            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter flushes the buffered characters into the Buffer; without it
            // the body could come out empty or cut short.
            jsonWriter.close();

            // readByteString drains the buffer into an immutable copy, so closing the buffer
            // afterwards leaves the body intact.
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }
}
