/*
 * A ticket offered at a point of interest, filled by Gson, which sets the private price strings
 * directly. Prices are exposed as doubles, and the discount is derived from the two price strings.
 */
package com.landaria.app.ticket.model;

import com.google.gson.annotations.SerializedName;
import com.landaria.app.util.FormatUtils;

public class PoiTicket {
    // 用户购买时需要的门票 id
    @SerializedName("productId")
    public String id;
    // 门票名字
    @SerializedName("productName")
    public String name;
    // 门票价格
    // 门市价
    private String webPrice;
    // 折扣价
    // 渠道价
    private String salePrice;
    // 门票详情
    public TicketDetail ticketDetail;

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public double getSalePrice() {
        return FormatUtils.getDouble(salePrice, 0);
    }

    /**
     * Each price is read with -1 as the second argument of FormatUtils.getDouble, and any negative
     * result gives a discount of 0, as does a sale price above the web price. With prices of 120
     * and 98, the result is 22.
     */
    public double getDiscountPrice() {
        double priceWeb = FormatUtils.getDouble(webPrice, -1);
        double priceSale = FormatUtils.getDouble(salePrice, -1);
        if (priceWeb < 0 || priceSale < 0) {
            return 0;
        }
        if (priceWeb < priceSale) {
            return 0;
        }
        return priceWeb - priceSale;
    }

    @Override
    public String toString() {
        return "PoiTicket{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", webPrice='" + webPrice + '\'' +
                ", salePrice='" + salePrice + '\'' +
                ", ticketDetail=" + ticketDetail +
                '}';
    }
}
