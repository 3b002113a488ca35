/*
 * A mutable event object that carries one mine-point value as a string, set by the constructor and
 * replaceable later through the setter.
 */
package com.landaria.app.mine.event;

public class RefreshPointEvent {
    private String minePoint;

    public String getMinePoint() {
        return minePoint;
    }

    public void setMinePoint(String minePoint) {
        this.minePoint = minePoint;
    }

    public RefreshPointEvent(String minePoint) {
        this.minePoint = minePoint;
    }
}
