// Stand-in for Jay-Goo RangeSeekBar 3.x (com.jaygoo.widget) SeekBarState: a thumb's value and its text.
package com.jaygoo.widget;

public class SeekBarState {
    public String indicatorText;
    public float value;
}
