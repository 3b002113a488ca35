/*
 * TextWatcher whose three callbacks do nothing, so a subclass overrides only the ones it needs,
 * for example afterTextChanged alone.
 */
package com.landaria.app.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 空实现的 TextWatcher，按需覆盖
 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
