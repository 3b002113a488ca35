/*
 * Carries one home-page tag, its resource and picture, and whether it is hot or selected. It is
 * Serializable, so instances can be put into an Intent or Bundle.
 */
package com.landaria.app.homepage.model;

import java.io.Serializable;

/**
 * A content tag of the home page (theme of the trip); resource is its video, picture its cover.
 */
public class Tags implements Serializable {
    private String name;
    private String resource;
    private String picture;
    private boolean hot;
    private boolean select;

    public Tags() {
    }

    /**
     * Leaves picture null, and no method here sets it. resource likewise can only be given through
     * this constructor.
     */
    public Tags(String name, String resource, boolean hot, boolean select) {
        this.name = name;
        this.resource = resource;
        this.hot = hot;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getResource() {
        return resource;
    }

    public String getPicture() {
        return picture;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
