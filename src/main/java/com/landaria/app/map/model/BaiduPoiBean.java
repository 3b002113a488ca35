/*
 * Mirrors the photo block of a Baidu place: photo holds photo_list, and each entry carries one
 * imgUrl. No field has a default, so a getter returns null for any level that was never set.
 */
package com.landaria.app.map.model;

import java.util.List;

/**
 * The photo list of a Baidu place.
 */
public class BaiduPoiBean {
    private PhotoBean photo;

    public PhotoBean getPhoto() {
        return photo;
    }

    public static class PhotoBean {
        private List<PhotoListBean> photo_list;

        public List<PhotoListBean> getPhoto_list() {
            return photo_list;
        }

        public static class PhotoListBean {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
