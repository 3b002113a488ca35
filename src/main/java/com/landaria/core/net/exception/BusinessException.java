/*
 * Unchecked exception that wraps an error code and message in a BizMsg, reachable through the
 * public field or getBizMsg and printed by toString.
 */
package com.landaria.core.net.exception;

import net.welrolor.BizMsg;

public class BusinessException extends RuntimeException {
    public BizMsg bizMsg;

    public BizMsg getBizMsg() {
        return bizMsg;
    }

    public BusinessException(String errCode, String errMsg) {
        super();
        bizMsg = new BizMsg(errCode, errMsg);
    }

    @Override
    public String toString() {
        return "BusinessException{" +
                "bizMsg=" + bizMsg +
                '}';
    }
}
