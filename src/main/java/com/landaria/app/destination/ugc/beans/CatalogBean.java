/*
 * A mutable entry holding an id, an int index, text content and a checked flag, with plain getters
 * and setters and no checks.
 */
package com.landaria.app.destination.ugc.beans;

/**
 * 游记目录条目
 */
public class CatalogBean {

    private String id;
    private int index;
    private String content;
    /**
     * checked is false until setChecked is called.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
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
}
