/*
 * Items that supply a floating-header tag and say whether to show it.
 */
package com.landaria.app.tool.choosecitys.controller;

public interface ISuspensionInterface {
    String getSuspensionTag();

    boolean isShowSuspension();
}
