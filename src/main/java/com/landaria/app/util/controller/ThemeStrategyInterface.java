/*
 * Callback with three separate entry points: a page of theme strategy ids, the matching detail
 * list and a random recommendation list.
 */
package com.landaria.app.util.controller;

import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyIdsBean;

import java.util.List;

/**
 * 主题攻略：id 列表、详情列表、随机推荐列表（失败时为 null）
 */
public interface ThemeStrategyInterface {

    void getThemeStratedyListId(ThemeStrategyIdsBean idsBean);

    void getThemeStratedyListData(List<ThemeStrategyDetailsBean> list);

    void getThemeStratedyRandomListData(List<ThemeStrategyDetailsBean> list);
}
