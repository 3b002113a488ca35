/*
 * A named group of items, each with a name, a picture and an object id. The class has no setters,
 * and its fields are read through getters, apart from the public picture.
 */
package com.landaria.app.destination.poi.model;

import java.util.List;

/**
 * 目的地攻略: 一组条目
 */
public class DestinationCheats {
    private String name;
    private List<ItemBean> item;

    public String getName() {
        return name;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public static class ItemBean {
        private String name;
        /**
         * Public and without a getter, unlike the other fields.
         */
        public String picture;
        /**
         * 前缀 poi. / footprint. / theme. / 其他为行程
         */
        private String objectId;

        public String getName() {
            return name;
        }

        public String getObjectId() {
            return objectId;
        }
    }
}
