/*
 * Named integer codes for WeChat results: cancel -2, error -1, success 0.
 */
package com.landaria.app.ticket.model;

public class WeChatResultCode {
     public static final int USER_CANCEL = -2;
     public static final int ERROR = -1;
     public static final int SUCCESS = 0;

}
