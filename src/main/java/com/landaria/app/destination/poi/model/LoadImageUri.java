package com.landaria.app.destination.poi.model;

/**
 * 评论图片: type 0 本地文件, 1 服务器路径, 2 拍照占位, 3 添加占位
 */
public class LoadImageUri {
    private String path;
    private int type;
    private int index;

    public LoadImageUri(String path, int type) {
        this.path = path;
        this.type = type;
    }

    /** index: the picture's place among the note's pictures (0 = the cover). */
    public LoadImageUri(String path, int type, int index) {
        this(path, type);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
