package net.welrolor;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.landaria.core.net.exception.EmptyDataException;
import com.landaria.core.net.exception.PureStringResultException;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

/**
 * Turns a response body into T. An empty body (or a JSON null) is EmptyDataException; with the
 * string converter on, a body that is not JSON comes back as PureStringResultException.
 */
public class GsonResponseParser<T> {

    public T parse(ResponseBody value, Gson gson, TypeAdapter<T> adapter,
                   boolean enableStringConverter) throws IOException {
        String text = value.string();
        if (text.trim().isEmpty()) {
            throw new EmptyDataException();
        }
        T result;
        try {
            JsonReader jsonReader = gson.newJsonReader(new StringReader(text));
            result = adapter.read(jsonReader);
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } catch (IOException | JsonParseException | IllegalStateException e) {
            if (enableStringConverter) {
                throw new PureStringResultException(text);
            }
            throw e;
        }
        if (result == null) {
            throw new EmptyDataException();
        }
        return result;
    }
}
