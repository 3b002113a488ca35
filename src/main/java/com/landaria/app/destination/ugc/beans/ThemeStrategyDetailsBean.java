/*
 * Describes one theme guide: author, title, cover and pictures, tags, sections that each list
 * spots, and a like count with a like flag. Every type in the tree implements Serializable. Only
 * the top level has setters; sections are read-only, and a spot can change only its checked flag.
 */
package com.landaria.app.destination.ugc.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 主题攻略详情
 */
public class ThemeStrategyDetailsBean implements Serializable, com.landaria.app.message.model.IMsgMdlInfo {

    private String id;
    private String userId;
    private String title;
    private String surfacePicture;
    private List<String> pictures;
    private List<TagsBean> tags;
    /**
     * content is the ordered list of sections and can be null or empty; getContent returns the
     * stored list itself, not a copy.
     */
    private List<ContentBean> content;
    /**
     * loves is 0 and loving is false when never set; nothing here updates one when the other
     * changes.
     */
    private int loves;
    private boolean loving;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSurfacePicture() {
        return surfacePicture;
    }

    public void setSurfacePicture(String surfacePicture) {
        this.surfacePicture = surfacePicture;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public int getLoves() {
        return loves;
    }

    public void setLoves(int loves) {
        this.loves = loves;
    }

    public boolean isLoving() {
        return loving;
    }

    public void setLoving(boolean loving) {
        this.loving = loving;
    }

    /**
     * Tag with public name and id fields; id has no accessor, so it is read as a field.
     */
    public static class TagsBean implements Serializable, com.landaria.app.destination.poi.model.CommonTag {
        public String name;
        public String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 攻略中的一段：标题、文字与景点
     */
    public static class ContentBean implements Serializable {
        private String title;
        private String content;
        /**
         * spot has a getter only, so a section's stop list cannot be replaced through this class;
         * it can be null when absent.
         */
        private List<SpotBean> spot;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<SpotBean> getSpot() {
            return spot;
        }

        /**
         * One stop in a section: the place id, place name, picture and text are read-only, and
         * checked is the one field with a setter.
         */
        public static class SpotBean implements Serializable {
            private String poiId;
            private String poiName;
            private String picture;
            private String content;
            /**
             * checked is false on every freshly built spot.
             */
            private boolean checked;

            public String getPicture() {
                return picture;
            }

            public String getContent() {
                return content;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getPoiId() {
                return poiId;
            }

            public String getPoiName() {
                return poiName;
            }
        }
    }
}
