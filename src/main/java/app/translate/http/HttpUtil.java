/*
 * Sends form-encoded POST requests over HttpURLConnection. post opens a connection, writes the
 * encoded values as UTF-8, wraps the reply in HttpResponse and returns null on any exception.
 * postAsync runs post on a new thread and reports either the text or an error code to a callback.
 * Each call opens and closes its own connection, so calls share no state.
 */
package app.translate.http;

import app.translate.core.YdLog;

import com.youdao.sdk.app.HttpErrorCode;
import com.youdao.sdk.app.other.j;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpUtil {

    /**
     * The callback runs on the new background thread, not on the caller's thread. The timeout is
     * in milliseconds and applies separately to connecting and to reading.
     */
    public static void postAsync(final String url, final Map<String, String> postValues, final HttpUtil.ResultCallback callback, final int timeout){
        (new Thread(new Runnable() {
            public void run() {
                HttpResponse response = post(url, postValues, timeout);
                // post gives null for every failure, including a status of 400 or above, where
                // getInputStream throws; all of these become REQUEST_ERROR.
                if(response == null) {
                    callback.onError(HttpErrorCode.REQUEST_ERROR);
                } else {
                    // toText decodes the body as UTF-8 and returns null if decoding fails, so
                    // onResult can receive null.
                    callback.onResult(ResponseText.toText(response));
                }

            }
        })).start();
    }

    public static HttpResponse post(String url, Map<String, String> postValues, int timeout){
        HttpResponse response = null;
        HttpURLConnection conn = null;
        InputStream in = null;

        String data;
        try {
            URL requestUrl = new URL(url);
            conn = (HttpURLConnection)requestUrl.openConnection();
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            // Output must be enabled before connect, or the request body cannot be written.
            conn.setDoOutput(true);
            conn.setConnectTimeout(timeout);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            conn.setReadTimeout(timeout);
            conn.connect();
            data = j.a(postValues);
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "utf-8"));
            writer.write(data);
            // Closing the writer flushes the body to the server before the response is requested.
            writer.close();
            in = conn.getInputStream();
            // HttpResponse reads the whole stream in its constructor, so the body is already
            // buffered when finally closes the stream.
            response = new HttpResponse(in, conn.getResponseCode(), conn.getHeaderFields());
        } catch (Exception e) {
            YdLog.error("postRequest Exception = ", e);
        } finally {
            if(in != null ) {//注意 调用顺序
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }

            if(conn != null) {
                conn.disconnect();
            }

        }

        // Null whenever any step threw, so callers must check it.
        return response;
    }




    /**
     * The result callback of asynchronous request.
     */
    public static interface ResultCallback {
        /**
         * On result.
         *
         * @param response the response text
         */
        void onResult(String response);

        /**
         * On error.
         *
         * @param httpErrorCode the error code
         */
        void onError(HttpErrorCode httpErrorCode);
    }
}
