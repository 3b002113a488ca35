// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), an online speech service with native
// libraries: the error a speech session ends with. The app only passes it to its own callbacks.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
