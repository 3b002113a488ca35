/*
 * Shows a point of interest in a bottom popup window and wires its buttons to navigation and to
 * the detail screen. `setData` is the entry point: it stores the data, builds and shows a fresh
 * popup, then fills the views that `handleView` looked up. The click listeners read the stored
 * `poiDetails` when tapped, not when they are created. `dismissDetailsDialog` closes whichever
 * window was created last.
 */
package com.landaria.app.map.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.LogUtils;
import com.willy.ratingbar.ScaleRatingBar;
import com.landaria.app.R;
import com.landaria.app.config.Config;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.model.PoiTag;
import com.landaria.app.map.model.POIWrappedData;
import com.landaria.app.tools.arcamera.daohang.Location;
import com.landaria.app.tools.arcamera.daohang.NativeDialog;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.FormatUtils;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.Utils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import com.example.zhouwei.library.CustomPopWindow;

/**
 * 弹出poi详情页
 */
public class PopPoiDetailsView {

    /**
     * Prefix for debug log lines written from the cover click.
     */
    private final String TAG = "PopPoiDetailsView----";
    /**
     * Holds only the most recent window; null until the first setData call.
     */
    private CustomPopWindow mPopWindow;
    /**
     * Shared with the click listeners, which read it at tap time and expect poiDetail and its
     * location to be non-null.
     */
    private POIWrappedData poiDetails;
    private Context context;
    private ImageView ivCover;
    private TextView tvTitle;
    private LinearLayout llTitle;
    private TextView tvDistance;
    private TextView tvPopTicket;
    private TagFlowLayout tfFlowLayout;
    private TextView tvBasicInfo;
    private TextView tvScore;
    private ScaleRatingBar rbRatingBar;

    public PopPoiDetailsView(Context context) {
        this.context = context;
    }

    /**
     * Each call inflates a new layout and creates a new window; the previous window, if any, is
     * not dismissed here and its reference is replaced.
     */
    private void showPopView() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_poi_details_layout, null);
        // 处理view
        handleView(view);

        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(context);
        builder.setFocusable(true);
        builder.setView(view);
        // Full width and content height, shown at the bottom with zero offsets, so it behaves like
        // a bottom sheet.
        builder.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setClippingEnable(false);
        builder.setBgDarkAlpha(0.5f);
        builder.setOutsideTouchable(true);
        // Focusable plus outside-touch dismissal lets a tap outside or Back close the popup, with
        // the screen behind dimmed at 0.5 alpha.
        builder.enableOutsideTouchableDissmiss(true);
        builder.enableBackgroundDark(true);
        CustomPopWindow popWindow = builder.create();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopWindow = popWindow;
    }

    /**
     * Stores the view lookups in fields for setData to fill; btnToDetails and clRoot stay local
     * because only listeners or nothing else use them.
     */
    @SuppressLint("CutPasteId")
    private void handleView(View view) {
        Button btnToDetails = view.findViewById(R.id.btn_to_details);
        ConstraintLayout clRoot = view.findViewById(R.id.cl_root);
        tvBasicInfo = view.findViewById(R.id.tv_basic_info);
        ivCover = view.findViewById(R.id.iv_cover);
        tvDistance = view.findViewById(R.id.tv_distance);//距您
        tfFlowLayout = view.findViewById(R.id.tf_flow_layout);
        TextView mTvNavigation = view.findViewById(R.id.tv_navigation);
        tvScore = view.findViewById(R.id.tv_score);// 评分
        rbRatingBar = view.findViewById(R.id.rb_rating_bar);// 评分
        tvTitle = view.findViewById(R.id.tv_title);
        llTitle = view.findViewById(R.id.ll_title);
        tvPopTicket = view.findViewById(R.id.tv_pop_ticket);

        // Tapping the title area closes the popup.
        llTitle.setOnClickListener(v -> {
            if (mPopWindow != null)
                mPopWindow.dissmiss();
        });

        // Passes the POI's latitude, longitude and name to a NativeDialog that offers the
        // navigation choice.
        mTvNavigation.setOnClickListener(v -> {
            // 跳转到原生的导航选择页面
            Location endLocation = new Location(poiDetails.poiDetail.location.lat, poiDetails.poiDetail.location.lon,
                    poiDetails.poiDetail.name);
            NativeDialog dialog = new NativeDialog(context, endLocation);
            dialog.show();
        });

        btnToDetails.setOnClickListener(v -> {
            Intent intent = new Intent(context, PoiDetailActivity.class);
            intent.putExtra("poiId", poiDetails.poiDetail.id);
            context.startActivity(intent);
        });

        // The cover image opens the same detail screen as the details button, with the same
        // "poiId" extra.
        ivCover.setOnClickListener(v -> {
            LogUtils.d(TAG, "POI_ID----" + poiDetails.poiDetail.id);
            Intent intent = new Intent(context, PoiDetailActivity.class);
            intent.putExtra("poiId", poiDetails.poiDetail.id);
            context.startActivity(intent);
        });
    }

    /**
     * showPopView must run first because it assigns the view fields used below; calling the
     * setters before it would hit null views.
     */
    @SuppressLint("SetTextI18n")
    public void setData(POIWrappedData poiDetails) {
        this.poiDetails = poiDetails;
        showPopView();
        // 封页
        ImageLoaderUtils.loadImage(context, poiDetails.poiDetail.picture, ivCover);
        // 标题
        tvTitle.setText(StringHelper.nullToEmpty(poiDetails.poiDetail.name));
        // 计算距离
        LatLng dLocLatLng = new LatLng(Config.Companion.getInstance().getLat(), Config.Companion.getInstance().getLon());
        // Distance is measured from the position held in Config to the POI and formatted by
        // Utils.formatDistance after the "距您" prefix.
        LatLng poiLocLatLng = new LatLng(poiDetails.poiDetail.location.lat, poiDetails.poiDetail.location.lon);
        tvDistance.setText("距您" + Utils.formatDistance(DistanceUtil.getDistance(dLocLatLng, poiLocLatLng)));

        //基本信息
        tvBasicInfo.setText(Html.fromHtml(StringHelper.nullToEmpty(poiDetails.poiDetail.sketch)));

        // 评分
        String score = DisplayHelper.getDoubleStr(poiDetails.poiStats.commentsScore);
        tvScore.setText(TextUtils.isEmpty(score) ? "0" : DisplayHelper.getDoubleStr(poiDetails.poiStats.commentsScore.doubleValue()));
        // The visible score is the value rounded to one decimal place by keepPlaces, or "0" when
        // the score string is empty.
        tvScore.setText(!TextUtils.isEmpty(score) ? FormatUtils.keepPlaces(Double.parseDouble(score), 1) : "0");
        // The rating bar gets the unrounded score, or 0 when it is empty.
        rbRatingBar.setRating(TextUtils.isEmpty(score) ? 0 : Float.parseFloat(score));

        // 标签
        List<PoiTag> tagsBeans = poiDetails.poiDetail.tags;
        // Each tag becomes one TextView inflated from label_item_layout; null names show as empty
        // text.
        tfFlowLayout.setAdapter(new TagAdapter<PoiTag>(tagsBeans) {

            @Override
            public View getView(FlowLayout parent, int position, PoiTag tagsBean) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.label_item_layout, parent, false);
                tv.setText(StringHelper.nullToEmpty(tagsBean.getName()));
                return tv;
            }
        });
        // INVISIBLE rather than GONE keeps the ticket label's space in the layout when there is no
        // tnPoiID.
        tvPopTicket.setVisibility(TextUtils.isEmpty(poiDetails.poiDetail.tnPoiID) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Safe to call before any popup exists; it only acts when a window was created.
     */
    public void dismissDetailsDialog() {
        if (mPopWindow != null)
            mPopWindow.dissmiss();
    }
}
