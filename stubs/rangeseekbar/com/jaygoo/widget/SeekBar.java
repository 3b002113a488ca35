// Stand-in for Jay-Goo RangeSeekBar 3.x (com.jaygoo.widget) SeekBar: one thumb of a RangeSeekBar and the text
// shown above it.
package com.jaygoo.widget;

public class SeekBar {
    private final RangeSeekBar rangeSeekBar;
    String userText;

    SeekBar(RangeSeekBar rangeSeekBar) {
        this.rangeSeekBar = rangeSeekBar;
    }

    public void setIndicatorText(String text) {
        userText = text;
        rangeSeekBar.invalidate();
    }
}
