/*
 * Builds the marker for one cluster of points of interest: a count badge, a round picture and a
 * label with name and distance, all taken from the first point in the list. The view sets its own
 * horizontal offset from that point's angle relative to the current heading and starts hidden, so
 * a parent layer must later move it and make it visible. Only the constructor that receives a list
 * shows anything; the other constructors leave poiList null, so initView returns at once.
 */
package com.landaria.app.tool.arcamera.view;

import android.content.Context;
import android.os.Build;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.tool.arcamera.content.Content;
import com.landaria.app.tool.arcamera.util.GlideCircleTransform;
import com.landaria.app.destination.poi.model.Pois;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ClusterView extends LinearLayout{

    /**
     * Distance of the first point in the cluster, used for the label here and read by PoiLayer
     * through clusterDistance() to set vertical position.
     */
    private double distance;
    ArrayList<Pois> poiList;

    public ClusterView(Context context, ArrayList<Pois> poiList) {
        super(context);
        this.poiList=poiList;
        initView(context);
    }

    public ClusterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClusterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ClusterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {

        if (poiList == null) return;
        // The first element stands for the whole cluster, so an empty list throws here before
        // anything is added.
        distance=poiList.get(0).getDistance();
        View cluster_item_view = LayoutInflater.from(context).inflate(R.layout.poi_item_new,null);
        TextView tv_num = cluster_item_view.findViewById(R.id.tv_num);
        // Counts above 99 get a fixed 48x36 pixel box with a red background and the text 99+, so
        // 150 points show 99+ while 37 points show 37.
        if (poiList.size()>99){
            tv_num.setLayoutParams(new RelativeLayout.LayoutParams(48,36));
            tv_num.setBackgroundResource(R.drawable.shape_fillet_red);
            tv_num.setText("99+");
        }else
            tv_num.setText(poiList.size()+"");
        ImageView tv_poi_pic = cluster_item_view.findViewById(R.id.imageView);
        // 使用Glide加载圆形图片
        Glide.with(context.getApplicationContext()).load(Content.picPath+poiList.get(0).getPicture()+Content.picPath2)
                .bitmapTransform( new GlideCircleTransform(context.getApplicationContext()))
                .crossFade(1000)
                .into(tv_poi_pic);
        MarqueeTextView tv_poi_item = cluster_item_view.findViewById(R.id.tv_poi_item);
        String t_distance=distance+"";
        // Values of 1000 or more become kilometres with one decimal, so 1534 gives 1.5km and 1000
        // gives 1.0km; smaller values are truncated to whole metres, so 999.7 gives 999m.
        if (distance >= 1000) {
            DecimalFormat df = new DecimalFormat("#.0");
            t_distance=df.format(distance/1000)+"km";
        }else
            t_distance=(int)distance+"m";
        tv_poi_item.setText(poiList.get(0).getName()+"  "+t_distance+"   ");
        // The offset is the bearing difference times Content.DISPLACEMENT, so with a DISPLACEMENT
        // of 10, an angle of 30 and a heading of 10, x becomes 200.
        this.setX((int) ((poiList.get(0).getAngle()-Content.currentDirection)*Content.DISPLACEMENT));
        this.addView(cluster_item_view);
        this.setTag("cluster");
        // The marker stays hidden until PoiLayer.updateLocation gives it a position and sets it
        // visible.
        this.setVisibility(INVISIBLE);
    }

    public double clusterDistance(){
        return distance;
    }

}
