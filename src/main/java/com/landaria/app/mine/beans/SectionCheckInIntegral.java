/*
 * Wraps check-in items for a sectioned list: one constructor builds a header row from a title, the
 * other a content row holding a CheckInIntegralBean.
 */
package com.landaria.app.mine.beans;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SectionCheckInIntegral extends SectionEntity<CheckInIntegralBean> {

    public SectionCheckInIntegral(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionCheckInIntegral(CheckInIntegralBean checkInIntegralBean) {
        super(checkInIntegralBean);
    }
}
