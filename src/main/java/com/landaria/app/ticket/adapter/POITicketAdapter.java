/*
 * Lists the tickets for one point of interest and controls how many of them appear. When there are
 * more than two tickets, the normal state shows the first two, the expanded state shows all of
 * them, and the closed state hides the whole RecyclerView. Data must come in through
 * setOriginData, which keeps the full list and reapplies the current state through setState. Each
 * bound row sets its padding and background from its position, opens a booking reminder dialog
 * when tapped, and sends the book button either to login or to date selection. When a row's ticket
 * detail is missing, it is fetched through the presenter and the row is rebound once it arrives.
 */
package com.landaria.app.ticket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.ticket.model.PoiTicket;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.prsenter.POITicketPresenter;
import com.landaria.app.ticket.view.dialog.BookReminderDialog;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.ResourceUtils;
import com.landaria.core.router.Router;

import java.util.ArrayList;
import java.util.List;

public class POITicketAdapter extends BaseQuickAdapter<PoiTicket, BaseViewHolder> {

    /**
     * Number of rows shown in the normal state. Having more tickets than this turns on show-more.
     */
    public static final int NORMAL_COUNT = 2;

    public static final int STATE_NORMAL = 1;
    public static final int STATE_CLOSED = 2;
    public static final int STATE_EXPANDED = 3;

    /**
     * The last valid state that was applied; it is kept across setOriginData calls.
     */
    private int mState;
    /**
     * Needed as soon as rows bind, for navigation and for loading ticket details, so setPresenter
     * must be called first.
     */
    private POITicketPresenter mPresenter;

    /**
     * The full ticket list. The adapter's own data holds only the part currently shown.
     */
    private List<PoiTicket> mOriginData;

    private Pois mPoi;

    public POITicketAdapter(int initState, Pois pois) {
        super(R.layout.item_poi_ticket);

        mState = initState;
        mPoi = pois;
    }

    public void setPresenter(POITicketPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiTicket item) {
        helper.setText(R.id.tv_ticket_name, item.name);
        helper.setText(R.id.tv_start_price, DisplayHelper.getDoubleStr(item.getSalePrice()));
        TextView tvDiscount = helper.getView(R.id.tv_discount);
        tvDiscount.setText(DisplayHelper.getPoiItemDiscountText(item.getDiscountPrice()));

        // Also captured by the detail callback below, so the same position is refreshed later.
        int currPosition = helper.getLayoutPosition();

        RelativeLayout rlContent = helper.getView(R.id.rl_content);
        ImageView ivDivider = helper.getView(R.id.iv_divider);

        // Only the first row gets the special top padding.
        setPaddingTop(rlContent, currPosition == 0);

        // This compares with the full list size. With five tickets, position 4 gets the rounded
        // background only while all five are displayed. With two or fewer tickets, no row gets it.
        if (hasShowMore() && currPosition == mOriginData.size() - 1) {//有【查看更多】的话，最后一个要加圆角
            rlContent.setBackgroundResource(R.drawable.bg_ticket_bottom_corner);
            //最后一个不显示分割线
            ivDivider.setVisibility(View.GONE);
            setPaddingBottom(rlContent, true);
        } else {
            rlContent.setBackgroundResource(android.R.color.white);
            ivDivider.setVisibility(View.VISIBLE);
            setPaddingBottom(rlContent, false);
        }

        rlContent.setOnClickListener(v -> new BookReminderDialog(getRecyclerView().getContext(), mPoi, item).show());
        helper.getView(R.id.tv_book_now).setOnClickListener(v -> {
            // Logged-out users go to the login page. Logged-in users go to date selection with the
            // ticket id, the POI id and its scenic id.
            if (!CacheDataUtil.getIsLogin()) {
                //启动登录页面
                Router.build("/global/login")
                        .navigation(mPresenter.getActivity());
            } else {
                Router.build("/ticket/date")
                        .withString("mTicketID", item.id)
                        .withString("mPoiID", mPoi.getId())
                        .withString("mScenicID", mPoi.getTuniuPoiId())
                        .navigation(mPresenter.getActivity());
            }
        });

        TicketDetail ticketDetail = item.ticketDetail;

        // When the detail exists, the advance-booking text is shown only if DisplayHelper returns
        // a non-empty string.
        if (ticketDetail != null) {
            String advanceTime = DisplayHelper.getPoiTicketAdvanceTime(ticketDetail);
            if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(advanceTime)) {
                helper.setVisible(R.id.tv_book_in_advance, true);
                helper.setText(R.id.tv_book_in_advance, advanceTime);
            } else {
                helper.setVisible(R.id.tv_book_in_advance, false);
            }
        } else {
            helper.setVisible(R.id.tv_book_in_advance, false);
            // The callback stores the loaded detail on the item and rebinds the row, which then
            // takes the branch above. A null result stores nothing, so the next bind requests the
            // detail again.
            mPresenter.getPoiTicketDetail(item, loadedDetail -> {
                if (loadedDetail != null) {
                    item.ticketDetail = loadedDetail;
                    notifyItemChanged(currPosition);
                }
            });
        }
    }

    /**
     * Changes only the top padding and keeps the other three sides as they are.
     */
    private void setPaddingTop(RelativeLayout rlContent, boolean isFirst) {
        int paddingTop = ResourceUtils.getDimension(isFirst
                ? R.dimen.ticket_poi_item_padding_special_item
                : R.dimen.ticket_poi_item_padding_top);
        rlContent.setPadding(rlContent.getPaddingLeft(), paddingTop, rlContent.getPaddingRight(), rlContent.getPaddingBottom());
    }

    /**
     * Works like setPaddingTop, but for the bottom edge.
     */
    private void setPaddingBottom(RelativeLayout rlContent, boolean isLast) {
        int paddingBottom = ResourceUtils.getDimension(isLast
                ? R.dimen.ticket_poi_item_padding_special_item
                : R.dimen.ticket_poi_item_padding_bottom);
        rlContent.setPadding(rlContent.getPaddingLeft(), rlContent.getPaddingTop(), rlContent.getPaddingRight(), paddingBottom);
    }

    /**
     * 设置原始的数据源，需要通过该方法来设置数据
     */
    public void setOriginData(List<PoiTicket> data) {
        mOriginData = data;
        setState(mState);
    }

    private int getOriginCount() {
        return com.blankj.utilcode.util.ObjectUtils.isEmpty(mOriginData) ? 0 : mOriginData.size();
    }

    /**
     * 获取有【查看更多】情况下的正常数据源
     */
    private List<PoiTicket> getNormalData() {
        // Takes the first NORMAL_COUNT tickets. It is only called when hasShowMore is true, so the
        // list holds at least three tickets.
        List<PoiTicket> normaData = new ArrayList<>();
        for (int i = 0; i < NORMAL_COUNT; i++) {
            normaData.add(mOriginData.get(i));
        }
        return normaData;
    }

    /**
     * 获取最低的价格
     */
    public double getLowestPrice() {
        // Returns 0 when there are no tickets. For sale prices 30, 25 and 40, the loop ends with
        // 25.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(mOriginData)) {
            return 0;
        }

        double lowestPrice = Double.MAX_VALUE;
        for (PoiTicket ticket : mOriginData) {
            if (lowestPrice > ticket.getSalePrice()) {
                lowestPrice = ticket.getSalePrice();
            }
        }
        return lowestPrice;
    }

    /**
     * 显示自己
     */
    private void showSelf() {
        getRecyclerView().setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏自己
     */
    private void hideSelf() {
        getRecyclerView().setVisibility(View.GONE);
    }

    public boolean hasShowMore() {
        return getOriginCount() > NORMAL_COUNT;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        // With no tickets, the list is cleared and the method returns before storing the state or
        // changing visibility.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(mOriginData)) {
            setNewData(new ArrayList<>());
            return;
        }

        // Values outside 1 to 3 are ignored, leaving the state and data unchanged.
        if (state < STATE_NORMAL || state > STATE_EXPANDED) {
            return;
        }

        mState = state;
        // The list is shown first, so a previous closed state is undone before any other state
        // applies.
        showSelf();

        // In this branch, normal and expanded both show every ticket, and closed hides the list
        // without replacing its data.
        if (!hasShowMore()) {//没有查看更多这个功能，就直接显示全部数据
            if (state == STATE_CLOSED) {//关闭的时候隐藏自己
                hideSelf();
            } else {
                setNewData(mOriginData);
            }
            return;
        }

        //有查看更多功能，就按状态显示数据

        switch (state) {
            case STATE_NORMAL:
                setNewData(getNormalData());
                break;
            case STATE_CLOSED:
                hideSelf();
                break;
            case STATE_EXPANDED:
                setNewData(mOriginData);
                break;
        }
    }
}
