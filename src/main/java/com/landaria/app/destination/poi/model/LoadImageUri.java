package com.landaria.app.destination.poi.model;

/**
 * 评论图片: type 0 本地文件, 1 服务器路径, 2 拍照占位, 3 添加占位
 */
public class LoadImageUri {
    private String path;
    private int type;

    public LoadImageUri(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
