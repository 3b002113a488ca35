/*
 * Turns any error raised during a request into a ResponeThrowable that holds a numeric code and a
 * Chinese user-facing message. handleException checks the error's type in turn. HTTP failures keep
 * the server's status code; parse, connection, certificate and timeout failures get a code from
 * ERROR; anything else gets UNKNOWN.
 */
package com.landaria.app.util;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * 请求异常归类：HTTP 错误带状态码，其余按种类给出 {@link ERROR} 中的代码
 */
public class ExceptionHandle {

    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        if (e instanceof ResponeThrowable) {
            // An error that was already converted passes through unchanged, so handling it twice
            // never wraps it again.
            ex = (ResponeThrowable) e;
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The code is the HTTP status, such as 404, not an ERROR constant; the ERROR codes
            // start at 1000, above the standard status codes.
            ex = new ResponeThrowable(e, httpException.code());
            ex.message = "网络错误";
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof android.net.ParseException) {
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponeThrowable(e, ERROR.NETWORK_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof SSLException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else {
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * 约定异常
     */
    public static class ERROR {
        /** 未知错误 */
        public static final int UNKNOWN = 1000;
        /** 解析错误 */
        public static final int PARSE_ERROR = 1001;
        /** 网络错误 */
        public static final int NETWORK_ERROR = 1002;
        /** 协议出错 */
        public static final int HTTP_ERROR = 1003;
        /** 证书出错 */
        public static final int SSL_ERROR = 1005;
        /** 连接超时 */
        public static final int TIMEOUT_ERROR = 1006;
    }

    /**
     * Carries the code and a message that getMessage returns in place of the cause's message; the
     * message field is public so handleException can replace it after construction.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
            // Defaults to the cause's own message; a null cause leaves it null.
            this.message = throwable == null ? null : throwable.getMessage();
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
