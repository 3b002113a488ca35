/*
 * Hosts the AR markers for a set of pois: ProcessingData clusters them with DBscanTool at minPts
 * 2, and initView rebuilds the children as one ClusterView per cluster followed by one PoiView per
 * noise point. Both update methods rely on that child order: indices below
 * listClusterViewDistance.size() are cluster views, and the rest map one to one onto lonePois.
 * Each update shifts every child's X by DISPLACEMENT times x_angle, wraps it, and derives Y from
 * the poi distance. The target is then kept in id-keyed view tags, so the next call can animate or
 * scroll from it.
 */
package com.landaria.app.tools.arcamera.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.landaria.app.R;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.tools.arcamera.content.Content;
import com.landaria.app.tools.arcamera.dbscan.DBscanTool;
import com.landaria.app.tools.arcamera.model.ClusterList;
import com.landaria.app.tools.arcamera.util.Util;
import com.landaria.app.tools.newarcamera.utils.AnimUtils;
import com.landaria.core.router.Router;

import java.util.ArrayList;

public class PoiLayer extends RelativeLayout {

    Intent intent = new Intent("demo.broadcast.action");

    private ArrayList<Pois> onClickPoiList;

    private Context context;

    //聚合视图的半径
    private ArrayList<Double> listClusterViewDistance;

    private DisplayMetrics screenMetrics;

    /**
     * Static, so every PoiLayer shares the result of the latest ProcessingData call made by any
     * instance.
     */
    public static ClusterList clusterList;

    //无法被集合的点
    private ArrayList<Pois> lonePois;

    ArrayList<ArrayList<Pois>> resultPois;

    private AnimUtils animUtils;


    public PoiLayer(Context context) {
        super(context);
        this.context = context;
    }

    public PoiLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public PoiLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PoiLayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }


    /**
     * 数据合成处理
     *
     * @param filterPois
     */
    public void ProcessingData(ArrayList<Pois> filterPois) {


        if (filterPois != null) {
            // With minPts 2, any poi with one neighbour inside the radius forms a cluster, and the
            // rest become lone PoiViews.
            DBscanTool dBscanTool = new DBscanTool(filterPois, 2);

            //获取数据
            clusterList = dBscanTool.dbScanCluster();

            //根据聚类结果创建视图
            initView();

            screenMetrics = Util.getScreenMetrics(context);
        } else {
            // A null list leaves the current children and clusterList as they are and only shows a
            // failure message.
            Util.showMsg(context, "聚类失败~");
        }
    }



    public void clearAllViews() {
        if (getChildCount() > 0) {
            removeAllViews();
        }
    }

    /**
     * 根据聚类结果创建聚合视图和单点视图
     */
    private void initView() {


        if(animUtils==null) animUtils = new AnimUtils();

        //清空旧视图
        try {
            // Reset on every rebuild; its size is the boundary between cluster views and lone
            // views in the update methods, so it has to stay in step with the ClusterViews
            // actually added.
            listClusterViewDistance = new ArrayList<>();
            if (getChildCount() > 0) {
                removeAllViews();
            }
        } catch (Exception e) {
            Log.d("CTAS_EEE", "e =" + e.getMessage());
        }

        //显示聚合poi
        resultPois = clusterList.getResultPois();

        if (resultPois != null && resultPois.size() > 0)
            for (int i = 0; i < resultPois.size(); i++) {

                // If building one ClusterView fails, both its addView and its distance entry are
                // skipped, which keeps the boundary count matched to the children.
                try {
                    ArrayList<Pois> item = resultPois.get(i);
                    ClusterView clusterView = new ClusterView(context, (ArrayList<Pois>) item);
                    clusterView.setContentView(this);
                    addView(clusterView);
                    listClusterViewDistance.add(clusterView.clusterDistance());
                } catch (Exception e) {

                }
            }


        lonePois = clusterList.getNoisePoi();
        if (lonePois != null && lonePois.size() > 0)
            for (Pois item : lonePois) {
                try {
                    PoiView poiView = new PoiView(context, item);

                    // Each lone view opens the ar_map_view route with its own poi, because item is
                    // captured per loop iteration.
                    poiView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击每一个poi视图，显示对应的详情
                            Router.build("/map/ar_map_view").withParcelable("data", item).navigation(v);
                        }
                    });

                    addView(poiView);

                } catch (Exception e) {
                    Log.d("CTAS_POILAYER", "Exception = " + e.getMessage());
                }
            }
    }


    /**
     * x_angle times Content.DISPLACEMENT is added to each child's current X, and yy and
     * distanceLow feed every Y. When action is given, it gets onAnimationEnd once for each view
     * placed without animation, and once if initView has not run yet.
     */
    public void updateLocation(float x_angle, double yy,double distanceLow,AnimUtils.AnimationState action) {

        if(listClusterViewDistance == null){
            if(action!=null) action.onAnimationEnd();
            return;
        }

        try {
            // Cluster views come first; any exception silently ends this loop and leaves the
            // remaining cluster views where they were.
            for (int i = 0; i < listClusterViewDistance.size(); i++) {

                //子view在屏幕坐标x
                float x_position = getChildAt(i).getX() + Content.DISPLACEMENT * x_angle;

                //定位奇异点校正

                if (x_position > Content.DISPLACEMENT * 360) {
                    // Positions past one full turn are pulled back by 360 × DISPLACEMENT, and
                    // positions below minus half a turn are raised by the same amount; with
                    // DISPLACEMENT taken as 1 for the example, 370 becomes 10 and -200 becomes
                    // 160.
                    x_position = x_position - (Content.DISPLACEMENT * 360);
                } else if (-(Content.DISPLACEMENT * 180) > x_position) {
                    x_position = x_position + (Content.DISPLACEMENT * 360L);
                }

                //聚类点相对屏幕高度
                float y_position = (float) yy - (float) (listClusterViewDistance.get(i) / 7) + (float) distanceLow * 2;

                // y_position is yy minus a seventh of the cluster distance plus twice distanceLow,
                // so yy 800, distance 700 and distanceLow 50 give 800 - 100 + 100 = 800; x and y
                // here hold the previous target read from the group tags.
                float x = 0.0F;
                float y = 0.0F;

                if (getChildAt(i).getTag(R.id.group_view_x) != null) {
                    x = (float) getChildAt(i).getTag(R.id.group_view_x);
                }

                if (getChildAt(i).getTag(R.id.group_view_y) != null) {
                    y = (float) getChildAt(i).getTag(R.id.group_view_y);
                }

                // With no stored target, as on the first call, the view jumps straight to the new
                // place; otherwise it is animated from the stored target to the new one.
                if (x == 0.0F && y ==0.0F) {
                    getChildAt(i).setX(x_position);
                    getChildAt(i).setY(y_position);
                    if(action!=null) action.onAnimationEnd();
                } else {

                    animUtils.animGroupAppearStart(context,getChildAt(i));

                    animUtils.animStart(getChildAt(i), x, x_position,  y, y_position,action);
                }

                // Stores the new target for the next call and makes the view visible.
                getChildAt(i).setTag(R.id.group_view_x, x_position);
                getChildAt(i).setTag(R.id.group_view_y, y_position);
                getChildAt(i).setVisibility(VISIBLE);
            }
        } catch (Exception e) {

        }

        //单个视图
        try {
            // Lone views use the view_x and view_y tags and sit at index
            // listClusterViewDistance.size() + i; a null lonePois or any other error is caught and
            // logged here.
            for (int i = 0; i < lonePois.size(); i++) {

                //子view在屏幕坐标x
                Log.d("CTAS_POI", "first view = " + getChildAt(listClusterViewDistance.size() + i).getX());
                float x_position = getChildAt(listClusterViewDistance.size() + i).getX() + Content.DISPLACEMENT * x_angle;
                Log.d("CTAS_DATA", "start = " + ((x_position)));

                //定位奇异点校正
                if (x_position > (Content.DISPLACEMENT * 360)) {
                    x_position = x_position - (Content.DISPLACEMENT * 360);
                } else if (-(Content.DISPLACEMENT * 180) > x_position) {
                    x_position = x_position + (Content.DISPLACEMENT * 360L);
                }

                Log.d("CTAS_DATA", "finalstart = " + ((x_position)));


                float y = 0.0F;

                float x = 0.0F;

                if (getChildAt(listClusterViewDistance.size() + i).getTag(R.id.view_x) != null) {
                    x = (float) getChildAt(listClusterViewDistance.size() + i).getTag(R.id.view_x);
                }

                if (getChildAt(listClusterViewDistance.size() + i).getTag(R.id.view_y) != null) {
                    y = (float) getChildAt(listClusterViewDistance.size() + i).getTag(R.id.view_y);
                }

                if (x == 0.0F && y == 0.0F) {
                    // On the first call the view jumps to a float Y, while the animated and stored
                    // Y first truncate yy, the distance term and distanceLow to int. For yy 800.6,
                    // distance 703 and distanceLow 50.4, that gives 800.6 - 100.43 + 100.8 ≈
                    // 800.97 here but 800 - 100 + 100 = 800 when stored.
                    getChildAt(listClusterViewDistance.size() + i).setX(x_position);
                    getChildAt(listClusterViewDistance.size() + i).
                            setY((float) yy - (float) (lonePois.get(i).getDistance() / 7) + (float) distanceLow * 2);
                    if(action!=null) action.onAnimationEnd();
                } else {

                    animUtils.animAppearStart(context,getChildAt(listClusterViewDistance.size() + i));

                    animUtils.animStart(getChildAt(listClusterViewDistance.size() + i), x, x_position,  y,
                            (int) yy - (int) (lonePois.get(i).getDistance() / 7) + (int) distanceLow * 2,action);
                }

                getChildAt(listClusterViewDistance.size() + i).setTag(R.id.view_x, x_position);
                getChildAt(listClusterViewDistance.size() + i).
                        setTag(R.id.view_y, (float) ((int) yy - (int) (lonePois.get(i).getDistance() / 7) + (int) distanceLow * 2));


                getChildAt(listClusterViewDistance.size() + i).setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            Log.d("CTAS_DATA", "exception = " + e.getMessage());
        }
    }

    /**
     * Same placement as updateLocation but with no animation and no callback: a view is moved only
     * when its stored target is zero, otherwise only its tags change, and lone PoiViews are given
     * smoothScrollTo with the difference instead.
     */
    public void newUpdateLocation(float x_angle, double yy,double distanceLow) {

        try {
            for (int i = 0; i < listClusterViewDistance.size(); i++) {

                //子view在屏幕坐标x
                float x_position = getChildAt(i).getX() + Content.DISPLACEMENT * x_angle;

                //定位奇异点校正

                if (x_position > Content.DISPLACEMENT * 360) {
                    x_position = x_position - (Content.DISPLACEMENT * 360);
                } else if (-(Content.DISPLACEMENT * 180) > x_position) {
                    x_position = x_position + (Content.DISPLACEMENT * 360L);
                }

                //聚类点相对屏幕高度
                float y_position = (float)yy - (float)(listClusterViewDistance.get(i) / 7) + (float)distanceLow * 2;

                float x = 0.0F;
                float y = 0.0F;

                // Cluster views read and write view_x and view_y here, not the group tags that
                // updateLocation uses, so the two methods keep separate stored targets for them.
                if (getChildAt(i).getTag(R.id.view_x) != null) {
                    x = (float) getChildAt(i).getTag(R.id.view_x);
                }

                if (getChildAt(i).getTag(R.id.view_y) != null) {
                    y = (float) getChildAt(i).getTag(R.id.view_y);
                }

                // After the first call this method does not move cluster views; only their stored
                // target and visibility are updated below.
                if (x == 0.0F && y ==0.0F) {
                    getChildAt(i).setX(x_position);
                    getChildAt(i).setY(y_position);
                }

                getChildAt(i).setTag(R.id.view_x, x_position);
                getChildAt(i).setTag(R.id.view_y, y_position);
                getChildAt(i).setVisibility(VISIBLE);
            }
        } catch (Exception e) {

        }

        //单个视图
        try {
            for (int i = 0; i < lonePois.size(); i++) {

                //子view在屏幕坐标x
                float x_position = getChildAt(listClusterViewDistance.size() + i).getX() + Content.DISPLACEMENT * x_angle;

                //定位奇异点校正
                if (x_position > (Content.DISPLACEMENT * 360)) {
                    x_position = x_position - (Content.DISPLACEMENT * 360);
                } else if (-(Content.DISPLACEMENT * 180) > x_position) {
                    x_position = x_position + (Content.DISPLACEMENT * 360L);
                }


                float y = 0.0F;

                float x = 0.0F;

                if (getChildAt(listClusterViewDistance.size() + i).getTag(R.id.view_x) != null) {
                    x = (float) getChildAt(listClusterViewDistance.size() + i).getTag(R.id.view_x);
                }

                if (getChildAt(listClusterViewDistance.size() + i).getTag(R.id.view_y) != null) {
                    y = (float) getChildAt(listClusterViewDistance.size() + i).getTag(R.id.view_y);
                }

                if (x == 0.0F && y ==0.0F) {
                    getChildAt(listClusterViewDistance.size() + i).setX(x_position);
                    getChildAt(listClusterViewDistance.size() + i).
                            setY((float) yy - (float) (lonePois.get(i).getDistance() / 7) + (float) distanceLow * 2);
                }else {

                    // dx and dy are the old stored target minus the new one, so a stored x of 120
                    // and a new x_position of 100 give dx 20; Y uses the same int truncation as
                    // the stored tag.
                    if(getChildAt(listClusterViewDistance.size() + i)!=null && getChildAt(listClusterViewDistance.size() + i) instanceof PoiView){
                        PoiView view = (PoiView)getChildAt(listClusterViewDistance.size() + i);
                        //dx横坐标偏移量，dy纵坐标偏移量
                        view.smoothScrollTo((int)((x-x_position)),(int)((y-((int) yy - (int) (lonePois.get(i).getDistance() / 7) + (int) distanceLow * 2))));
                    }

                }

                getChildAt(listClusterViewDistance.size() + i).setTag(R.id.view_x, x_position);
                getChildAt(listClusterViewDistance.size() + i).
                        setTag(R.id.view_y, (float) ((int) yy - (int) (lonePois.get(i).getDistance() / 7) + (int) distanceLow * 2));


                getChildAt(listClusterViewDistance.size() + i).setVisibility(VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    public ArrayList<Pois> clusterList() {
        return onClickPoiList;
    }

}
