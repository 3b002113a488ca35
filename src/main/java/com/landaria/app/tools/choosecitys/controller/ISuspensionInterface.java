/*
 * Lets a list item say whether it shows a suspension header and which tag that header uses.
 */
package com.landaria.app.tools.choosecitys.controller;

public interface ISuspensionInterface {

    boolean isShowSuspension();

    String getSuspensionTag();

}
