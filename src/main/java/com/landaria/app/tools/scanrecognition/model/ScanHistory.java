/*
 * A LitePal-backed record of one recognition: a Chinese and an English name, the image path and
 * the save date, each with a plain getter and setter. selected is a transient flag for the
 * record's pick state in a list, and isSelected and getSelected both return it.
 */
package com.landaria.app.tools.scanrecognition.model;

import org.litepal.crud.LitePalSupport;

/**
 * 识别记录（LitePal 表）
 */
public class ScanHistory extends LitePalSupport {
    private long id;
    private String chineseName;
    private String englishName;
    private String imagePath;
    /**
     * The date is kept as a String, so sorting or comparing by it is textual.
     */
    private String saveDate;
    private transient boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
