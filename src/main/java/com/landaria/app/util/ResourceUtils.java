/*
 * Every lookup goes through getContext, so MyApplication.mContext must be set before any call. A
 * missing id throws Resources.NotFoundException in the plain getters, while getResourceName and
 * getDrawableIDByName turn a missing resource into an empty string or 0.
 */
package com.landaria.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.landaria.app.Constant;
import com.landaria.app.MyApplication;

/**
 * 从应用资源中取值（字符串、颜色、尺寸、图片、名称）
 */
public class ResourceUtils {

    protected static Context getContext() {
        return MyApplication.mContext;
    }

    protected static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(@StringRes int resId) {
        return getResources().getString(resId);
    }

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    /**
     * 尺寸转成像素（取整）
     */
    public static int getDimension(@DimenRes int resId) {
        // The float is truncated toward zero, so 12.7px becomes 12.
        return (int) getResources().getDimension(resId);
    }

    public static String[] getResourceStringArray(@ArrayRes int resId) {
        return getResources().getStringArray(resId);
    }

    /**
     * 资源 id 的名称（不含包名与类型），如 R.id.iv_selected -> "iv_selected"；无此资源时为空串
     */
    public static String getResourceName(int resId) {
        try {
            return getResources().getResourceEntryName(resId);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /**
     * 按名称找 drawable（找不到再找 mipmap），都没有时为 0
     */
    public static int getDrawableIDByName(String name) {
        Context context = getContext();
        // getIdentifier returns 0 when nothing matches, which starts the mipmap search; a 0 from
        // both searches is passed through.
        int id = getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = getResources().getIdentifier(name, "mipmap", context.getPackageName());
        }
        return id;
    }

    /**
     * 酒店搜索结果左侧图标：按类型名选图，顺序同 Constant.Hotel.getHotelSearchLeftImages()
     * （酒店、品牌、区域、商圈、景点、学校、地铁），其余用酒店图标
     */
    public static int getImgByText(String text) {
        int[] images = Constant.Hotel.getHotelSearchLeftImages();
        // Row i of keys maps to images[i], so images needs at least seven entries. Rows are tried
        // in order and the first contained key wins: "大学城地铁站" hits 大学 in row 5 before 地铁 in row 6,
        // so it gets images[5].
        String[][] keys = {{"酒店"}, {"品牌"}, {"区域", "行政区"}, {"商圈"}, {"景点", "地标"}, {"学校", "大学"}, {"地铁", "车站", "机场"}};
        if (text != null) {
            for (int i = 0; i < keys.length; i++) {
                for (String key : keys[i]) {
                    if (text.contains(key)) {
                        return images[i];
                    }
                }
            }
        }
        // Null text, or text with no matching key, falls back to the hotel image at index 0.
        return images[0];
    }
}
