/*
 * Draws one cluster of points of interest as a single marker: a count badge, the first poi's
 * picture, name and distance, and a collapsible list of all its pois. Everything is built in
 * initView, and only the constructor that takes a poi list feeds it; the other constructors leave
 * poiList null, so initView returns right after creating the popup helper. The view starts
 * invisible, with an X offset taken from the first poi's bearing, and PoiLayer later places and
 * reveals it, reading clusterDistance for its height. Taps on the marker containers toggle the
 * list, and tapping a list item opens the map route for that poi.
 */
package com.landaria.app.tools.arcamera.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.landaria.app.R;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.tools.arcamera.content.Content;
import com.landaria.app.tools.newarcamera.adapter.ArAdapter;
import com.landaria.app.tools.search.IndexOutOfLinearLayoutManager;
import com.landaria.app.tools.speech.utils.PopupWindowUtils;
import com.landaria.core.router.Router;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 集群点
 *
 */

public class ClusterView extends LinearLayout {

    private View mParentView;

    private Context mContext;

    private double distance;

    ArrayList<Pois> poiList;

    //提示视图
    private PopupWindowUtils popupWindowUtils;

    /**
     * Distance of the first poi, captured in initView, and 0 when no list was given; DBscanTool
     * sorts its clusters by ascending distance, so for those lists this is the nearest poi.
     */
    public double clusterDistance(){
        return distance;
    }

    public ClusterView(Context context, ArrayList<Pois> poiList) {
        super(context);
        mContext = context;
        this.poiList = poiList;
        initView(context);
    }

    public ClusterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public ClusterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ClusterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView(context);
    }

    public void setContentView(View view){
        this.mParentView = view;
    }

    private void initView(Context context) {

        if(popupWindowUtils==null){
            popupWindowUtils = new PopupWindowUtils();
        }

        if (poiList == null) return;
        distance = poiList.get(0).getDistance();

        View view = LayoutInflater.from(context).inflate(R.layout.poi_item_group_newest, null);

        LinearLayout mRouteContainer = view.findViewById(R.id.ll_route_container);
        RecyclerView mRecycleView = view.findViewById(R.id.recycleview);

        RelativeLayout clusterPoi = view.findViewById(R.id.rl_group_container);
        RelativeLayout resultLayout = view.findViewById(R.id.rl_click_container);
        TextView tvAllCount = view.findViewById(R.id.tv_all_count);

        // The list container starts hidden, and showOrHideView flips it between GONE and VISIBLE.
        clusterPoi.setVisibility(View.GONE);

        TextView tvCount = view.findViewById(R.id.tv_num);
        // Above 99 pois the badge becomes a fixed 48 by 36 pixel box with a red background, so 120
        // pois show 99+ on the badge and 99 as the total.
        if (poiList.size() > 99) {
            RelativeLayout.LayoutParams ps = new RelativeLayout.LayoutParams(48, 36);
            tvCount.setLayoutParams(ps);
            tvCount.setBackgroundResource(R.drawable.shape_fillet_red);

            tvCount.setText("99+");
            tvAllCount.setText("99");
        } else {
            tvCount.setText(poiList.size() + "");
            tvAllCount.setText(poiList.size() + "");
        }


        RoundedImageView mImageView = view.findViewById(R.id.iv_image);
        DrawableTypeRequest<String> poiIcon = Glide.with(context.getApplicationContext())
                .load(Content.picPath + poiList.get(0).getPicture() + Content.picPath2);
        poiIcon.crossFade(1000);
        poiIcon.into(mImageView);

        //如果现就是1公里以上，将要转为几公里
        String distineText = distance + "";
        // At 1000 m or more the distance is shown in km with one decimal, so 1534 becomes 1.5km;
        // below that it is truncated to whole metres, so 950.7 shows 950m.
        if (distance  >= 1000) {
            DecimalFormat format = new DecimalFormat("#.0");
            String value = format.format((double) distance / 1000) +"km";
            distineText = value;
        } else {
            distineText = (int) distance +"m";
        }


        TextView textView = view.findViewById(R.id.tv_poi_item);
        textView.setText(poiList.get(0).getName()+"");

        TextView mTvName = view.findViewById(R.id.tv_distance);
        mTvName.setText(distineText+"");

        //x轴位移量
        double x = (poiList.get(0).getAngle() - Content.currentDirection);
        // The starting offset is the bearing gap to Content.currentDirection times
        // Content.DISPLACEMENT, so a poi whose angle exceeds currentDirection by 10 starts at 10 ×
        // DISPLACEMENT.
        setX((int) (x * Content.DISPLACEMENT));

        Log.e("CTAS_POILAYER","ClusterView x = "+ getX());

        addView(view);
        // This plain tag is separate from the id-keyed position tags that PoiLayer stores on the
        // same view.
        setTag("cluster");
        // Stays invisible until PoiLayer's update methods place it and set it visible.
        setVisibility(INVISIBLE);

        IndexOutOfLinearLayoutManager mLLManager = new IndexOutOfLinearLayoutManager(mContext);
        mLLManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(mLLManager);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRecycleView.getLayoutParams();

        // Three or more pois get a 150 dp list and fewer get 100 dp; the existing layout params
        // are changed in place.
        if (poiList.size() >= 3) {
            layoutParams.height = SizeUtils.dp2px(150.0F);
        } else {
            layoutParams.height = SizeUtils.dp2px(100.0F);
        }

        ArAdapter arAdapter = new ArAdapter(R.layout.poi_item_newest, poiList,mContext);
        mRecycleView.setAdapter(arAdapter);

        arAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the poi at the tapped position from the adapter's current data and ignores
                // a null entry.
                List<Pois> list = adapter.getData();

                Pois tempPois = list.get(position);

                if (tempPois == null) {
                    return;
                }

                switch (view.getId()) {

                    case R.id.poi_item:
                        // Sends the tapped poi as the parcelable extra data to the ar_map_view
                        // route, then toggles the list, which is open at that moment, back to
                        // hidden.
                        Router.build("/map/ar_map_view").withParcelable("data",tempPois).navigation(view);

                        //收起集群列表
                        showOrHideView(clusterPoi);

                        break;
                }
            }
        });

        // Both the result container and the route container toggle the same list.
        resultLayout.setOnClickListener(v -> showOrHideView(clusterPoi));

        mRouteContainer.setOnClickListener(v -> showOrHideView(clusterPoi));
    }


    private void showOrHideView(RelativeLayout clusterPoi){
        if(clusterPoi.getVisibility()==View.GONE){
            clusterPoi.setVisibility(VISIBLE);
        }else {
            clusterPoi.setVisibility(View.GONE);
        }
    }

}
