// Stand-in for Bigkoo Android-PickerView 4.x (com.bigkoo.pickerview) OptionsPickerView, written from the app's
// callers: a one-column wheel (NumberPicker) over the items given to setPicker; confirm reports the chosen index.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;
    private final OnOptionsSelectListener selectListener;

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener, OnOptionsSelectChangeListener changeListener) {
        super(context);
        this.selectListener = selectListener;
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        if (changeListener != null) {
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> changeListener.onOptionsSelectChanged(newVal, 0, 0));
        }
        contentContainer.addView(wheel);
    }

    public void setPicker(List<T> optionsItems) {
        String[] labels = new String[Math.max(1, optionsItems.size())];
        labels[0] = "";
        // Labels use String.valueOf, so a null item reads null and an IPickerViewData item shows
        // its toString(), whereas the library's wheel shows an empty label and
        // getPickerViewText().
        for (int i = 0; i < optionsItems.size(); i++) labels[i] = String.valueOf(optionsItems.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
    }

    public void setSelectOptions(int option1) {
        if (option1 >= wheel.getMinValue() && option1 <= wheel.getMaxValue()) wheel.setValue(option1);
    }

    @Override
    void onSubmit(View v) {
        if (selectListener != null) selectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
    }
}
