/*
 * Groups points of interest into clusters by how close they are in bearing and distance, and
 * collects the points that join no cluster as noise. dbScanCluster walks the input list and calls
 * recursiveCluster on each unvisited point, which gathers that point's unvisited neighbours into a
 * fresh list. That list is then merged into an earlier cluster whose first point lies close to its
 * own first point, or else kept as a new cluster, and each kept cluster is sorted by ascending
 * distance. Visited flags live on the Pois objects and are only ever set here, so a point takes
 * part only if its flag is false when the run starts.
 */
package com.landaria.app.tools.arcamera.dbscan;

import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.tools.arcamera.model.ClusterList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * dbscan算法处理
 *
 */

public class DBscanTool {

    //待聚类的点集合
    private ArrayList<Pois> totalPois;

    //无法聚类的噪声点集合
    private ArrayList<Pois> noisePoi;

    //聚类结果
    private ArrayList<ArrayList<Pois>> resultPois;

    //形成一个簇所需的最少点数
    private int minPts;

    /**
     * Keeps the caller's list itself, so the visited flags set during clustering show on the
     * caller's objects.
     */
    public DBscanTool( ArrayList<Pois> filterPois,int minPts){
        this.totalPois = filterPois;
        this.minPts = minPts;
    }

    /**
     * Marks poi visited, then gathers every other unvisited point inside the radius and marks each
     * of them visited too; those neighbours are not scanned for neighbours of their own.
     */
    private void recursiveCluster(Pois poi, ArrayList<Pois> parentPois) {

        if (poi.isVisited()) {
            return;
        }
        poi.setVisited(true);

        ArrayList<Pois> cluster = new ArrayList<>();

        for (Pois item : totalPois) {
            if ((!item.isVisited()) && (!poi.getId().equals(item.getId()))) {

                // The bearing gap is scaled by 23.5 and the distance gap divided by 5 before their
                // Euclidean length is taken; bearings 350 and 0 give 10 after wrap, so x is 235,
                // and distances 400 and 300 give y 20, a length near 235.9, under the radius
                // sqrt(300²+80²) ≈ 310.5, so the item joins.
                double x = (Math.abs(poi.getAngle() - item.getAngle()));

                x = wrap(x);

                // 累计两图像x轴距离  (这里是距离)
                x = x * 23.5;

                // 累计两图像y轴距离  (高度)
                double y = (poi.getDistance() - item.getDistance()) / 5;

                // 偏差距离
                double physicalDistance = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));

				//最大的能识别到的半径距离
                double minnerDistance = Math.sqrt(Math.pow(300, 2) + Math.pow(80, 2));

				//计算不同距离的点是否在minnerDistance的范围内，是则加入集合
                if (physicalDistance < minnerDistance) {
                    cluster.add(item);
                    item.setVisited(true);
                }
            }
        }

        // With minPts 2, as PoiLayer passes, one neighbour is enough; poi is appended last, so the
        // neighbour found first stays at index 0.
        if (cluster.size() >= minPts - 1) {
            cluster.add(poi);
            addCluster(parentPois, cluster);
        } else {
            noisePoi.add(poi);
        }
    }

    /**
     * Turns an absolute bearing difference into the shorter way round the circle, so 350 becomes
     * 10 while 170 stays 170.
     */
    private double wrap(double x)
    {
        if (x > 180)
            x = 360 - x;

        return x;
    }


    /**
     * Checks the ids of cluster's points against parentCluster and collects the accepted points in
     * addPois, then appends them in one call so parentCluster is not changed while it is being
     * searched; dbScanCluster always passes an empty parentCluster, so every point is added.
     */
    private void addCluster(ArrayList<Pois> parentCluster, ArrayList<Pois> cluster) {
        boolean isCotained = false;
        // 把未添加到parentCluster的数据 成局部变量 addPois保存
        ArrayList<Pois> addPois = new ArrayList<>();

        for (Pois coObject : cluster) {
            for (Pois parentCoObject : parentCluster) {
                if ((coObject.getId().equals(parentCoObject.getId()))) {
                    isCotained = true;
                    break;
                }
            }
            // parentCluster没有包含的才添加进入局部变量 addPois
            if (!isCotained) {
                addPois.add(coObject);
            }
        }
        // 把 addPois 添加进 parentCluster
        parentCluster.addAll(addPois);
    }


    /**
     * 对图片进行dbscan聚类，返回聚类结果和无法聚类的噪声点
     */
    public ClusterList dbScanCluster() {

        // Results are rebuilt on each call, but the visited flags are not reset here.
        resultPois = new ArrayList<>();
        noisePoi = new ArrayList<>();

        // 遍历全数据集（totalPois）
        for (Pois item : totalPois) {
            // 如果为访问点，则继续
            if (item.isVisited()) {
                continue;
            }
            ArrayList<Pois> cluster = new ArrayList<>();
			//进行图片聚类
            recursiveCluster(item, cluster);
            //聚类成集合
            if (cluster.size() > 1) {
                // Only lists of two or more points are kept; flag stays true unless this cluster
                // is merged into an earlier one.
                boolean flag = true;
                //判断是否与之前的结果集有交叉地方
                for (int i = 0; i < resultPois.size(); i++) {
                    ArrayList<Pois> resultPoi = resultPois.get(i);
                    //非同一个分类，有可能产生交叉
                    if (!cluster.get(0).getId().equals(resultPoi.get(0).getId())) {
                        //计算cluster.get(0)与resultPoi.get(0)之间的距离
                        double x = (Math.abs(cluster.get(0).getAngle() - resultPoi.get(0).getAngle()));

                        // Uses the same scale as recursiveCluster but the tighter merge radius
                        // 136·√2 ≈ 192.3; at equal distances that allows a bearing gap below about
                        // 8.2 degrees.
                        x = wrap(x);
						
                        //累计两图像x轴距离  (这里是距离)
                        x = x * 23.5;

                        //累计两图像y轴距离  (高度)
                        double y = (cluster.get(0).getDistance() - resultPoi.get(0).getDistance()) / 5;

                        //偏差距离
                        double physicalDistance = Math.sqrt(Math.pow(x,2) + Math.pow(y,2));

                        //最大的能识别到的半径距离
                        double minnerDistance = Math.sqrt(Math.pow(136,2) + Math.pow(136,2));

                        //两个簇距离足够近则合并
                        if (physicalDistance < minnerDistance) {
                            // The new cluster joins only the first result close enough, and that
                            // result is re-sorted so its index 0 stays the nearest point for later
                            // comparisons.
                            resultPois.get(i).addAll(cluster);

                            sortIntMethod(resultPois.get(i));

                            //有交叉
                            flag = false;
                            break;
                        }
                    }
                }
                //已检测完与已有的结果集无交叉，新簇类形成
                if (flag) {
                    sortIntMethod(cluster);
                    resultPois.add(cluster);
                }
            }

        }
        ClusterList clusterList = new ClusterList();
        clusterList.setNoisePoi(noisePoi);
        clusterList.setResultPois(resultPois);
        return clusterList;
    }


    /**
     * 内部比较器实现排序，按距离由小到大
     */
    public static void sortIntMethod(ArrayList<Pois> intList) {

        // Orders by ascending getDistance, so index 0 of each sorted cluster is its nearest point.
        Collections.sort(intList, new Comparator<Pois>() {
            @Override
            public int compare(Pois t1, Pois t2) {
                if (t1.getDistance() > t2.getDistance()) {
                    return 1;
                } else if (t1.getDistance() == t2.getDistance()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }



}
