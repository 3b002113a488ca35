/*
 * Copies a translated text to the system clipboard as plain text and shows a short toast
 * confirming the copy.
 */
package com.landaria.app.tools.speech.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.landaria.app.util.ToastUtil;

public class CopyUtils {
    public static void doCopyText(Context context, String translateText){
        ClipboardManager cm = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        // The first argument is only the clip's label; the copied content is the second.
        ClipData mClipData = ClipData.newPlainText("ybb", translateText);
        cm.setPrimaryClip(mClipData);
        ToastUtil.showShort("已复制");
    }
}
