package com.landaria.app.login.beans;

/**
 * 国家或地区的电话区号
 */
public class CountryCodeBean {

    private String name;
    private String code;
    private String tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
