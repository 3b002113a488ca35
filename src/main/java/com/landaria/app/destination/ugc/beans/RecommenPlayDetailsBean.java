/*
 * Describes one recommended itinerary: author, title, cover and pictures, tags, a day-by-day
 * content list whose entries list spots, and counters and flags for reads, likes, comments and
 * collections. The bean and every nested type implement Serializable, so the whole tree can travel
 * as one serialized object. Top-level fields and each day's scalar fields have setters; a day's
 * spot list and all spot fields have getters only.
 */
package com.landaria.app.destination.ugc.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐行程详情
 */
public class RecommenPlayDetailsBean implements Serializable, com.landaria.app.message.model.IMsgMdlInfo {

    private String id;
    private String userId;
    private String title;
    private String surfacePicture;
    private List<String> pictures;
    private List<TagsBean> tags;
    /**
     * content is the ordered list of days; its length is not checked against the days field, and
     * it can be null or empty.
     */
    private List<ContentBean> content;
    /**
     * days is an int and is 0 when never set, unlike createdTime, a boxed Long that stays null
     * when missing.
     */
    private int days;
    private Long createdTime;
    /**
     * This checked flag is separate from each day's own checked flag; setting one does not change
     * the other.
     */
    private boolean checked;
    /**
     * There are two sets of counters: readCount, commentCount, collectCount and likeCount, and
     * loves, collects and comments. Nothing here links them, so updating one set leaves the other
     * unchanged.
     */
    private int readCount;
    private int commentCount;
    private int collectCount;
    private int likeCount;
    private int loves;
    private int collects;
    private int comments;
    /**
     * loving and collecting are false when never set and are not tied to the counts above.
     */
    private boolean loving;
    private boolean collecting;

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

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLoves() {
        return loves;
    }

    public void setLoves(int loves) {
        this.loves = loves;
    }

    public int getCollects() {
        return collects;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public boolean isLoving() {
        return loving;
    }

    public void setLoving(boolean loving) {
        this.loving = loving;
    }

    public boolean isCollecting() {
        return collecting;
    }

    public void setCollecting(boolean collecting) {
        this.collecting = collecting;
    }

    /**
     * Tag entry with public name and id fields; id has no accessor and is read as a field.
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
     * 一天的行程
     */
    public static class ContentBean implements Serializable {
        private String title;
        private String content;
        private boolean checked;
        private List<SpotBean> spot;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<SpotBean> getSpot() {
            return spot;
        }

        /** One stop of the day: a place with its picture and text. */
        public static class SpotBean implements Serializable {
            /**
             * All four fields are read-only here, and any of them can be null when absent.
             */
            private String poiId;
            private String poiName;
            private String picture;
            private String content;

            public String getPoiId() {
                return poiId;
            }

            public String getPoiName() {
                return poiName;
            }

            public String getPicture() {
                return picture;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
