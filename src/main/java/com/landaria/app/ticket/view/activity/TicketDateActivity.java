/*
 * Lets the user pick a date on a price calendar and a ticket count, shows the running total, and
 * opens the fill-in-order screen. The ticket id goes to a presenter. refreshTicket then sets the
 * count limits and loads the calendar prices and the month bar. A calendar selection arrives as an
 * event that stores the item and updates the price. Ordering hands the count, the ids and that
 * item to the presenter.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landaria.app.R;
import com.landaria.app.ticket.contract.TicketDateContract;
import com.landaria.app.ticket.event.OnBookFinishEvent;
import com.landaria.app.ticket.model.PriceCalendarItem;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.model.pojo.FillInOrderExtra;
import com.landaria.app.ticket.prsenter.TicketDatePresenter;
import com.landaria.app.ticket.widget.EditAmountView;
import com.landaria.app.ticket.widget.calendar.PriceCalendar;
import com.landaria.app.ticket.widget.calendar.event.OnPriceCalendarItemSelectedEvent;
import com.landaria.app.ticket.widget.month.MonthPriceBar;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.ThreadHelper;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;

import org.greenrobot.eventbus.Subscribe;

public class TicketDateActivity extends BaseMVPActivity implements TicketDateContract.View, EditAmountView.OnAmountChangeListener {

    public String mTicketID;
    public String mPoiID;
    public String mScenicID;

    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.calendar)
    PriceCalendar priceCalendar;
    @BindView(R.id.mpb)
    MonthPriceBar monthPriceBar;
    @BindView(R.id.eav)
    EditAmountView eav;
    @BindView(R.id.tv_max_book_count)
    TextView tvMaxBookCount;
    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;

    private TicketDateContract.Presenter mPresenter;
    /**
     * The last calendar item selected. It stays null until a selection event arrives and is passed
     * as-is when ordering.
     */
    private PriceCalendarItem mCurrItem;

    @Override
    protected int layoutResId() {
        return R.layout.activity_ticket_date;
    }

    @Override
    protected void initData() {
        addPresenter(mPresenter = new TicketDatePresenter());
        mPresenter.acceptData("mTicketID", mTicketID);
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("选择订票日期");

        // On each calendar page change, the scroll view jumps to its bottom after a 50 ms delay.
        priceCalendar.addPageChangeListener((page) -> ThreadHelper.runDelayed(() -> {
            nsv.fullScroll(View.FOCUS_DOWN);
        }, 50));
        monthPriceBar.linkPriceCalendar(priceCalendar);

        // Calling this with null hides the content until a real ticket arrives.
        refreshTicket(null); // 刷新重置
    }

    /**
     * ----- widget listeners -----
     */

    @OnClick(R.id.tv_oder_now)
    public void orderNow() {
        // The count is read from the amount editor at tap time, and mCurrItem is still null if no
        // date has been picked.
        FillInOrderExtra extra = mPresenter.buildJumpExtra(eav.getAmount(), mPoiID, mScenicID, mCurrItem);
        Router.build("/ticket/fill_in_order")
                .withParcelable("mExtra", extra)
                .navigation(this);
    }

    /**
     * ----- interface methods -----
     */

    @Override
    public void onAmountChange(int amount) {
        // The total comes from the editor's own sum, so it also reflects the last price set in
        // refreshTicketPrice.
        DisplayHelper.displayDoubleStr(tvSumPrice, eav.getSumPrice());
    }

    @Override
    public void refreshTicket(TicketDetail ticket) {
        if (ticket != null) {
            refreshTicketAmount(ticket);
            // The month bar data is read from the calendar after its prices are set, so these two
            // steps must stay in this order.
            priceCalendar.setPrices(ticket.priceCalendar);
            monthPriceBar.setNewData(priceCalendar.getMonthPriceBarData());
            // Content appears 150 ms later, after the calendar has received its data.
            delayShowContent();
        } else {
            getContentView().setVisibility(View.INVISIBLE);
        }
    }

    private void refreshTicketAmount(TicketDetail ticket) {
        // The %d placeholder needs getMaxBookCount to be integral; for example, a maximum of 5
        // puts 5 into this label.
        tvMaxBookCount.setText(String.format("购票数量（最多%d张）", ticket.getMaxBookCount()));
        eav.setMaxAmount(ticket.getMaxBookCount())
                .setMinAmount(ticket.getMinBookCount())
                .setOnAmountChangeListener(this);
    }

    private void refreshTicketPrice(PriceCalendarItem item) {
        // Setting the unit price and then redisplaying keeps the total in step with the selected
        // date.
        eav.setPrice(item.salePrice);
        DisplayHelper.displayDoubleStr(tvSumPrice, eav.getSumPrice());
    }

    private void delayShowContent() {
        ThreadHelper.runDelayed(() -> getContentView().setVisibility(View.VISIBLE), 150);
    }

    /**
     * ----- message receivers -----
     */
    @Subscribe
    public void onEventReceived(Object message) {
        if (message instanceof OnPriceCalendarItemSelectedEvent) {
            // Stores the item and updates the price in one step, so a later order uses the same
            // item whose price is shown.
            refreshTicketPrice(mCurrItem = ((OnPriceCalendarItemSelectedEvent) message).item);
        } else if (message instanceof OnBookFinishEvent) {
            // A book-finished event closes this screen.
            finish();
        }
    }

}
