// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: the failures of a request.
package com.youdao.sdk.app;

public enum HttpErrorCode {
    REQUEST_ERROR
}
