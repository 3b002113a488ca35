// Stand-in for Bigkoo Android-PickerView 4.x (com.bigkoo.pickerview) TimePickerView, written from the app's callers:
// a date wheel; confirm reports the chosen day as a Date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final DatePicker datePicker;
    private final OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, OnTimeSelectListener timeSelectListener) {
        super(context);
        this.timeSelectListener = timeSelectListener;
        datePicker = new DatePicker(context);
        contentContainer.addView(datePicker);
    }

    @Override
    void onSubmit(View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timeSelectListener != null) timeSelectListener.onTimeSelect(calendar.getTime(), v);
    }
}
