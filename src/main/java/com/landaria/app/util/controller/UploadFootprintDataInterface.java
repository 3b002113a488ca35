/*
 * Callback receiving the id returned after a footprint upload.
 */
package com.landaria.app.util.controller;

/**
 * 足迹上传结果：成功时为新足迹的 id
 */
public interface UploadFootprintDataInterface {

    void uploadFootprintData(String footprintId);
}
