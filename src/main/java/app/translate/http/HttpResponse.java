package app.translate.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import app.translate.util.IoUtils;

public class HttpResponse {


    private final int statusCode;
    /**
     * After construction this is never null; an empty stream gives a zero-length array.
     */
    private byte[] body;


    /**
     * Creates a new HTTP response.
     *
     * @param stream the response body stream
     * @param statusCode the response status code
     * @throws IOException if reading the stream fails
     */
    public HttpResponse(
            InputStream stream, int statusCode ,Map<String, List<String> > headerFields)
            throws IOException {


        // The whole body is read into memory here, and both streams are closed whether the copy
        // succeeds or throws.
        ByteArrayOutputStream outputStream = null;
        BufferedInputStream inputStream = null;
        try {
            outputStream = new ByteArrayOutputStream();
            inputStream = new BufferedInputStream(stream);
            IoUtils.copy(inputStream, outputStream);
            this.body = outputStream.toByteArray();
        } finally {
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(outputStream);
        }


        // If reading fails, the constructor throws before this line and no response object exists.
        this.statusCode = statusCode;

    }

    /**
     * This returns the internal array, not a copy, so callers share and can modify it.
     */
    public byte[] getBody() {
        return this.body;
    }

    public int getStatusCode() {
        return statusCode;
    }

}
