// Stand-in for the Umeng share SDK (com.umeng.socialize), a share and third-party sign-in service:
// its Base64 helper (standard alphabet, with padding, no line breaks).
package com.umeng.socialize.sina.helper;

public class Base64 {
    public static byte[] encode(byte[] data) {
        return android.util.Base64.encode(data, android.util.Base64.NO_WRAP);
    }
}
