/*
 * Shows a full-width price breakdown dialog anchored at the bottom, whose content comes from
 * setData; until setData runs, the texts are the layout's own. setData writes the product name,
 * the day's sale price times the purchase amount, and the sum from the extra's getSumPrice.
 */
package com.landaria.app.ticket.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.ticket.model.pojo.FillInOrderExtra;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.widget.SimpleDialog;

/**
 * 价格明细: the ticket, its day price times the amount, and the sum, at the bottom of the order
 * form.
 */
public class PriceDetailDialog {
    private final SimpleDialog mDialog;

    public PriceDetailDialog(Context context) {
        mDialog = SimpleDialog.Builder.newBuilder(context)
                .layoutResID(R.layout.dialog_ticket_price_detail)
                .widthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .gravity(Gravity.BOTTOM)
                .build();
        mDialog.getView().findViewById(R.id.tv_confirm).setOnClickListener(v -> mDialog.dismiss());
    }

    /**
     * extra, its ticket and its calendar item are all read, so none of them may be null.
     */
    public void setData(FillInOrderExtra extra) {
        ((TextView) mDialog.getView().findViewById(R.id.tv_title)).setText(extra.ticket.productName);
        ((TextView) mDialog.getView().findViewById(R.id.tv_price_detail)).setText(
                "\u00a5 " + DisplayHelper.getDoubleStr(extra.calendarItem.salePrice) + " x " + extra.purchaseAmount);
        ((TextView) mDialog.getView().findViewById(R.id.tv_sum_price)).setText(
                DisplayHelper.getDoubleStr(extra.getSumPrice()));
    }

    public void show() {
        mDialog.show();
    }
}
