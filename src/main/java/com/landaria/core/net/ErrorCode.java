/*
 * Holds 403, the status code that marks a business error.
 */
package com.landaria.core.net;

public class ErrorCode {
    /**
     * 业务错误状态码
     */
    public static final int BIZ_STATUS_CODE = 403;
}
