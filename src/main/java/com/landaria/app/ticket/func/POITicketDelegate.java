/*
 * Drives the ticket module on a POI activity page. It binds regular and special ticket lists to
 * two adapters, shows or hides each section from a tickets response, and switches sections between
 * expanded and collapsed states on clicks. onCreate finds the views and starts with the module
 * hidden; when showSelf is true it also creates a POITicketPresenter and starts its fetch. The
 * response later arrives on the EventBus as an OnGetPoiTicketsEvent and goes to
 * refreshBothTickets. The host forwards lifecycle calls, and onDestroy unregisters the bus
 * subscription that onCreate registered.
 */
package com.landaria.app.ticket.func;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.R;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.ticket.adapter.POITicketAdapter;
import com.landaria.app.ticket.event.OnGetPoiTicketsEvent;
import com.landaria.app.ticket.model.PoiTicket;
import com.landaria.app.ticket.model.pojo.PoiTicketsResponse;
import com.landaria.app.ticket.prsenter.POITicketPresenter;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * desc: 门票委托处理类
 * 门票和特价门票均为空时，显示整个模块，但只显示空视图。
 */
public class POITicketDelegate implements View.OnClickListener {
    private boolean mHaveTnId;
    private POITicketPresenter mPresenter;
    private Pois mPoi;

    /**
     * Order matters here. mPoi must be set before initViews because the adapters are built with
     * it, and the adapters must exist before initPresenter hands them the presenter. The BaseView
     * has to be an Activity, or the cast throws ClassCastException.
     */
    public void onCreate(BaseView view, Pois poi, boolean showSelf, boolean haveTnId) {
        mHaveTnId = haveTnId;
        initData(poi);
        initViews((Activity) view);
        // With showSelf false no presenter is created and the module stays hidden, although the
        // delegate still registers and a later tickets event can show it.
        if (showSelf) {
            initPresenter(view);
        } else {
            hideSelf();
        }
        EventBus.getDefault().register(this);
    }

    /**
     * The module shown and its tickets fetched (the must-see POI page).
     */
    public void onCreate(BaseView view, Pois poi) {
        onCreate(view, poi, true, false);
    }

    private void initData(Pois poi) {
        this.mPoi = poi;
    }

    private void initViews(Activity activity) {
        initTicket(activity);
        initSpecialTicket(activity);
        initListeners();
        // A null response hides the module until real data arrives.
        refreshBothTickets(null);
    }

    private void initPresenter(BaseView view) {

        mPresenter = new POITicketPresenter();
        // The POI id is handed over under the key mPoiID before init and openDataFetching start
        // the fetch.
        mPresenter.acceptData("mPoiID", mPoi.getId());


        mPresenter.init(view);
        mPresenter.openDataFetching();
        // Both adapters share one presenter; they already exist because initViews runs before this
        // in onCreate.
        mTicketAdapter.setPresenter(mPresenter);
        mSpecialTicketAdapter.setPresenter(mPresenter);
    }

    /**
     * rlGreatTicket is the whole module, llTickets holds both sections, and llEmptyTicket is shown
     * instead of them when there are no tickets at all.
     */
    private RelativeLayout rlGreatTicket;
    private LinearLayout llTicketAll, llSpecialTicketAll, llTicketStartPrice, llSpecialTicketStartPrice,
            llTicketShowMore, llTickets, llEmptyTicket;
    /**
     * Two adapters of the same class, built with 1 for regular tickets and 2 for special ones;
     * each also stores its section's display state, which the title click handlers read back.
     */
    private POITicketAdapter mTicketAdapter, mSpecialTicketAdapter;
    private RelativeLayout rlTicketTitle, rlSpecialTicketTitle;
    private TextView tvTicketStartPrice, tvSpecialTicketStartPrice;
    private ImageView ivTicketTitleArrow, ivSpecialTicketTitleArrow;
    private View ticketTitleDivider, specialTicketTitleDivider, llTitleTag5;

    private void initTicket(Activity activity) {
        rlGreatTicket = activity.findViewById(R.id.rl_great_ticket);
        llTickets = activity.findViewById(R.id.ll_tickets);
        llEmptyTicket = activity.findViewById(R.id.ll_empty_ticket);
        llTicketAll = activity.findViewById(R.id.ll_poi_ticket_ticket_all);
        llSpecialTicketAll = activity.findViewById(R.id.ll_poi_ticket_special_ticket_all);
        rlTicketTitle = activity.findViewById(R.id.rl_poi_ticket_ticket_title);
        llTicketShowMore = activity.findViewById(R.id.ll_poi_ticket_show_more);

        llTicketStartPrice = activity.findViewById(R.id.ll_ticket_start_price);
        llTitleTag5 = activity.findViewById(R.id.ll_title_tag5);
        ivTicketTitleArrow = activity.findViewById(R.id.iv_ticket_ticket_arrow);
        ticketTitleDivider = activity.findViewById(R.id.rl_poi_ticket_title_divider);

        // Each start-price text is looked up inside its own container because both containers use
        // the same child id, tv_start_price.
        tvTicketStartPrice = llTicketStartPrice.findViewById(R.id.tv_start_price);

        //special ticket
        View v = activity.findViewById(R.id.ll_special_ticket_start_price);
        // The special section's price text is found here, before initSpecialTicket stores the same
        // container as llSpecialTicketStartPrice.
        tvSpecialTicketStartPrice = v.findViewById(R.id.tv_start_price);
        initRvTicket(activity);
    }

    private void initSpecialTicket(Activity activity) {
        rlSpecialTicketTitle = activity.findViewById(R.id.rl_poi_ticket_special_ticket_title);
        llSpecialTicketStartPrice = activity.findViewById(R.id.ll_special_ticket_start_price);
        ivSpecialTicketTitleArrow = activity.findViewById(R.id.iv_ticket_special_ticket_arrow);
        specialTicketTitleDivider = activity.findViewById(R.id.rl_poi_special_ticket_title_divider);
        initRvSpecialTicket(activity);
    }

    private void initRvTicket(Activity activity) {
        RecyclerView rvTicket = activity.findViewById(R.id.rv_poi_ticket_ticket);
        RecyclerviewUtil.disableVerticalScroll(rvTicket);

        mTicketAdapter = new POITicketAdapter(1, mPoi);
        mTicketAdapter.bindToRecyclerView(rvTicket);
    }

    private void initRvSpecialTicket(Activity activity) {
        RecyclerView rvSpecialTicket = activity.findViewById(R.id.rv_poi_ticket_special_ticket);
        RecyclerviewUtil.disableVerticalScroll(rvSpecialTicket);

        mSpecialTicketAdapter = new POITicketAdapter(2, mPoi);
        mSpecialTicketAdapter.bindToRecyclerView(rvSpecialTicket);
    }

    /**
     * Hides the module and the tag 5 view; called at start-up through a null response, for any
     * later null response, and when showSelf is false.
     */
    private void hideSelf() {
        rlGreatTicket.setVisibility(View.GONE);
        llTitleTag5.setVisibility(View.GONE);
    }

    /**
     * A null response hides the module. Otherwise the module is shown, and each section is hidden
     * when its list is empty.
     */
    private void refreshBothTickets(PoiTicketsResponse ptr) {
        if (null == ptr) {
            hideSelf();
            return;
        }

        List<PoiTicket> tickets = ptr.tickets;
        List<PoiTicket> specialTickets = ptr.specialTickets;

        // ObjectUtils.isEmpty treats null and empty lists alike, so tickets=[] with
        // specialTickets=null takes this branch: the module stays visible with only the empty
        // view, and it returns before tag 5 is made visible.
        if (ObjectUtils.isEmpty(tickets) && ObjectUtils.isEmpty(specialTickets)) {

            rlGreatTicket.setVisibility(View.VISIBLE);
            llTickets.setVisibility(View.GONE);
            llEmptyTicket.setVisibility(View.VISIBLE);
            return;
        } else {
            rlGreatTicket.setVisibility(View.VISIBLE);
            llTickets.setVisibility(View.VISIBLE);
            llEmptyTicket.setVisibility(View.GONE);
        }


        rlGreatTicket.setVisibility(View.VISIBLE);

        // Each section is filled on its own, so one can be hidden while the other shows.
        if (ObjectUtils.isEmpty(tickets)) {
            llTicketAll.setVisibility(View.GONE);
        } else {

            llTicketAll.setVisibility(View.VISIBLE);
            mTicketAdapter.setOriginData(tickets);
            // The collapsed title's starting price is the adapter's lowest price, read after
            // setOriginData has given it these tickets and formatted by
            // DisplayHelper.getDoubleStr.
            tvTicketStartPrice.setText(DisplayHelper.getDoubleStr(mTicketAdapter.getLowestPrice()));
            // Regular tickets open expanded (state 1), showing the show-more row only if the
            // adapter reports more to show.
            refreshTickets(1);
        }

        if (ObjectUtils.isEmpty(specialTickets)) {
            llSpecialTicketAll.setVisibility(View.GONE);
        } else {
            llSpecialTicketAll.setVisibility(View.VISIBLE);
            mSpecialTicketAdapter.setOriginData(specialTickets);
            tvSpecialTicketStartPrice.setText(DisplayHelper.getDoubleStr(mSpecialTicketAdapter.getLowestPrice()));

            // Special tickets open collapsed (state 2), so their start price is visible at first.
            refreshSpecialTickets(2);
        }

        // Only this path shows tag 5; the branch where both lists are empty returns before
        // reaching it.
        llTitleTag5.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the state in the adapter and updates the regular section's title: 1 is expanded with
     * an optional show-more row, 2 is collapsed with the start price, and 3 is expanded with
     * show-more hidden. Any other value still reaches the adapter but changes no views.
     */
    private void refreshTickets(int state) {
        mTicketAdapter.setState(state);
        switch (state) {
            case 1:
                //展开门票, 按需显示"更多门票", 隐藏起价, 标题显示向上箭头
                rlTicketTitle.setBackgroundResource(R.drawable.bg_ticket_top_corner);
                llTicketShowMore.setVisibility(mTicketAdapter.hasShowMore() ? View.VISIBLE : View.GONE);

                ivTicketTitleArrow.setImageResource(R.mipmap.ic_item_ticket_arrow_up);

                llTicketStartPrice.setVisibility(View.GONE);
                ticketTitleDivider.setVisibility(View.VISIBLE);

                break;
            case 2:
                //折叠门票, 显示起价, 标题显示向下箭头
                rlTicketTitle.setBackgroundResource(R.drawable.bg_ticket_all_corner);
                llTicketShowMore.setVisibility(View.GONE);

                ivTicketTitleArrow.setImageResource(R.mipmap.ic_item_ticket_arrow_down);

                llTicketStartPrice.setVisibility(View.VISIBLE);
                ticketTitleDivider.setVisibility(View.GONE);
                break;

            case 3:
                //展开更多门票, 隐藏"更多门票"和起价, 标题显示向上箭头
                rlTicketTitle.setBackgroundResource(R.drawable.bg_ticket_top_corner);
                llTicketShowMore.setVisibility(View.GONE);

                ivTicketTitleArrow.setImageResource(R.mipmap.ic_item_ticket_arrow_up);

                llTicketStartPrice.setVisibility(View.GONE);
                ticketTitleDivider.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }
    }

    /**
     * The special section has no show-more row and uses only states 2 and 3; any other value is
     * stored in the adapter but leaves the views unchanged.
     */
    private void refreshSpecialTickets(int state) {
        mSpecialTicketAdapter.setState(state);
        switch (state) {
            case 2:
                //折叠特价门票, 显示起价, 标题显示向下箭头
                rlSpecialTicketTitle.setBackgroundResource(R.drawable.bg_ticket_all_corner);
                ivSpecialTicketTitleArrow.setImageResource(R.mipmap.ic_item_ticket_arrow_down);

                llSpecialTicketStartPrice.setVisibility(View.VISIBLE);
                specialTicketTitleDivider.setVisibility(View.GONE);

                break;

            case 3:
                //展开特价门票, 隐藏起价, 标题显示向上箭头
                rlSpecialTicketTitle.setBackgroundResource(R.drawable.bg_ticket_top_corner);
                ivSpecialTicketTitleArrow.setImageResource(R.mipmap.ic_item_ticket_arrow_up);

                llSpecialTicketStartPrice.setVisibility(View.GONE);
                specialTicketTitleDivider.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }
    }

    /**
     * State 3 hides the show-more row itself, so after one tap the row is gone.
     */
    private void handleTicketShowMore() {
        refreshTickets(3);
    }

    /**
     * Toggles the regular section: 1 and 3 both collapse to 2, and 2 reopens to 1 rather than
     * restoring 3. For example, 1, then tapping show-more gives 3, a title tap gives 2, and
     * another title tap gives 1 with the show-more row back.
     */
    private void handleTicketTitleClick() {
        int currState = mTicketAdapter.getState();
        switch (currState) {
            case 1:

                refreshTickets(2);
                break;
            case 2:

                refreshTickets(1);
                break;
            case 3:
                refreshTickets(2);
                break;
        }
    }

    /**
     * Toggles the special section between 2 and 3; any other stored state matches no case, so the
     * tap does nothing.
     */
    private void handleSpecialTicketTitleClick() {
        int currState = mSpecialTicketAdapter.getState();
        switch (currState) {
            case 2:

                refreshSpecialTickets(3);
                break;
            case 3:

                refreshSpecialTickets(2);
                break;
        }
    }

    /**
     * One listener, this delegate, serves all three clickable views, and onClick tells them apart
     * by view id.
     */
    private void initListeners() {
        rlTicketTitle.setOnClickListener(this);
        rlSpecialTicketTitle.setOnClickListener(this);
        llTicketShowMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than these three ids fall through and are ignored.
        switch (v.getId()) {

            case R.id.ll_poi_ticket_show_more:

                handleTicketShowMore();
                break;
            case R.id.rl_poi_ticket_ticket_title:

                handleTicketTitleClick();
                break;
            case R.id.rl_poi_ticket_special_ticket_title:

                handleSpecialTicketTitleClick();
                break;
        }
    }

    //生命周期转发给 mPresenter
    public void onStart() {
        // mPresenter stays null when onCreate ran with showSelf false, so every forwarder checks
        // it before calling.
        if (null != mPresenter) {
            mPresenter.onStart();
        }
    }

    public void onResume() {
        if (null != mPresenter) {
            mPresenter.onResume();
        }
    }


    public void onPause() {
        if (null != mPresenter) {
            mPresenter.onPause();
        }
    }


    public void onStop() {
        if (null != mPresenter) {
            mPresenter.onStop();
        }
    }

    public void onDestroy() {
        if (null != mPresenter) {
            mPresenter.onDestroy();
        }
        // Unregisters whether or not a presenter exists, matching the unconditional register in
        // onCreate, so no tickets event reaches the delegate after this.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Subscribes to every posted object and filters by type: only OnGetPoiTicketsEvent is handled,
     * and a null response inside it hides the module.
     */
    @Subscribe
    public void onGlobalEvent(Object event) {
        if (event instanceof OnGetPoiTicketsEvent) {
            refreshBothTickets(((OnGetPoiTicketsEvent) event).response);
        }
    }

}
