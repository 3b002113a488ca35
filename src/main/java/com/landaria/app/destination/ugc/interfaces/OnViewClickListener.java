/*
 * Single callback with no arguments, so no data reaches the implementer.
 */
package com.landaria.app.destination.ugc.interfaces;

public interface OnViewClickListener {
    void onClickL();
}
