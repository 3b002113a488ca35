package com.landaria.app.destination.chooseimages.bean;

/**
 * A chosen picture and its 1-based order in the selection.
 */
public class Images {
    private final String path;
    private final int index;

    public Images(String path, int index) {
        this.path = path;
        this.index = index;
    }

    public String getPath() {
        return path;
    }

    public int getIndex() {
        return index;
    }
}
