/*
 * Fetches details for a list of place ids and builds Pois objects with position, distance and
 * angle relative to Content.lat and Content.lon. The ids are sent as one JSON array built by
 * HttpUitl; doDetail then looks up each id in the returned object, deserializes it with a reused
 * Gson and fills in the computed fields.
 */
package com.landaria.app.mine.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landaria.app.Content;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.mine.contract.MyCommentContract;
import com.landaria.app.tools.arcamera.util.Util;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyCommentDetailPresenter extends BaseMinePresenter<MyCommentContract.MineCommentDetailView> implements MyCommentContract.MineCommentDetailPresenter {

    private Gson gson;

    @Override
    public void getMineCommentDetail(List<String> poiIds) {
        Flowable<JsonObject> detailsList = mDS.getMyCommentDetailata(HttpUitl.getSinceJsonArray(poiIds));
        BaseFetcher<JsonObject> fetch = fetch(detailsList);
        fetch.setOnSuccess(data -> {
            doDetail(data, poiIds);

        });
        fetch.setOnBizError(bizMsg -> {
            mView.error(bizMsg.msg);
        });
        fetch.setOnError(t -> {
            mView.error(t.getMessage());
        });
        fetch.execute();
    }

    private void doDetail(JsonObject jsonObject, List<String> poiIds) {
        if (gson == null) {
            gson = new Gson();
        }

        List<Pois> poisList = new ArrayList<>();
        // Any exception, such as an id missing from the response or an item without a location,
        // discards the whole list and reports one fixed error message instead.
        try {
            for (int i = 0; i < poiIds.size(); i++) {
                String id = poiIds.get(i);

                JsonObject itemJson = jsonObject.getAsJsonObject(id);
                com.blankj.utilcode.util.LogUtils.d("idToDetails-poi- " + itemJson);
                Pois pois = gson.fromJson(itemJson, Pois.class);
                // Coordinates are read from the location member and set explicitly on pois,
                // whatever Gson itself mapped.
                double lat = itemJson.getAsJsonObject("location").get("lat").getAsDouble();
                double lon = itemJson.getAsJsonObject("location").get("lon").getAsDouble();
                pois.setLon(itemJson.getAsJsonObject("location").get("lon").getAsDouble());
                pois.setLat(itemJson.getAsJsonObject("location").get("lat").getAsDouble());
                // Longitude comes first in this call, while getAngle below is passed latitude
                // first.
                double distance = Util.getDistance(Content.lon, Content.lat, lon, lat);
                pois.setDistance(distance);
                // The value is treated as metres: 1534.7 gives "1.5km", and 845.9 is truncated to
                // "845m".
                if (distance >= 1000) {
                    DecimalFormat df = new DecimalFormat("#.0"); // 一位小数
                    pois.setDisMKm(df.format(distance / 1000) + "km");
                } else {
                    pois.setDisMKm((int) distance + "m");
                }

                pois.setAngle(Util.getAngle(Content.lat, Content.lon, lat, lon));
                // indexId records the item's position in poiIds, which is also its position in the
                // resulting list.
                pois.setIndexId(i);
                poisList.add(pois);
            }
            com.blankj.utilcode.util.LogUtils.d("idToDetails-111- " + poisList.size());

            mView.onMineCommentDetail(poisList);
        } catch (Exception e) {
            mView.error("数据出错");
        }
    }

}
