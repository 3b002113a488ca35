package com.landaria.app.mine.beans;

import java.util.List;

/**
 * 用户信息（user/self、user/?query=[ids]）
 */
public class UserInfoBean {
    private String id;
    private String avatar;
    private String nickName;
    private String signature;
    private String background;
    private String sex;
    public List<String> loginOsHistory;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSignature() {
        return signature;
    }

    public String getBackground() {
        return background;
    }

    /**
     * "M" 男, "F" 女
     */
    public String getSex() {
        return sex;
    }
}
