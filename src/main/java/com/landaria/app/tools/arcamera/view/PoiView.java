/*
 * Builds one card for a point of interest and places it horizontally by the point's bearing, for a
 * camera overlay. The Pois constructor inflates the card and fills in the name, the ticket badge,
 * the distance from the current position and a remote image. It then shifts the view along X by
 * the gap between the point's angle and Content.currentDirection. The XML constructors only create
 * the scroller. smoothScrollTo and computeScroll share that Scroller to animate the content
 * offset.
 */
package com.landaria.app.tools.arcamera.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.config.Config;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.tools.arcamera.content.Content;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.Utils;

/**
 * 商圈视图
 */
public class PoiView extends LinearLayout {

    Pois poi;
    Scroller scroller;

    public PoiView(@NonNull Context context, Pois poi) {
        super(context);
        this.poi = poi;
        initView(context);
    }

    public PoiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public PoiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PoiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Created before the null check so that smoothScrollTo works on every instance, with or
        // without a card.
        scroller = new Scroller(context);
        if (poi == null) {
            return;
        }
        RelativeLayout poi_item = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.poi_item_newest, null).findViewById(R.id.poi_item);
        TextView tv_poi_item = poi_item.findViewById(R.id.tv_poi_item);

        TextView tv_num = poi_item.findViewById(R.id.tv_num);
        RelativeLayout rl_ticket = poi_item.findViewById(R.id.rl_ticket);

        // The ticket block shows only when the third-party id holds non-blank text, and GONE also
        // frees its space.
        if (CStringUtils.isBlank(poi.getTuniuPoiId())) {
            rl_ticket.setVisibility(GONE);
        } else {
            rl_ticket.setVisibility(VISIBLE);
        }

        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        tv_poi_item.setText("" + poi.getName());

        TextView tvDistance = poi_item.findViewById(R.id.tv_distance);

        // The current position is read from the shared Config singleton once, at build time, so
        // later location changes do not relabel this card.
        LatLng currentPoint = new LatLng(Config.Companion.getInstance().getBaiDuLatLng().getLat(), Config.Companion.getInstance().getBaiDuLatLng().getLng());
        /**
         * 小圆点距离当前位置距离
         */
        LatLng tagetpoint = poi.getBaiDuLatLng();
        double distance = DistanceUtil.getDistance(currentPoint, tagetpoint);
        tvDistance.setText(Utils.formatDistance(distance));

        ImageView iv_image = poi_item.findViewById(R.id.iv_image);

        DrawableTypeRequest<String> imageRequest = Glide.with(context.getApplicationContext()).
                load(Content.picPath + poi.getPicture() + Content.picPath2);
        imageRequest.crossFade(1000);
        imageRequest.into(iv_image);

        /**
         * 得到商圈角度
         */
        double angle = poi.getAngle();

        double scrollMove = Content.DISPLACEMENT;

        // The offset in pixels is the bearing difference times the per-degree displacement,
        // truncated toward zero. For example, with angle 30, currentDirection 10 and a
        // DISPLACEMENT of 20, move is 400, and a smaller angle gives a negative X.
        int move = (int) ((angle - Content.currentDirection) * scrollMove);

        setX(move);

        addView(poi_item);
        setTag("poi");
        // The card starts INVISIBLE, so the caller has to reveal it.
        this.setVisibility(View.INVISIBLE);
        tv_num.setVisibility(INVISIBLE);
    }

    public void smoothScrollTo(int destX, int destY) {
        int scrollX = getScrollX();//获取当前x偏移量
        int scrollY = getScrollY();//获取当前y偏移量

        int delta = destX - scrollX;
        // Scrolls the content over 1000 ms from the current offset to destX and destY. The
        // invalidate call triggers the first computeScroll.
        scroller.startScroll(scrollX, scrollY, delta, destY - scrollY, 1000);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame advances the scroller and posts another redraw until computeScrollOffset
        // returns false, so the scroll finishes without outside calls.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

}
