/*
 * Global mutable state for the AR camera tools. It holds the broadcast action used by
 * ListViewAdapter, the shared category list, and the image URL prefix and scale suffixes.
 */
package com.landaria.app.tools.arcamera.content;

import com.landaria.app.tools.arcamera.model.Category;

import java.util.List;

public class Content {
    public static final String action = "demo.broadcast.action";

    /**
     * Shared by reference; ListViewAdapter reads and changes items here directly.
     */
    public static List<Category> category;

    public static boolean isXuniwu = true;

    public static String world;
    public static double currentDirection = 0;
    public static float DISPLACEMENT = 23.5f;

    public static int userType = 1;

    public static String picPath = "https://app.poiguide.example/gkiwi/osvc/image";
    public static String picPath2 = "?scale=0.2";
    public static String picPath6 = "?scale=0.6";

    public static String backMsg = "ybb";
    public static String picMsg = "ybb";

}
