/*
 * Reads the load-more status by reflection, walking up from the view's runtime class until some
 * class declares mLoadMoreStatus. If none does, or access is refused, it falls back to the public
 * getLoadMoreStatus().
 */
package com.landaria.app.util;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.lang.reflect.Field;

/**
 * 反射读取第三方控件未公开的状态
 */
public class ReflectUtils {

    /**
     * 加载更多视图当前的状态（LoadMoreView.STATUS_*），读取其 mLoadMoreStatus 字段
     */
    public static int getLoadMoreStatus(LoadMoreView loadMoreView) {
        for (Class<?> c = loadMoreView.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("mLoadMoreStatus");
                field.setAccessible(true);
                return field.getInt(loadMoreView);
            } catch (NoSuchFieldException e) {
                // 在父类中继续找
            } catch (IllegalAccessException e) {
                break;
            }
        }
        return loadMoreView.getLoadMoreStatus();
    }
}
