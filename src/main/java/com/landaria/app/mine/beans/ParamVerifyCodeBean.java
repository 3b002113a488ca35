/*
 * Carries the fields for checking a verification code: the code, its token, the phone number and
 * the area code.
 */
package com.landaria.app.mine.beans;

public class ParamVerifyCodeBean {
    /**
     * 验证码
     */
    private String vericode;
    /**
     * 验证码令牌
     */
    private String vericodeToken;
    /**
     * 手机号
     */
    private String user;
    /**
     * 区号
     */
    private String areaCode;

    /**
     * Leaves all four fields null, so each must be filled through its setter.
     */
    public ParamVerifyCodeBean() {
    }

    /**
     * Sets only the phone number and the code; the token and the area code stay null unless they
     * are set afterwards.
     */
    public ParamVerifyCodeBean(String user, String vericode) {
        this.user = user;
        this.vericode = vericode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getVericodeToken() {
        return vericodeToken;
    }

    public void setVericodeToken(String vericodeToken) {
        this.vericodeToken = vericodeToken;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getVericode() {
        return vericode;
    }

    public void setVericode(String vericode) {
        this.vericode = vericode;
    }
}
