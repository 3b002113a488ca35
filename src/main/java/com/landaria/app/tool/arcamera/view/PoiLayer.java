/*
 * Groups a list of points of interest by density clustering, lays out one marker per cluster
 * followed by one marker per unclustered point, then moves all of them as the device turns and
 * tilts. ProcessingData must run before updateLocation, because it fills the static clusterList
 * and the cluster distance list that updateLocation reads. Child order links the two methods:
 * indices 0 to n-1 hold cluster markers and the single points follow from index n, where n is the
 * number of recorded cluster distances. Tapping a marker sends a broadcast with an action code and
 * an id, and a tapped cluster's points can be read back through clusterList().
 */
package com.landaria.app.tool.arcamera.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.landaria.app.tool.arcamera.content.Content;
import com.landaria.app.tool.arcamera.dbscan.DBscanTool;
import com.landaria.app.tool.arcamera.model.ClusterList;
import com.landaria.app.tool.arcamera.util.Util;
import com.landaria.app.destination.poi.model.Pois;

import java.util.ArrayList;

public class PoiLayer extends RelativeLayout {
    /**
     * Static, so the latest clustering result is shared by every PoiLayer instance and replaced on
     * each ProcessingData call.
     */
    public static ClusterList clusterList;
    private Context context;
    /**
     * Gets one entry per cluster view that was actually added, in the order added, so entry i
     * describes child i and its size marks where single point views begin.
     */
    private ArrayList<Double> listClusterViewDistance;
    private ArrayList<Pois> lonePois;
    ArrayList<ArrayList<Pois>> resultPois;
    private ArrayList<Pois> onClickPoiList;
    /**
     * One Intent is reused for every tap, so each click overwrites the arAction and id extras
     * before it is sent.
     */
    Intent intent=new Intent("jason.broadcast.action");

    public PoiLayer(Context context) {
        super(context);
        this.context=context;
    }

    public PoiLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public PoiLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PoiLayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
    }

    public void ProcessingData(ArrayList<Pois> poiList) {
        // 使用DBScan算法进行聚类
        if (poiList!=null) {
            // Builds the clusterer on the full list and stores its result before initView reads
            // it; a null list builds nothing and only shows a message.
            DBscanTool db = new DBscanTool(poiList, 2);
            clusterList = db.dbScanCluster();
            initView();
        }else
            Util.showMsg(context,"聚类失败~");
    }

    private void initView() {
        try {
            listClusterViewDistance = new ArrayList<>();
            // Clearing the old children restarts the index order that updateLocation depends on.
            removeAllViews();
        }catch (Exception e){}
        // 显示聚类的ClusterView
        resultPois=clusterList.getResultPois();
        if (resultPois != null && resultPois.size() > 0) {
            for (int i = 0; i < resultPois.size(); i++) {
                try {
                    final ArrayList<Pois> poiList = resultPois.get(i);
                    ClusterView clusterView = new ClusterView(context, poiList);
                    final int finali=i;
                    clusterView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // The tapped cluster's list is stored before the broadcast so that
                                // a receiver can fetch it through clusterList().
                                onClickPoiList = poiList;
                                intent.putExtra("arAction","4");
                                // For clusters the id is the position in resultPois, with action
                                // code 4.
                                intent.putExtra("id", finali);
                                context.sendBroadcast(intent);
                            }catch (Exception e){
                                Util.showMsg(context,"数据显示失败，从新加载中~");
                            }

                        }
                    });

                    // The view is added before its distance is recorded; if the constructor
                    // throws, neither step runs, so distances and children stay in step.
                    PoiLayer.this.addView(clusterView);

                    listClusterViewDistance.add(clusterView.clusterDistance());
                }catch (Exception e){

                }
            }
        }
        // 显示未聚类的PoiView
        lonePois = clusterList.getNoisePoi();
        if (lonePois != null && lonePois.size() > 0) {
            for (final Pois pois : lonePois) {
                try {
                    PoiView poiView = new PoiView(context, pois);
                    // Single points send their own index id rather than their list position, with
                    // action code 3.
                    final int id = pois.getIndexId();
                    poiView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            intent.putExtra("arAction","3");
                            intent.putExtra("id", id);
                            context.sendBroadcast(intent);
                        }
                    });
                    PoiLayer.this.addView(poiView);
                }catch (Exception e){

                }

            }
        }


    }

    public void updateLocation(float angle,double pitch,double roll) {
        try {
            for (int i = 0; i < listClusterViewDistance.size(); i++) {
                // The angle is added to the current x, so it acts as a change since the last call.
                // With DISPLACEMENT 10, x 3595 and angle 1, the result is 3605, which is above
                // 3600 and wraps to 5.
                float cluster_x = PoiLayer.this.getChildAt(i).getX() + ((float) (angle)) * Content.DISPLACEMENT;
                if (cluster_x > 360 * Content.DISPLACEMENT) {
                    cluster_x = cluster_x - 360 * Content.DISPLACEMENT;
                } else if (-180 * Content.DISPLACEMENT > cluster_x) {
                    cluster_x = cluster_x + 360 * Content.DISPLACEMENT;
                }

                // Height comes from pitch minus one seventh of the distance plus twice the
                // truncated roll, so pitch 200, distance 700 and roll 5.8 give 200 - 100 + 10 =
                // 110.
                float cluster_y= (int)pitch-(int) (listClusterViewDistance.get(i)/7)+(int)roll*2;

                PoiLayer.this.getChildAt(i).setX(cluster_x);
                PoiLayer.this.getChildAt(i).setY(cluster_y);
                // Markers are first shown here, after they have been placed at least once.
                PoiLayer.this.getChildAt(i).setVisibility(VISIBLE);
            }
        }catch (Exception e){

        }


        // This runs in its own try block, so a failure in the cluster loop, such as before
        // ProcessingData has run, does not stop single points from being placed.
        try {
            for (int i = 0; i < lonePois.size(); i++) {
                // Single point views sit after all cluster views, so each index is offset by the
                // cluster count.
                float poi_x = PoiLayer.this.getChildAt(listClusterViewDistance.size() + i).getX() + ((float) (angle)) * Content.DISPLACEMENT;
                if (poi_x > 360 * Content.DISPLACEMENT) {
                    poi_x = poi_x - 360 * Content.DISPLACEMENT;
                } else if (-180 * Content.DISPLACEMENT > poi_x) {
                    poi_x = poi_x + 360 * Content.DISPLACEMENT;
                }
                // The same height formula as for clusters, using the point's own distance.
                float poi_y= (int)pitch-(int) (lonePois.get(i).getDistance()/7)+(int)roll*2;


                PoiLayer.this.getChildAt(listClusterViewDistance.size() + i).setX(poi_x);
                PoiLayer.this.getChildAt(listClusterViewDistance.size() + i).setY(poi_y);
                PoiLayer.this.getChildAt(listClusterViewDistance.size() + i).setVisibility(VISIBLE);
            }
        }catch (Exception e){

        }

    }

    /**
     * Returns the points of the most recently tapped cluster, or null if no cluster has been
     * tapped yet.
     */
    public  ArrayList<Pois> clusterList(){
        return onClickPoiList;
    }

}
