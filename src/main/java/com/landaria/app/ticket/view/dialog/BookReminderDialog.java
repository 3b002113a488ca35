/*
 * Builds a full-width 预订须知 dialog anchored at the bottom for one POI ticket, and fills it at
 * construction, so show only displays it. The title joins the POI's name and the ticket's name, or
 * uses the ticket's name alone when no POI is given. The advance-booking time and the notice come
 * from the ticket's detail and stay empty when the detail is null.
 */
package com.landaria.app.ticket.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.ticket.model.PoiTicket;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.widget.SimpleDialog;

/**
 * 预订须知 of one ticket of a POI: name, price, how early to book and the booking notice (empty
 * until the ticket's detail has been loaded).
 */
public class BookReminderDialog {
    private final SimpleDialog mDialog;

    public BookReminderDialog(Context context, Pois poi, PoiTicket ticket) {
        mDialog = SimpleDialog.Builder.newBuilder(context)
                .layoutResID(R.layout.dialog_book_reminder)
                .widthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .gravity(Gravity.BOTTOM)
                .build();
        // ticket is read at once, so of the inputs only poi and the detail may be null.
        TicketDetail detail = ticket.ticketDetail;
        ViewHelper.setText(find(R.id.tv_title), poi == null ? ticket.name : poi.getName() + " " + ticket.name);
        ViewHelper.setText(find(R.id.tv_start_price), DisplayHelper.getDoubleStr(ticket.getSalePrice()));
        ViewHelper.setText(find(R.id.tv_book_in_advance), detail == null ? "" : DisplayHelper.getPoiTicketAdvanceTime(detail));
        ViewHelper.setText(find(R.id.tv_book_notice), detail == null ? "" : detail.bookNotice, "");
        // The confirm button only dismisses the dialog.
        mDialog.getView().findViewById(R.id.tv_confirm).setOnClickListener(v -> mDialog.dismiss());
    }

    private TextView find(int id) {
        return mDialog.getView().findViewById(id);
    }

    public void show() {
        mDialog.show();
    }
}
