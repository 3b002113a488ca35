/*
 * Renders each MonthPriceItem as a month label and a starting price. The entry at selectedIndex is
 * bold in the selected color with an underline, and every other entry is regular. A tap sets
 * selectedIndex, rebinds all items and calls setSelectedItem on the linked PriceCalendar.
 * setSelected moves the highlight from outside without calling the calendar back.
 */
package com.landaria.app.ticket.widget.month.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.ticket.widget.calendar.PriceCalendar;
import com.landaria.app.ticket.widget.month.model.MonthPriceItem;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.ViewHelper;

public class MonthPriceBarAdapter extends BaseQuickAdapter<MonthPriceItem, BaseViewHolder> {
    public static final String SELECTED_COLOR = "#23232e";
    public static final String NORMAL_COLOR = "#5d5d5d";

    private PriceCalendar pc;
    /**
     * Starts at 0, so the first month is highlighted until a tap or setSelected changes it.
     */
    private int selectedIndex;

    public MonthPriceBarAdapter() {
        super(R.layout.item_month_price);
    }

    public void setPriceCalendar(PriceCalendar priceCalendar) {
        this.pc = priceCalendar;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthPriceItem item) {
        LinearLayout llContent = helper.getView(R.id.ll_content);
        TextView tvMonth = helper.getView(R.id.tv_month);
        TextView tvPrice = helper.getView(R.id.tv_price);
        View underLine = helper.getView(R.id.view_underline);
        // The month number is followed by the character for month, for example month 3 gives "3月".
        tvMonth.setText(String.format("%d月", item.month));
        // The price from getDoubleStr is wrapped as "¥…起", marking it as a starting price.
        tvPrice.setText(String.format("¥%s起", DisplayHelper.getDoubleStr(item.price)));

        int position = helper.getLayoutPosition();
        // Color, font and underline are set in both branches because views are reused for other
        // positions.
        if (selectedIndex == position) {
            ViewHelper.setTextColorInt(tvMonth, Color.parseColor(SELECTED_COLOR));
            ViewHelper.setTextColorInt(tvPrice, Color.parseColor(SELECTED_COLOR));
            ViewHelper.setFont(tvMonth, R.font.din_font_bold);
            ViewHelper.setFont(tvPrice, R.font.din_font_bold);
            underLine.setVisibility(View.VISIBLE);
        } else {
            ViewHelper.setTextColorInt(tvPrice, Color.parseColor(NORMAL_COLOR));
            ViewHelper.setTextColorInt(tvMonth, Color.parseColor(NORMAL_COLOR));
            ViewHelper.setFont(tvMonth, R.font.din_font_regular);
            ViewHelper.setFont(tvPrice, R.font.din_font_regular);
            underLine.setVisibility(View.INVISIBLE);
        }

        // pc must already be set through setPriceCalendar, or a tap fails with a
        // NullPointerException.
        llContent.setOnClickListener(v -> {
            selectedIndex = position;
            notifyDataSetChanged();
            pc.setSelectedItem(selectedIndex);
        });
    }

    public void setSelected(int position) {
        // Negative positions are ignored and leave the current highlight in place.
        if (position < 0 || position > getData().size()) return;
        selectedIndex = position;
        notifyDataSetChanged();
    }
}
