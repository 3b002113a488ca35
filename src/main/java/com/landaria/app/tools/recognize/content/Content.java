/*
 * Static, mutable fields shared across the recognize screens: a scanned bitmap with its size and
 * position, several text results, a user type, and a broadcast action string.
 */
package com.landaria.app.tools.recognize.content;

import android.graphics.Bitmap;

public class Content {

	public static Bitmap bitmap_saomiao;
	public static int bitmap_height;
	public static int bitmap_width;
	public static int bitmap_x;
	public static int bitmap_y;

	public  static String backMsg;


	public static String zhTitle;  //一扫，传过来的结果
	public static String metaStr;
	public static String dataStr;  //页面回来的提示结果
	public static String midName;  //经过搜索接口之后的name
	public static String picturePath;  //单次扫描的相册路径
	public static int userType;   //用户
	public static String type;    //扫描“识原图” “全景”
	public static String count;

	public static String action ="jason.broadcast.action.scan";
}
