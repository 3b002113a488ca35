/*
 * Holds a user's profile as mutable properties with getter and setter pairs. It implements
 * Serializable, so Java serialization writes the whole object graph, including the list and the
 * map. That only succeeds if the list and map instances held at runtime are themselves
 * serializable.
 */
package com.landaria.app.mine.beans;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 用户信息
 */
public class UserInfoBean implements Serializable {

    private String id;
    private String nickName;
    private String avatar;
    private String background;
    private String signature;
    private String sex;
    private String phone;
    /**
     * loginOsHistory and settings are public as well as having accessors, so other code can change
     * them without going through the setters.
     */
    public List<String> loginOsHistory;
    /**
     * Maps a key to an Integer. A missing key makes get return null, and unboxing that null to an
     * int throws a NullPointerException.
     */
    public Map<String, Integer> settings;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes show up in
     * this bean.
     */
    public List<String> getLoginOsHistory() {
        return loginOsHistory;
    }

    public void setLoginOsHistory(List<String> loginOsHistory) {
        this.loginOsHistory = loginOsHistory;
    }

    public Map<String, Integer> getSettings() {
        return settings;
    }

    public void setSettings(Map<String, Integer> settings) {
        this.settings = settings;
    }
}
