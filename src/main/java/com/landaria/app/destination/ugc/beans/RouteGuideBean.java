/*
 * Holds one module of a travel-guide catalogue: its name, its item entries and a checked flag.
 */
package com.landaria.app.destination.ugc.beans;

import java.util.List;

/**
 * 出行须知目录：模块与条目
 */
public class RouteGuideBean {

    private String moduleName;
    private List<ItemBean> item;
    /**
     * checked is false when never set and is stored independently of the items.
     */
    private boolean checked;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * One catalogue entry. id and title only have getters, while mName and imgUrl also have
     * setters, so only those two can be changed through this class.
     */
    public static class ItemBean {
        private String id;
        private String title;
        private String mName;
        private String imgUrl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getmName() {
            return mName;
        }

        public void setmName(String mName) {
            this.mName = mName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
