package com.landaria.core.net;

/**
 * Business error codes (BizMsg.code) that the token handling reacts to.
 */
public class ErrorCodes {
    /**
     * 访问令牌过期
     */
    public static final String TOKEN_EXPIRED = "token_expired";

    /**
     * 强制下线,需要重新登录
     */
    public static final String FORCED_LOGOUT = "forced_logout";
}
