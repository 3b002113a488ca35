/*
 * Carries one clustering run's output from DBscanTool to PoiLayer: the list of clusters and the
 * list of noise points, both set by dbScanCluster.
 */
package com.landaria.app.tools.arcamera.model;

import com.landaria.app.destination.poi.model.Pois;

import java.util.ArrayList;

/**
 * 数据依赖传递
 *
 */

public class ClusterList {

    private ArrayList<ArrayList<Pois>> resultPois;

    private ArrayList<Pois> noisePoi;


    public ArrayList<ArrayList<Pois>> getResultPois() {
        return resultPois;
    }

    public void setResultPois(ArrayList<ArrayList<Pois>> resultPois) {
        this.resultPois = resultPois;
    }

    public ArrayList<Pois> getNoisePoi() {
        return noisePoi;
    }

    public void setNoisePoi(ArrayList<Pois> noisePoi) {
        this.noisePoi = noisePoi;
    }
}
