/*
 * Callback contract that hands a list of footprint detail beans to its implementer.
 */
package com.landaria.app.destination.ugc.interfaces;

import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;

import java.util.List;

public interface FootDetaiCommentUserInterface {

    void DetaiCommentUser(List<FootPrintDetailsBean> footPrintDetailsBean);
}
