// Stand-in for the Baidu map SDK (com.baidu.mapapi), whose route planning is an online service:
// what a biking route is asked for.
package com.baidu.mapapi.search.route;

public class BikingRoutePlanOption {
    public PlanNode mFrom;
    public PlanNode mTo;

    public BikingRoutePlanOption from(PlanNode from) {
        mFrom = from;
        return this;
    }

    public BikingRoutePlanOption to(PlanNode to) {
        mTo = to;
        return this;
    }

    public int mRidingType;

    public BikingRoutePlanOption ridingType(int type) {
        mRidingType = type;
        return this;
    }
}
