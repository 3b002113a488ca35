/*
 * Binds each car-push message row to one layout, choosing how to fill it from the runtime type of
 * the module's info object: a point of interest, an itinerary, a theme guide, a footprint or a
 * hotel. Each type-specific branch fills the picture, tags, title and content line. It then calls
 * processStats for the counters and pushMessageToCarPlatform for the push button, and sets a click
 * that opens that item's detail page. The presenter given at construction is shared by every row
 * and receives each push request as a channel key plus a target id.
 */
package com.landaria.app.message.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.CommonTag;
import com.landaria.app.destination.poi.model.POIDetail;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.hotel.model.CheckinCheckoutDate;
import com.landaria.app.message.contract.CarPushMessageContract;
import com.landaria.app.message.model.CommonMessage;
import com.landaria.app.message.model.IMsgMdlInfo;
import com.landaria.app.message.model.MessageModule;
import com.landaria.app.message.model.pojo.HotelDetailsInfo;
import com.landaria.app.message.presenter.PublicMessagePresenter;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.JumpUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetImageLoader;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.TimeHelper;
import com.landaria.app.util.ViewHelper;
import com.landaria.core.router.Router;

import java.util.List;

/**
 * @desc：车端推送消息适配器
 */
public class CarPushMessageAdapter extends BaseQuickAdapter<MessageModule, BaseViewHolder> {
    /**
     * Prefix for the debug log written in convert.
     */
    private static final String TAG = "CarPushMessageAdapter---";

    /**
     * Receives every push-to-car click from any row; the adapter only forwards the channel key and
     * id to it.
     */
    public PublicMessagePresenter<CarPushMessageContract.View> mPresenter;

    /**
     * All rows share the single item_car_push_message layout whatever the info type.
     */
    public CarPushMessageAdapter(PublicMessagePresenter<CarPushMessageContract.View> mPresenter) {
        super(R.layout.item_car_push_message);
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModule item) {
        // The common message supplies only the creation time here; every other field comes from
        // info and stats.
        CommonMessage mCommonMessage = item.commonMessage;

        //消息时间
        helper.setText(R.id.tv_time, StringHelper.nullToDefault(TimeHelper.getStringLongDayTimeFormat(mCommonMessage.createdTime), "消息时间"));
        //图、标题、内容、状态、按钮
        IMsgMdlInfo info = item.info;
        // When info is null the row root is hidden and none of the branches below runs for this
        // bind.
        helper.getView(R.id.ll_item_root).setVisibility(info != null ? View.VISIBLE : View.GONE);
        LogUtil.d(TAG, "info---" + info);
        // A type outside these five leaves the root visible and its child views unchanged by this
        // call.
        if (info instanceof POIDetail) {
            processPOI(helper, item);
        } else if (info instanceof RecommenPlayDetailsBean) {
            processItinerary(helper, item);
        } else if (info instanceof ThemeStrategyDetailsBean) {
            processTheme(helper, item);
        } else if (info instanceof FootPrintDetailsBean) {
            processFootprint(helper, item);
        } else if (info instanceof HotelDetailsInfo) {
            processHotel(helper, item);
        }
    }

    /**
     * 查看POI并推送到车机
     * infoMdlEntiy 标题、内容、标签、图片
     * mStatsBean统计
     */
    private void processPOI(BaseViewHolder helper, MessageModule item) {
        // The cast holds because convert only calls this after an instanceof POIDetail check.
        POIDetail infoMdlEntiy = (POIDetail) item.info;
        NetImageLoader.loadImage(infoMdlEntiy.picture, helper.getView(R.id.iv_icon));
        processTag(helper, infoMdlEntiy.tags);
        helper.setText(R.id.tv_title, StringHelper.nullToDefault(infoMdlEntiy.name, "景点标题"));
        // For a point of interest the content line shows the English name, falling back to a
        // placeholder when it is null.
        helper.setText(R.id.tv_content, StringHelper.nullToDefault(infoMdlEntiy.nameEn, "景点内容"));

        // Passing true makes the second counter show comments with the comment icon and hides the
        // third.
        processStats(helper, item, true);
        pushMessageToCarPlatform(helper, "poi", infoMdlEntiy.id);
        // Listeners are set again on every bind so a recycled holder opens the id of the item it
        // now shows.
        helper.getView(R.id.ll_item_content).setOnClickListener(v -> {
            JumpUtils.jumpToPoiDetail(helper.itemView.getContext(), infoMdlEntiy.id);
        });
    }

    /**
     * 查看主题攻略并推送到车机
     * infoMdlEntiy 标题、内容、标签、图片
     * mStatsBean统计
     */
    private void processTheme(BaseViewHolder helper, MessageModule item) {
        ThemeStrategyDetailsBean infoMdlEntiy = (ThemeStrategyDetailsBean) item.info;
        NetImageLoader.loadImage(infoMdlEntiy.getSurfacePicture(), helper.getView(R.id.iv_icon));
        processTag(helper, infoMdlEntiy.getTags());
        helper.setText(R.id.tv_title, StringHelper.nullToDefault(infoMdlEntiy.getTitle(), "主题标题"));
        // The content line uses the title of the first content section, e.g. three sections show
        // the first one's title; a null or empty list keeps the placeholder.
        String contentStr = "主题内容";
        List<ThemeStrategyDetailsBean.ContentBean> content = infoMdlEntiy.getContent();
        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(content)) {
            contentStr = content.get(0).getTitle();
        }
        helper.setText(R.id.tv_content, contentStr);

        processStats(helper, item, false);
        pushMessageToCarPlatform(helper, "theme", infoMdlEntiy.getId());
        helper.getView(R.id.ll_item_content).setOnClickListener(v -> {
            JumpUtils.jumpToThemeStrategy(helper.itemView.getContext(), infoMdlEntiy.getId());
        });
    }

    /**
     * 查看行程并推送到车机
     * infoMdlEntiy 标题、内容、标签、图片
     * mStatsBean统计
     */
    private void processItinerary(BaseViewHolder helper, MessageModule item) {
        RecommenPlayDetailsBean infoMdlEntiy = (RecommenPlayDetailsBean) item.info;
        NetImageLoader.loadImage(infoMdlEntiy.getSurfacePicture(), helper.getView(R.id.iv_icon));
        processTag(helper, infoMdlEntiy.getTags());
        helper.setText(R.id.tv_title, StringHelper.nullToDefault(infoMdlEntiy.getTitle(), "行程标题"));
        // Same rule as the theme branch: the first section's title, or the placeholder when there
        // are no sections.
        String contentStr = "行程内容";
        List<RecommenPlayDetailsBean.ContentBean> content = infoMdlEntiy.getContent();
        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(content)) {
            contentStr = content.get(0).getTitle();
        }
        helper.setText(R.id.tv_content, contentStr);

        processStats(helper, item, false);
        pushMessageToCarPlatform(helper, "itinerary", infoMdlEntiy.getId());
        helper.getView(R.id.ll_item_content).setOnClickListener(v -> {
            JumpUtils.jumpToRecommedPlay(helper.itemView.getContext(), infoMdlEntiy.getId());
        });
    }

    /**
     * 查看游记并推送到车机
     * infoMdlEntiy 标题、内容、标签、图片
     * mStatsBean统计
     */
    private void processFootprint(BaseViewHolder helper, MessageModule item) {
        FootPrintDetailsBean infoMdlEntiy = (FootPrintDetailsBean) item.info;
        // Shows the first picture, or passes an empty string when the picture list is empty.
        ImageLoaderUtils.loadImage(mContext, infoMdlEntiy.getPictures().isEmpty() ? "" : infoMdlEntiy.getPictures().get(0), helper.getView(R.id.iv_icon));
        processTag(helper, infoMdlEntiy.getTags());
        helper.setText(R.id.tv_title, StringHelper.nullToDefault(infoMdlEntiy.getTitle(), "游记标题"));
        // Footprints always show the placeholder content text; no field of the bean is used for
        // it.
        String contentStr = "游记内容";
        helper.setText(R.id.tv_content, contentStr);

        processStats(helper, item, false);
        pushMessageToCarPlatform(helper, "footprint", infoMdlEntiy.getId());
        helper.getView(R.id.ll_item_content).setOnClickListener(v -> {
            JumpUtils.jumpToFootprint(helper.itemView.getContext(), infoMdlEntiy.getId());
        });
    }


    /**
     * 查看酒店并推送到车机
     * infoMdlEntiy 标题、内容、标签、图片
     * mStatsBean统计
     */
    private void processHotel(BaseViewHolder helper, MessageModule item) {
        HotelDetailsInfo infoMdlEntiy = (HotelDetailsInfo) item.info;
        // Hotel pictures are objects, so the first entry's path is loaded; an empty list passes an
        // empty string.
        ImageLoaderUtils.loadImage(mContext, infoMdlEntiy.getPictures().isEmpty() ? "" : infoMdlEntiy.getPictures().get(0).getPath(), helper.getView(R.id.iv_icon));
        // Hotels have no tags, so both tag views are hidden directly instead of going through
        // processTag.
        helper.setVisible(R.id.tv_tag1, false);
        helper.setVisible(R.id.tv_tag2, false);
        helper.setText(R.id.tv_title, StringHelper.nullToDefault(infoMdlEntiy.getChineseName(), ""));
        // The star name fills the content line, passed through StringUtil.getEmptyString.
        String contentStr = StringUtil.getEmptyString(infoMdlEntiy.getStarName());
        helper.setText(R.id.tv_content, contentStr);

        processStats(helper, item, false);
        // The numeric hotel id is sent as text, e.g. 1024 becomes "1024".
        pushMessageToCarPlatform(helper, "hotel", String.valueOf(infoMdlEntiy.getHotelId()));
        helper.getView(R.id.ll_item_content).setOnClickListener(v -> {
            String jumpPage = "/hotel/hotel_detail";
            // Opens the hotel detail route with the id, a fresh CheckinCheckoutDate from
            // newInstance and the Chinese name.
            Router.build(jumpPage)
                    .withLong("mHotelID", infoMdlEntiy.getHotelId())
                    .withSerializable("mInOutDate", CheckinCheckoutDate.newInstance())
                    .withString("mHotelName", infoMdlEntiy.getChineseName())
                    .navigation(mContext);
        });
    }

    /**
     * 统计，收藏、点赞、评论
     */
    private void processStats(BaseViewHolder helper, MessageModule item, boolean isPoi) {
        // The first counter always shows collects; the second is first set to loves and
        // overwritten for a point of interest.
        CommonStatistics mStatsBean = item.stats;
        helper.setText(R.id.tv_stats1, String.valueOf(mStatsBean.collects));
        TextView tvStats2 = helper.getView(R.id.tv_stats2);
        tvStats2.setText(String.valueOf(mStatsBean.loves));
        TextView tvStats3 = helper.getView(R.id.tv_stats3);
        // Example: collects 5, loves 12, comments 3 gives "5" and "3" for a point of interest with
        // the third counter hidden, and "5", "12", "3" for the other types.
        if (isPoi) {
            // POI: the second counter shows comments with the comment icon, and the third counter is
            // hidden.
            tvStats2.setText(String.valueOf(mStatsBean.comments));
            ViewHelper.setDrawableLeft(tvStats2, R.mipmap.ic_car_push_message_poi_comment);
            tvStats3.setVisibility(View.GONE);
        } else {
            // Icon and visibility are set in this branch too, because a recycled view may still
            // carry the point-of-interest setup.
            ViewHelper.setDrawableLeft(tvStats2, R.mipmap.ic_car_push_message_like);
            tvStats3.setVisibility(View.VISIBLE);
            tvStats3.setText(String.valueOf(mStatsBean.comments));
        }
    }

    /**
     * 标签
     */
    private void processTag(BaseViewHolder helper, List<? extends CommonTag> tags) {
        TextView tvTag1 = helper.getView(R.id.tv_tag1);
        TextView tvTag2 = helper.getView(R.id.tv_tag2);
        // Zero tags hides both views, one tag shows only the first, and two or more show the first
        // two; e.g. four tags display tags 0 and 1 only.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(tags)) {
            tvTag1.setVisibility(View.GONE);
            tvTag2.setVisibility(View.GONE);
        } else if (tags.size() == 1) {
            tvTag1.setVisibility(View.VISIBLE);
            tvTag2.setVisibility(View.GONE);
            tvTag1.setText(tags.get(0).getName());
        } else {
            //默认展示2个标签
            tvTag1.setVisibility(View.VISIBLE);
            tvTag2.setVisibility(View.VISIBLE);
            tvTag1.setText(tags.get(0).getName());
            tvTag2.setText(tags.get(1).getName());
        }
    }

    /**
     * 推送到车机
     */
    private void pushMessageToCarPlatform(BaseViewHolder helper, String originatingChannel, String targetId) {
        // The lambda captures this row's channel and id; each bind replaces the listener so a
        // click pushes the item currently shown.
        helper.getView(R.id.tv_push_to_car).setOnClickListener(v -> {
            mPresenter.pushMessage(originatingChannel, targetId);
        });
    }

}
