/*
 * Holds one selectable item as private fields with getters and setters, plus a public selected
 * flag.
 */
package com.landaria.app.destination.ugc.beans;

public class ReleaseSuccessItemBean {
    /**
     * Has no accessor; callers read and set it directly.
     */
    public boolean selected;

    private int cwId;
    /**
     * Stored as an int, unlike urlPath, which is a String.
     */
    private int imgUrl;
    private String mName;
    private String value;
    private String urlPath;

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public int getCwId() {
        return cwId;
    }

    public void setCwId(int cwId) {
        this.cwId = cwId;
    }



    public int getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
