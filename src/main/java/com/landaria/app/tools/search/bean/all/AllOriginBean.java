/*
 * Holds a full search reply as five lists of hits, one list per kind: areas, POIs, themes,
 * itineraries and footprints. Only an area hit carries details, namely its names, country,
 * province, city and a POI count. The other four kinds hold just an objectId, so a caller needs a
 * further lookup to show them. Each list stays null until its setter runs, because no getter here
 * makes an empty list.
 */
package com.landaria.app.tools.search.bean.all;

import java.util.List;

/**
 * search/?type=full 的回应：各类命中的 id
 */
public class AllOriginBean {
    /**
     * Any of the five lists is null when the reply leaves that kind out, so check it before
     * iterating.
     */
    private List<AreasBean> areas;
    private List<PoiBean> poi;
    private List<ThemeBean> theme;
    private List<ItineraryBean> itinerary;
    private List<FootprintBean> footprint;

    public List<AreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public List<PoiBean> getPoi() {
        return poi;
    }

    public void setPoi(List<PoiBean> poi) {
        this.poi = poi;
    }

    public List<ThemeBean> getTheme() {
        return theme;
    }

    public void setTheme(List<ThemeBean> theme) {
        this.theme = theme;
    }

    public List<ItineraryBean> getItinerary() {
        return itinerary;
    }

    public void setItinerary(List<ItineraryBean> itinerary) {
        this.itinerary = itinerary;
    }

    public List<FootprintBean> getFootprint() {
        return footprint;
    }

    public void setFootprint(List<FootprintBean> footprint) {
        this.footprint = footprint;
    }

    /**
     * An area hit is the only kind that carries display text along with its id.
     */
    public static class AreasBean {
        private String objectId;
        private String name;
        private String nameEn;
        private String country;
        private String province;
        private String city;
        /**
         * poiNum is an int, so a missing count reads as 0 rather than null.
         */
        private int poiNum;

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getPoiNum() {
            return poiNum;
        }

        public void setPoiNum(int poiNum) {
            this.poiNum = poiNum;
        }

    }
    /**
     * A POI hit holds only its objectId; ThemeBean, ItineraryBean and FootprintBean below have the
     * same single-field shape.
     */
    public static class PoiBean {
        private String objectId;

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

    }
    public static class ThemeBean {
        private String objectId;

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

    }
    public static class ItineraryBean {
        private String objectId;

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

    }
    public static class FootprintBean {
        private String objectId;

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

    }
}
