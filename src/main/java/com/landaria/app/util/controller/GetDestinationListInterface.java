/*
 * Declares two methods, one receiving a destination list bean and the other a destination details
 * bean.
 */
package com.landaria.app.util.controller;

import com.landaria.app.destination.ugc.beans.DestinationDetailsBean;
import com.landaria.app.destination.ugc.beans.DestinationListBean;

public interface GetDestinationListInterface {
    public void getDestinationListData(DestinationListBean bean);
    public void getDestinationDetails(DestinationDetailsBean bean);
}
