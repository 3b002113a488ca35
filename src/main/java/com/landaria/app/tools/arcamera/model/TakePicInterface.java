/*
 * Callback with one method that receives a poi id.
 */
package com.landaria.app.tools.arcamera.model;

/**
 * 把截图传递给外部接口
 *
 */

public interface TakePicInterface {

    public void getPic(String poiId);

}
