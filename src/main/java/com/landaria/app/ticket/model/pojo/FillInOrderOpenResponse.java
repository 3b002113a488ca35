/*
 * Pairs the saved tourists and the purchaser returned when the order form opens, with checks for
 * whether each one is present.
 */
package com.landaria.app.ticket.model.pojo;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.ticket.model.Purchaser;
import com.landaria.app.ticket.model.Tourist;

import java.util.ArrayList;

public class FillInOrderOpenResponse {

    public ArrayList<Tourist> tourists;
    public Purchaser purchaser;

    public FillInOrderOpenResponse() {
    }

    public FillInOrderOpenResponse(ArrayList<Tourist> tourists, Purchaser purchaser) {
        this.tourists = tourists;
        this.purchaser = purchaser;
    }

    /**
     * ObjectUtils.isEmpty treats both a null list and an empty list as empty, so either case gives
     * false.
     */
    public boolean hasTourist() {
        return !ObjectUtils.isEmpty(tourists);
    }

    /**
     * A plain null check, so a purchaser whose fields are all empty still counts as present.
     */
    public boolean hasPurchaser() {
        return this.purchaser != null;
    }
    @Override
    public String toString() {
        return "FillInOrderOpenResponse{" +
                "tourists=" + this.tourists +
                ", purchaser=" + this.purchaser +
                '}';
    }
}
