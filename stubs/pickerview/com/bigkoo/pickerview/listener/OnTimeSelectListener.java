// Stand-in for Bigkoo Android-PickerView 4.x (com.bigkoo.pickerview) OnTimeSelectListener: the confirmed date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
