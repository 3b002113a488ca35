/*
 * Small helpers for the speech screens: storing a language list in shared state, hiding the soft
 * keyboard, a short vibration, and removing duplicates from an array.
 */
package com.landaria.app.tools.speech.utils;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.landaria.app.MyApplication;
import com.landaria.app.config.Config;
import com.landaria.app.tools.phototranslate.content.Content;
import com.landaria.app.tools.phototranslate.model.Language;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LanguageUtils {

    /**
     * Unlike the other helpers this is an instance method; it replaces the shared static list only
     * when the config reports not in foreign, and otherwise does nothing.
     */
    public  void setLanguageList(List<Language> list){
        if (!Config.Companion.getInstance().isInForeign()){
            Content.listLanguage = list;
        }
    }

    public  static void hideInputManager(Context context, View editText) {
        InputMethodManager method = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        // A null view or manager makes the call a no-op; flag 0 hides the keyboard with no extra
        // conditions.
        if (editText != null && method != null) {
            method.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void startVibrator() {
        Vibrator vibrator = (Vibrator) MyApplication.mContext.getSystemService(MyApplication.mContext.VIBRATOR_SERVICE);
        // 震动500ms
        vibrator.vibrate(500);
    }

    /**
     * Duplicates are found by equals and hashCode, and the result comes from a HashSet, so its
     * order need not match the input; for example, [b, a, b] may come back as [a, b].
     */
    public static Object[] ifRepeat(Object[] objects) {
        Set set = new HashSet();
        Collections.addAll(set, objects);
        return set.toArray();
    }

}
