package net.synovel.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter} which uses Gson for JSON.
 * <p>
 * Because Gson is so flexible in the types it supports, this converter assumes that it can handle
 * all types. If you are mixing JSON serialization with something else (such as protocol buffers),
 * you must {@linkplain Retrofit.Builder#addConverterFactory(Converter.Factory) add this instance}
 * last to allow the other converters a chance to see their types.
 */
public final class GsonConverterFactory2 extends Converter.Factory {
    /**
     * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON
     * will use UTF-8.
     */
    public static GsonConverterFactory2 create(boolean enableStringConverter){ return create(new Gson(), enableStringConverter);
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON will use UTF-8.
     */
    public static GsonConverterFactory2 create(Gson gson,boolean enableStringConverter) {
        // Rejecting a null Gson here means every converter built by this factory holds a usable
        // instance.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory2(gson,enableStringConverter);
    }

    private final Gson gson;
    /**
     * Only response converters receive this flag; request bodies are always written by the plain
     * Gson adapter.
     */
    private boolean enableStringConverter;

    private GsonConverterFactory2(Gson gson, boolean enableStringConverter) {

        this.gson = gson;
        this.enableStringConverter = enableStringConverter;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        // This method never returns null, so this factory claims every type; that is why it must
        // be added after more specific factories.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter,enableStringConverter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The string flag is not passed on here, so it has no effect on request bodies.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }


}
