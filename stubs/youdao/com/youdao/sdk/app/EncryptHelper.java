// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: encodes data for requests.
package com.youdao.sdk.app;

public class EncryptHelper {
    /** Standard Base64 without line breaks; null for null data. */
    public static String getBase64(byte[] data) {
        return data == null ? null : android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
