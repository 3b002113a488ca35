// Stand-in for Bigkoo Android-PickerView 4.x (com.bigkoo.pickerview) OnOptionsSelectChangeListener: the wheel moved.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
