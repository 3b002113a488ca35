/*
 * Keeps the user's current choices for sort, stars, price, the two area levels and the
 * multi-select groups, and copies them into a FilterHotelParams before a request. refreshParams
 * either updates only the sort key or rewrites every filter field. The full rewrite means earlier
 * choices never linger in the request.
 */
package com.landaria.app.hotel.model.pojo;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.hotel.model.filter.HotelFilter;
import com.landaria.app.hotel.model.filter.HotelFilterPro;
import com.landaria.app.hotel.model.filter.HotelFilterProArea;
import com.landaria.app.hotel.model.filter.SortWay;
import com.landaria.app.hotel.model.filter.StarLevel;
import com.landaria.app.util.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 应用于 FilterHotelParams 的运行时数据
 * <p>
 * 由用户操作而变动的筛选数据
 */
public class FilterHotelRuntimeData {

    public SortWay sortWay;
    public List<StarLevel> mStartLevels;
    public String priceRange;
    public HotelFilterPro mLevel1AreaInfo;
    public HotelFilterProArea mLevel2AreaInfo;
    public Map<String, List<Integer>> mComprehensiveSelectionMap;


    /**
     * 根据运行时数据，更新至请求数据
     *
     * @param params          请求数据
     * @param onlyRefreshSort 仅更新排序方式
     */
    public void refreshParams(FilterHotelParams params, boolean onlyRefreshSort) {
        // With onlyRefreshSort true, sortWay must be non-null and the filter is left as it is. The
        // full path below never sets sortKey.
        if (onlyRefreshSort) {
            params.sortKey = sortWay.key;
            return;
        }

        FilterHotelFilter filter = params.filter;
        if (filter == null) {
            filter = new FilterHotelFilter();
            params.filter = filter;
        }

        // region 刷新区域信息
        boolean isLevel1AreaInfoValid = mLevel1AreaInfo != null && mLevel2AreaInfo != null;
        // The area fields are set only when both levels are chosen: poiKey comes from level 1, and
        // the code and coordinates come from level 2. If either level is missing, all four fields
        // become null.
        filter.poiKey = isLevel1AreaInfoValid ? mLevel1AreaInfo.poiKey : null;
        filter.poiCode = isLevel1AreaInfoValid ? mLevel2AreaInfo.code : null;
        filter.latitude = isLevel1AreaInfoValid ? mLevel2AreaInfo.latitude : null;
        filter.longitude = isLevel1AreaInfoValid ? mLevel2AreaInfo.longitude : null;
        // endregion 刷新区域信息

        // region 刷新星级信息
        if (ObjectUtils.isEmpty(mStartLevels)) {
            filter.star = null;
        } else {
            // Gathers each StarLevel's level in selection order, so chosen levels 3 and 4 give
            // star {3, 4}.
            final List<Integer> levelList = new ArrayList<>();
            for (StarLevel level : mStartLevels) {
                levelList.add(level.level);
            }

            filter.star = ListUtils.listToArray(levelList);
        }
        // endregion 刷新星级信息

        // region 刷新价格信息
        if (ObjectUtils.isEmpty(priceRange)) {
            filter.price = null;
        } else {
            // The single range string becomes a one-element array. A null or empty range clears
            // the field.
            filter.price = new String[]{priceRange};
        }
        // endregion 刷新价格信息

        filter.brand = null;
        // All three multi-select arrays are cleared first, so a group missing from the map is sent
        // as null rather than keeping an earlier selection.
        filter.feature = null;
        filter.facility = null;
        // region 刷新综合筛选信息
        if (mComprehensiveSelectionMap != null) {
            final Iterator<Map.Entry<String, java.util.List<java.lang.Integer>>> iterator = mComprehensiveSelectionMap
                    .entrySet()
                    .iterator();
            while (iterator.hasNext()) {
                final Map.Entry<String, List<Integer>> entry = iterator.next();
                final List<Integer> value = entry.getValue();
                // Only the brand, feature and facility keys are used, and any other key, including
                // the area id, is ignored. Map keys are unique, so each array is set at most once.
                switch (entry.getKey()) {
                    case HotelFilter.FILTER_ID_BRAND:
                        filter.brand = ListUtils.listToArray(value);
                        break;
                    case HotelFilter.FILTER_ID_FEATURE:
                        filter.feature = ListUtils.listToArray(value);
                        break;
                    case HotelFilter.FILTER_ID_FACILITY:
                        filter.facility = ListUtils.listToArray(value);
                        break;
                }
            }
        }
        // endregion 刷新综合筛选信息
    }
}
