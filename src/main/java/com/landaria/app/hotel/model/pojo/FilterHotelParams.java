/*
 * Builds the paged request for the filtered hotel list. Gson serialises it, sending startIndex and
 * pageCount as "start" and "limit". The constructor turns a zero-based page number into an offset
 * and attaches a fresh empty FilterHotelFilter, which FilterHotelRuntimeData.refreshParams fills
 * later.
 */
package com.landaria.app.hotel.model.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * 向服务器请求数据的参数，用于“业务层”向“服务器”请求数据
 */
public class FilterHotelParams {

    public static final int PAGE_COUNT = 15;

    /**
     * 起始位置
     */
    @SerializedName("start")
    private int startIndex;
    /**
     * 每页个数
     */
    @SerializedName("limit")
    private int pageCount = PAGE_COUNT;
    /**
     * 城市名称
     */
    public String cityName;
    /**
     * 入住时间
     */
    public String checkInDate;
    /**
     * 离店时间
     */
    public String checkOutDate;
    /**
     * 排序方式
     */
    public String sortKey;
    /**
     * 是否需要返回筛选数据，0:不需要，1:需要
     */
    private int returnFilter;
    /**
     * 筛选条件
     * <p>
     * 【注意】json中 取名为 "filter"
     */
    public FilterHotelFilter filter;


    public FilterHotelParams(int startPage, boolean needToReturnFilter) {
        setPage(startPage);
        setNeedToReturnFilter(needToReturnFilter);

        filter = new FilterHotelFilter();
    }

    /**
     * The offset is pageCount times page. With the default of 15, page 2 gives startIndex 30 and
     * page 0 starts at 0.
     */
    public void setPage(int page) {
        this.startIndex = pageCount * page;
    }

    /**
     * Kept as the int 1 or 0, the form the request's returnFilter field takes.
     */
    public void setNeedToReturnFilter(boolean needToReturnFilter) {
        returnFilter = needToReturnFilter ? 1 : 0;
    }

    public boolean needToReturnFilter() {
        return returnFilter == 1;
    }

    @Override
    public String toString() {
        return "FilterHotelParams{" +
                "startIndex=" + startIndex +
                ", pageCount=" + pageCount +
                ", cityName='" + cityName + '\'' +
                ", checkInDate='" + checkInDate + '\'' +
                ", checkOutDate='" + checkOutDate + '\'' +
                ", sortKey='" + sortKey + '\'' +
                ", returnFilter=" + returnFilter +
                ", filter=" + filter +
                '}';
    }
}
