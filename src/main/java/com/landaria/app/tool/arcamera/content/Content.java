/*
 * Holds static, mutable AR-camera state: the broadcast action, the image URL prefix and scale
 * suffixes, and the category list that ListViewAdapter reads and toggles.
 */
package com.landaria.app.tool.arcamera.content;

import com.landaria.app.tool.arcamera.model.Category;

import java.util.List;

public class Content {
    public final static String action = "sample.broadcast.action";

    public static String picPath = "https://images.example/gkiwi/osvc/image";
    public static String picPath2 = "?scale=0.2";
    public static String picPath6  = "?scale=0.6";
    public static float  DISPLACEMENT = 23.5f;

    public static String backMsg = "ybb";
    public static String picMsg = "ybb";


    public static boolean isXuniwu = true;
    public static int userType = 1;
    public static double currentDirection ;
    public static String world ;

    public static List<Category> category;

}
