/*
 * Declares one method that receives a MineFootPrintIdListBean, the bean type the draft interface
 * also uses.
 */
package com.landaria.app.util.controller;

import com.landaria.app.mine.beans.MineFootPrintIdListBean;

public interface GetMineCommentsInterface {
    void getMineCommentsIds(MineFootPrintIdListBean mineFootPrintIdListBean);
}
