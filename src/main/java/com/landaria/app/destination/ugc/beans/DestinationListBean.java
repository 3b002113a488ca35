/*
 * Holds a place-search autocomplete response: a status string and a list of predictions, each with
 * a display description, a place id and the description split into terms. The outer bean has
 * setters, while the nested prediction and term types only expose getters.
 */
package com.landaria.app.destination.ugc.beans;

import java.util.List;

/**
 * 地点搜索联想结果
 */
public class DestinationListBean {

    private String status;
    private List<PredictionsBean> predictions;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PredictionsBean> getPredictions() {
        return predictions;
    }

    public void setPredictions(List<PredictionsBean> predictions) {
        this.predictions = predictions;
    }

    /**
     * Read-only from outside: with no setters, any of its getters returns null when that part was
     * absent from the filled data.
     */
    public static class PredictionsBean {
        private String description;
        private String place_id;
        private List<TermsBean> terms;

        public String getDescription() {
            return description;
        }

        public String getPlace_id() {
            return place_id;
        }

        public List<TermsBean> getTerms() {
            return terms;
        }

        public static class TermsBean {
            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
