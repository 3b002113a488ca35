/*
 * Declares one method that passes a MineFootPrintIdListBean to the implementer.
 */
package com.landaria.app.util.controller;

import com.landaria.app.mine.beans.MineFootPrintIdListBean;

public interface GetMineDraftInterface {
    void getMineDraftIds(MineFootPrintIdListBean mineFootPrintIdListBean);
}
