/*
 * Pairs a month number with a price in two public mutable fields; toString prints both values on
 * one line.
 */
package com.landaria.app.ticket.widget.month.model;

public class MonthPriceItem {
    public int month;
    public double price;

    public MonthPriceItem(int month, double price) {
        this.month = month;
        this.price = price;
    }

    @Override
    public String toString() {
        return "MonthPriceItem{month=" + month + ", price=" + price + "}";
    }
}
