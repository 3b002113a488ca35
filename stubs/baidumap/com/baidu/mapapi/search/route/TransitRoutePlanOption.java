// Stand-in for the Baidu map SDK (com.baidu.mapapi), whose route planning is an online service:
// what a transit route is asked for.
package com.baidu.mapapi.search.route;

public class TransitRoutePlanOption {
    public PlanNode mFrom;
    public PlanNode mTo;

    public TransitRoutePlanOption from(PlanNode from) {
        mFrom = from;
        return this;
    }

    public TransitRoutePlanOption to(PlanNode to) {
        mTo = to;
        return this;
    }

    public String mCityName;

    public TransitRoutePlanOption city(String city) {
        mCityName = city;
        return this;
    }
}
