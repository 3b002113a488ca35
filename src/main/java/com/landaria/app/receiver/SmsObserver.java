/*
 * Watches the SMS content provider and, on each change, reads the body of the newest inbox
 * message. It sends the first standalone six-digit run found there to the handler as message 1.
 * Null URIs and changes to the raw table are ignored, and so is any runtime failure of the query.
 */
package com.landaria.app.receiver;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 监听短信收件箱，收到含 6 位验证码的短信时发给 handler（what = 1，obj = 验证码）
 */
public class SmsObserver extends ContentObserver {
    /**
     * The lookarounds reject a digit on either side, so "code 1234567" gives no match while "code
     * 123456." does.
     */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{6})(?!\\d)");
    private final Context mContext;
    private final Handler mHandler;

    public SmsObserver(Context context, Handler handler) {
        super(handler);
        mContext = context;
        mHandler = handler;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        if (uri == null || uri.toString().equals("content://sms/raw")) return;
        try (Cursor c = mContext.getContentResolver().query(Uri.parse("content://sms/inbox"),
                new String[]{"body"}, null, null, "date desc")) {
            if (c == null || !c.moveToFirst()) return;
            Matcher m = CODE.matcher(c.getString(0));
            if (m.find()) mHandler.obtainMessage(1, m.group(1)).sendToTarget();
        } catch (RuntimeException ignored) {
        }
    }
}
