/*
 * Holds one page of push messages together with two lookup maps keyed by message keyId, and merges
 * them into a display list when refreshData runs. For each message in the response, the info map
 * supplies a detail bean whose class is chosen by the key's prefix, and the stats map supplies its
 * statistics. Both isEmpty and gePageSize treat a missing response or an empty detail-ID list as
 * no data. getFinalData returns null until refreshData has built the list.
 */
package com.landaria.app.message.model.pojo;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.POIDetail;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.message.model.CommonMessage;
import com.landaria.app.message.model.MessageModule;
import com.landaria.app.util.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlatformPushWrappedData {


    private static final String TAG = "PlatformPushWrappedData---";

    /**
     * 源数据
     */
    public CommonMessageResponse response;

    /**
     * Raw detail values keyed by message keyId; refreshData turns each matched value into a typed
     * bean chosen by the key prefix.
     */
    public LinkedHashMap<String, Object> infoMap;

    /**
     * 静态信息 如点赞数等等
     */
    public LinkedHashMap<String, CommonStatistics> statsMap;

    /**
     * 最终显示的数据
     */
    private List<MessageModule> mDataList;


    //=====================常用调用===================start

    public boolean isEmpty() {
        // Counts as empty when the detail-ID list is null or empty, even if the response holds
        // messages in content.
        return response == null || ObjectUtils.isEmpty(getDetailIdList());
    }


    public int gePageSize() {
        // Yields 0 whenever isEmpty is true, so response is only read when it is non-null.
        return isEmpty() ? 0 : response.size;
    }


    public List<String> getDetailIdList() {
        return response == null ? null : response.getDetailIDList();
    }

    public List<String> getOtherDetailIdList() {
        return response == null ? null : response.getNotHotelDetailIdList();
    }

    public List<String> getHotelDetailIdList() {
        return response == null ? null : response.getHotelDetailIdList();
    }

    public List<MessageModule> getFinalData() {
        return mDataList;
    }
    //=====================常用调用===================end


    public void refreshData() {
        // Builds the display list from response.content. When there are detail IDs, response,
        // infoMap and statsMap are all read directly, so each must already be set.
        LogUtils.d("getPlatformPushMessageWrappedData--refreshData--00--");
        // With no detail IDs the method returns early and keeps any list built by an earlier call.
        if (ObjectUtils.isEmpty(getDetailIdList())) {
            return;
        }

        // A new list on each run, so calling again replaces the result instead of appending to it.
        mDataList = new ArrayList<>();

        List<CommonMessage> msgList = response.content;
        LogUtil.d(TAG, "refreshData--000--" + msgList.size());
        LogUtil.d(TAG, "refreshData--111--" + msgList);
        LogUtil.d(TAG, "refreshData--111-infoMap--" + infoMap.size());
        LogUtil.d(TAG, "refreshData--111-statsMap--" + statsMap.size());
        for (CommonMessage commonMessage : msgList) {

            MessageModule msgMdl = new MessageModule();
            String keyId = commonMessage.keyId;
            msgMdl.id = keyId;

            msgMdl.commonMessage = commonMessage;

            // The loop variable shadows the field, so this.infoMap names the map. Each message
            // scans the entries and stops at the first key equal to its keyId.
            for (Map.Entry<String, Object> infoMap : this.infoMap.entrySet()) {
                String key = infoMap.getKey();
                LogUtil.d(TAG, "refreshData--222--" + key);
                if (key.equals(keyId)) {
                    Gson gson = new Gson();
                    // Serializing the value to JSON and parsing it back turns the loosely typed
                    // map value into the concrete bean class chosen below.
                    String json = gson.toJson(infoMap.getValue());
                    LogUtil.d(TAG, "refreshData--333--" + key);
                    // The prefix picks the class: for example, a key starting with "hotel" becomes
                    // a HotelDetailsInfo. A key with none of the five prefixes leaves info null.
                    if (key.startsWith("poi")) {
                        msgMdl.info = gson.fromJson(json, POIDetail.class);
                    } else if (key.startsWith("theme")) {
                        msgMdl.info = gson.fromJson(json, ThemeStrategyDetailsBean.class);
                    } else if (key.startsWith("itinerary")) {
                        msgMdl.info = gson.fromJson(json, RecommenPlayDetailsBean.class);
                    } else if (key.startsWith("footprint")) {
                        msgMdl.info = gson.fromJson(json, FootPrintDetailsBean.class);
                    } else if (key.startsWith("hotel")) {
                        msgMdl.info = gson.fromJson(json, HotelDetailsInfo.class);
                    }
                    break;
                }
            }

            // Same first-match lookup for statistics; a message with no matching entry keeps stats
            // unset.
            for (Map.Entry<String, CommonStatistics> infoStatsMap : statsMap.entrySet()) {
                String key = infoStatsMap.getKey();
                LogUtil.d(TAG, "refreshData--666--" + key);
                if (key.equals(keyId)) {
                    msgMdl.stats = infoStatsMap.getValue();
                    break;
                }
            }

            // Each message is added whether or not it matched, so the list has one entry per
            // content item, in response order.
            mDataList.add(msgMdl);
        }

        LogUtil.d(TAG, "--end--" + mDataList.size());
    }


}
