/*
 * Binds each POIWrappedData to one card of item_rv_map_poi_layout through BaseQuickAdapter's
 * convert hook. The name, distance, image and score are each filled with a fallback, so a recycled
 * card never keeps the previous item's values.
 */
package com.landaria.app.map.adapter;

import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.poi.model.POIDetail;
import com.landaria.app.map.model.POIWrappedData;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.Utils;

import java.util.List;

/**
 * The POI cards under the explore map: picture, name, distance from the user and score.
 */
public class MapPoiListAdapter extends BaseQuickAdapter<POIWrappedData, BaseViewHolder> {

    public MapPoiListAdapter(List<POIWrappedData> data) {
        super(R.layout.item_rv_map_poi_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, POIWrappedData item) {
        POIDetail poi = item.poiDetail;
        helper.setText(R.id.tv_poi_name, StringUtil.getEmptyString(poi.name));
        if (poi.location != null) {
            // The POI location is converted from GPS84 to BD09 before Utils.getDistance measures
            // it with the given prefix; when there is no location, the text is cleared.
            helper.setText(R.id.tv_distance, Utils.getDistance("距您直线",
                    Utils.gps84ToBd09(new LatLng(poi.location.lat, poi.location.lon))));
        } else {
            helper.setText(R.id.tv_distance, "");
        }
        ImageLoaderUtils.loadImage(mContext, poi.picture, (ImageView) helper.getView(R.id.iv_poi_img),
                R.mipmap.ic_hotel_list_default_img);
        Double score = item.poiStats == null ? null : item.poiStats.commentsScore;
        // A missing stats object, a null score or a score of 0 or below shows 暂无评分; a score of 4.5
        // shows as 4.5分.
        helper.setText(R.id.tv_score, score == null || score <= 0 ? "暂无评分" : score + "分");
    }
}
