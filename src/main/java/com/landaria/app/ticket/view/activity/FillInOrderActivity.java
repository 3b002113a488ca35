/*
 * Order form for one ticket booking: it shows the product, date, amount and total from mExtra, and
 * shows or hides the tourist, email and ID sections by the ticket's flags. The presenter's open
 * fetch fills in saved tourists and the purchaser through onOpenFetchResult, and a
 * TouristSelectFinishEvent can later replace the tourist list. Pressing order runs
 * checkInputState, then buildPurchaserInfo, then the presenter's orderSubmit. onOrderSubmitResult
 * either routes to payment or shows a failure toast. The tourist adapter holds the selection that
 * both the on-screen list and the submission read.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.Constant;
import com.landaria.app.R;
import com.landaria.app.ticket.adapter.FillInOrderTouristAdapter;
import com.landaria.app.ticket.contract.FillInOrderContract;
import com.landaria.app.ticket.event.OnBookFinishEvent;
import com.landaria.app.ticket.event.TouristSelectFinishEvent;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.Purchaser;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.app.ticket.model.pojo.FillInOrderExtra;
import com.landaria.app.ticket.model.pojo.FillInOrderOpenResponse;
import com.landaria.app.ticket.prsenter.FillInOrderPresenter;
import com.landaria.app.ticket.view.dialog.PriceDetailDialog;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.InputMethodUtils;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.ThreadHelper;
import com.landaria.app.util.Toaster;
import com.landaria.app.util.ViewHelper;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;
import com.landaria.core.widget.RealPageLoadingView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 填写订单
 */
public class FillInOrderActivity extends BaseMVPActivity implements FillInOrderContract.View {

    // 购票信息
    @BindView(R.id.tv_prd_title)
    TextView tvPrdTitle;  //产品标题
    @BindView(R.id.tv_prd_id)
    TextView tvPrdID;
    @BindView(R.id.tv_travel_date)
    TextView tvTravelDate;
    @BindView(R.id.tv_purchase_amount)
    TextView tvPurchaseAmount;  // 预购数量
    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;

    // 出行人
    @BindView(R.id.ll_tourist_root)
    LinearLayout llTouristRoot;
    @BindView(R.id.ll_all_tourists)
    LinearLayout llAllTourists;
    @BindView(R.id.ll_tourist_list_hint) // 出行人列表为空时的提示
            LinearLayout llTouristListHint;
    @BindView(R.id.top_divider_of_tourists)
    View topDividerOfTourists;
    @BindView(R.id.rv_tourists) // 出行人列表
            RecyclerView rvTourists;
    @BindView(R.id.ll_tourists_load_more)
    LinearLayout llLoadMoreTourists;
    @BindView(R.id.tv_tourists_load_more)
    TextView tvLoadMoreTourists;

    // 预定人
    @BindView(R.id.et_purchaser_name)
    EditText etPurchaserName;
    @BindView(R.id.et_purchaser_phone_no)
    EditText etPurchaserPhoneNo;

    @BindView(R.id.ll_purchaser_email)
    LinearLayout llPurchaserEmail;
    @BindView(R.id.et_purchaser_email)
    EditText etPurchaserEmail; //预留邮箱

    @BindView(R.id.ll_purchaser_id_type)
    LinearLayout llPurchaserIDType;
    @BindView(R.id.tv_id_type)
    TextView tvIdType;

    @BindView(R.id.ll_purchaser_id_number)
    LinearLayout llPurchaserIDNo;
    @BindView(R.id.et_id_no)
    EditText etIdNo;

    @BindView(R.id.rplv)
    RealPageLoadingView rplv;

    /**
     * Public so the injector can assign it by name from the "mExtra" intent extra; the display,
     * validation and routing code all read it and return or refuse when it or its ticket is null.
     */
    public FillInOrderExtra mExtra;

    // 价格明细弹出框
    private PriceDetailDialog mPdDialog;
    // 预留证件类型
    private OptionsPickerView mIDTypeOpv;

    private FillInOrderTouristAdapter mTouristAdapter;

    private FillInOrderContract.Presenter mPresenter;
    /**
     * Holds the purchaser from the open fetch so buildPurchaserInfo updates that same object; it
     * stays null until a non-null purchaser arrives or the user submits.
     */
    private Purchaser mPurchaser;

    @Override
    protected int layoutResId() {
        return R.layout.activity_fill_in_order;
    }


    @Override
    protected void initData() {
        mPresenter = new FillInOrderPresenter();
        // mPresenter must be set before refreshDefaultTourist or orderNow run, since both call it
        // without a null check.
        addPresenter(mPresenter);
    }

    @Override
    protected void initViews() {
        InputMethodUtils.adjustResizeAndStateHidden(this);
        getTitleBar().setTitle("填写订单");

        // The adapter and price dialog are created first because initDisplay calls
        // mPdDialog.setData and refreshTourists uses mTouristAdapter.
        initRv();
        initDialog();
        initDisplay();
    }

    private void initDisplay() {
        if (mExtra == null)
            return;
        if (mExtra.ticket == null)
            return;

        // Runs only once the extra has a ticket; with no extra or ticket the loading view keeps
        // whatever state it had.
        setCustomLoadingViewVisibility(false);

        TicketDetail ticket = mExtra.ticket;

        ViewHelper.setText(tvPrdTitle, ticket.productName);
        // productId must be an integral type for %d, or String.format throws.
        ViewHelper.setText(tvPrdID, String.format("产品编号：%d", ticket.productId));

        ViewHelper.setText(tvTravelDate,
                String.format("出行日期：%s", StringHelper.nullToEmpty(mExtra.calendarItem.strDate)));
        ViewHelper.setText(tvPurchaseAmount, String.format("购买数量：%d", mExtra.purchaseAmount));
        ViewHelper.setText(tvSumPrice, DisplayHelper.getDoubleStr(mExtra.getSumPrice()));
        // The dialog gets the same extra, so its breakdown is built from the data behind the total
        // shown above.
        mPdDialog.setData(mExtra);

        // 是否显示出行人
        if (ticket.needTouristInfo()){
            llTouristRoot.setVisibility(View.VISIBLE);
        }else {
            llTouristRoot.setVisibility(View.GONE);
        }

        // 需要邮箱
        if (ticket.purchaseWithEmail())
            llPurchaserEmail.setVisibility(View.VISIBLE);
        else
            llPurchaserEmail.setVisibility(View.GONE);

        // 需要证件
        if (ticket.purchaseWithID()) {
            llPurchaserIDType.setVisibility(View.VISIBLE);
            llPurchaserIDNo.setVisibility(View.VISIBLE);
        } else {
            llPurchaserIDType.setVisibility(View.GONE);
            llPurchaserIDNo.setVisibility(View.GONE);
        }

        // 显示默认值
        refreshTourists(null);
    }

    private void initRv() {
        rvTourists.setLayoutManager(new LinearLayoutManager(this));
        mTouristAdapter = new FillInOrderTouristAdapter();
        rvTourists.setAdapter(mTouristAdapter);
    }

    /**
     * 初始化弹出框
     */
    private void initDialog() {
        // 价格明细
        mPdDialog = new PriceDetailDialog(this);

        // 预留证件类型
        mIDTypeOpv = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1 indexes ID_TYPE_NAME, the same array the picker is filled from below, so
            // the chosen row and the shown name line up.
            String idType = Constant.ID_TYPE_NAME[options1];
            tvIdType.setText(idType);
        }).build();
        mIDTypeOpv.setPicker(ListUtils.arrayToList(Constant.ID_TYPE_NAME));
    }

    /**
     * 默认情况下选择出行人
     */
    private void refreshDefaultTourist(ArrayList<Tourist> allOriginTourists) {
        // The presenter picks the default from the fetched list; it is flagged selected before
        // refreshTourists passes the list to the adapter, and a null result preselects nothing.
        Tourist defaultTourist = mPresenter.computeDefaultTourist(allOriginTourists);
        if (defaultTourist != null) {
            defaultTourist.selected = true;
        }
        refreshTourists(allOriginTourists);
    }

    /**
     * 刷新出行人
     * @param allOriginTourist 返回的所有的出行人，可能为null
     */
    private void refreshTourists(ArrayList<Tourist> allOriginTourist) {
        // 出行人
        if (mExtra == null || mExtra.ticket == null) {
            return;
        }

        TicketDetail ticket = mExtra.ticket;
        // 不需要出行人
        if (!ticket.needTouristInfo())
            return;

        // 可能 allOriginTourist == null
        mTouristAdapter.setOriginData(allOriginTourist);

        // 出行人展示
        ArrayList<Tourist> selectedTourists = mTouristAdapter.getSelectedData();
        // isEmpty treats both a null and an empty selection as no tourists, which shows the hint
        // row instead of the list.
        if (ObjectUtils.isEmpty(selectedTourists)) {
            llTouristListHint.setVisibility(View.VISIBLE);
            llAllTourists.setVisibility(View.GONE);
            topDividerOfTourists.setVisibility(View.GONE);

        } else {
            llAllTourists.setVisibility(View.VISIBLE);
            llTouristListHint.setVisibility(View.GONE);

            // For example, 3 selected tourists show the toggle, while 2 or fewer hide it and show
            // every row.
            boolean needLoadMore = selectedTourists.size() > 2;
            if (needLoadMore) {
                llLoadMoreTourists.setVisibility(View.VISIBLE);
                topDividerOfTourists.setVisibility(View.VISIBLE);
                // The list starts expanded: this sets the all state, the collapse label and a
                // false tag.
                setLoadMoreState(false);
            } else {
                llLoadMoreTourists.setVisibility(View.GONE);
                topDividerOfTourists.setVisibility(View.GONE);
                mTouristAdapter.setAllState();
            }
        }
    }

    private void refreshPurchaser(Purchaser purchaser) {
        if (purchaser == null)
            return;

        this.mPurchaser = purchaser;
        ViewHelper.setText(etPurchaserName, purchaser.name);
        ViewHelper.setText(etPurchaserPhoneNo, purchaser.tel);
        ViewHelper.setText(etPurchaserEmail, purchaser.email);
        ViewHelper.setText(etIdNo, purchaser.identityNo);

        // 预留证件类型
        int idTypePos = ListUtils.getIndexByValue(Constant.ID_TYPE, purchaser.identityType);
        if (idTypePos >= 0 ){
            ViewHelper.setText(tvIdType, Constant.ID_TYPE_NAME[idTypePos]);
            mIDTypeOpv.setSelectOptions(idTypePos);
        }

        // 光标移到联系人姓名末尾
        ThreadHelper.post(() -> ViewHelper.moveToLastCursor(etPurchaserName));
    }

    /**
     * 设置出行人加载更多状态
     */
    private void setLoadMoreState(boolean isDefault) {
        // true means the collapsed default state with the expand label and a down arrow; false
        // shows every tourist with the collapse label and an up arrow.
        if (isDefault) {
            mTouristAdapter.setDefaultState();
            tvLoadMoreTourists.setText("展开更多");
            ViewHelper.setDrawableRight(tvLoadMoreTourists, R.mipmap.ic_item_ticket_arrow_down_color);
        } else {
            mTouristAdapter.setAllState();
            tvLoadMoreTourists.setText("收起");
            ViewHelper.setDrawableRight(tvLoadMoreTourists, R.mipmap.ic_item_ticket_arrow_up_color);
        }
        // The tag records the current state so loadMoreTourists can flip it on the next tap.
        llLoadMoreTourists.setTag(isDefault);
    }

    /**
     * 查看价格明细
     */
    @OnClick(R.id.ll_price_detail)
    public void checkPriceDetail() {
        mPdDialog.show();
    }

    @OnClick(R.id.btn_order)
    public void orderNow() {
        hideInputMethod();

        // The checks stop at the first failure and show exactly one toast, so nothing is built or
        // submitted for an incomplete form.
        if (checkInputState()) {
            // 构建预定人信息
            buildPurchaserInfo();
            // 提交订单
            mPresenter.orderSubmit(mPurchaser, mTouristAdapter.getSelectedData(), mExtra);
        }
    }

    // --------------------------监听响应----------------------------------------

    @Override
    public void onOpenFetchResult(FillInOrderOpenResponse response) {
        // A null response leaves the form as it is.
        if (response != null) {
            // 选中默认出行人并刷新出行人
            refreshDefaultTourist(response.tourists);
            // 刷新预定人信息
            refreshPurchaser(response.purchaser);
        }
    }

    @Override
    public void onOrderSubmitResult(OrderInfo orderInfo, ResultType error) {
        // The loading view is hidden for every result type, including unlisted ones that show
        // nothing else.
        setCustomLoadingViewVisibility(false);
        switch (error) {
            case SUCCESS:
                // A success without order info stays on this page with no message.
                if (orderInfo != null) {
                    // 进入订单支付页面
                    Router.build("/ticket/order_payment")
                            .withInt("mFromRoute", 1)
                            .withParcelable("mOrderInfo", orderInfo)
                            .navigation(this);
                }
                break;

            case ERROR:
                Toaster.showLong("很抱歉，下单失败");
                break;
            // OTHER_1 is the merchant-busy case, which asks the user to resubmit.
            case OTHER_1:
                Toaster.showLong("很抱歉，商家系统繁忙，请重新尝试递交订单");
                break;
            default:
                break;
        }
    }

    /**
     * 设置自定义加载控件可见性
     */
    @Override
    public void setCustomLoadingViewVisibility(boolean visibility) {
        if (visibility) {
            rplv.setVisibility(View.VISIBLE);
            rplv.startLoading();
        } else {
            rplv.stopLoading();
            rplv.setVisibility(View.GONE);
        }
    }

    // ----------------------------------内部 helper 方法-------------------------------------

    /**
     * 检查是否填写完毕
     * @return
     */
    private boolean checkInputState() {
        // Order matters: with an empty name and a bad phone number, only the name toast shows.
        if (mExtra == null || mExtra.ticket == null) {
            Toaster.showLong("订单状态异常，暂时无法提交");
            return false;
        }

        TicketDetail ticket = mExtra.ticket;
        // 出行人为空
        if (ticket.needTouristInfo() && ObjectUtils.isEmpty(mTouristAdapter.getSelectedData())) {
            Toaster.showLong("请至少选择一位出行人");
            return false;
        }

        // 联系人为空
        if (ViewHelper.isTrimEmpty(etPurchaserName)) {
            Toaster.showLong("请填写联系人信息");
            return false;
        }
        // 预定人手机号为空
        if (ViewHelper.isTrimEmpty(etPurchaserPhoneNo)) {
            Toaster.showLong("请填写预定人手机号码");
            return false;
        }
        // 电子邮箱为空
        if (ticket.purchaseWithEmail()) {
            if (ViewHelper.isTrimEmpty(etPurchaserEmail)) {
                Toaster.showLong("请填写接收入园凭证的邮箱");
                return false;
            }
        }
        // 手机号格式不正确
        if (!RegexUtils.isMobileExact(ViewHelper.getTvText(etPurchaserPhoneNo))) {
            Toaster.showLong("请填写正确的预定人手机号");
            return false;
        }

        // 邮箱格式不正确
        if (ticket.purchaseWithEmail()) {
            if (!RegexUtils.isEmail(ViewHelper.getTvText(etPurchaserEmail))) {
                Toaster.showLong("请填写正确的预定人邮箱");
                return false;
            }
        }

        // 证件需要
        if (ticket.purchaseWithID()) {
            // 证件格式不正确
            boolean isSFZType = DisplayHelper.getIdentityTypeByName(ViewHelper.getTvText(tvIdType)) == 1;
            String idNo = ViewHelper.getTvText(etIdNo);
            // For type 1 an empty number fails here first and shows the identity card message; for
            // other types the emptiness check below catches it.
            if (isSFZType && !RegexUtils.isIDCard15(idNo) && !RegexUtils.isIDCard18(idNo)) {
                Toaster.showLong("请填写正确的身份证");
                return false;
            }

            // 证件为空
            if (ViewHelper.isTrimEmpty(etIdNo)) {
                Toaster.showLong("请填写证件信息");
                return false;
            }
        }

        // 出行人数应当不少于购买数量
        if (ticket.needTouristInfo() && mTouristAdapter.getSelectedData().size() < mExtra.purchaseAmount) {
            Toaster.showLong(String.format("请选择%d位出行人", mExtra.purchaseAmount));
            return false;
        }

        return true;
    }

    /**
     * 构建预定人信息
     */
    private void buildPurchaserInfo() {
        if (mPurchaser == null) {
            mPurchaser = new Purchaser();
        }

        // The purchaser type is forced to 1 on every submit, whatever the fetch returned.
        mPurchaser.type = 1;  // 预定人类型默认为 1
        mPurchaser.name = ViewHelper.getTvText(etPurchaserName);
        mPurchaser.tel = ViewHelper.getTvText(etPurchaserPhoneNo);
        //预留邮箱
        if (!ViewHelper.isTrimEmpty(etPurchaserEmail)) {
            mPurchaser.email = ViewHelper.getTvText(etPurchaserEmail);
        }
        //预留证件类型
        if (!ViewHelper.isTrimEmpty(tvIdType)) {
            // Converts the shown type name back to its numeric type, the reverse of the lookup in
            // refreshPurchaser.
            mPurchaser.identityType = DisplayHelper.getIdentityTypeByName(ViewHelper.getTvText(tvIdType));
        }
        //证件号码
        if (!ViewHelper.isTrimEmpty(etIdNo)) {
            mPurchaser.identityNo = ViewHelper.getTvText(etIdNo);
        }
    }

    @OnClick(R.id.tv_tourist_management)
    public void editTourist() {
        if (mExtra == null)
            return;
        // With no tourist history it opens the edit page with type 1; otherwise it opens
        // management with the full origin list. Both pass purchaseAmount.
        if (mTouristAdapter.hasNoTouristInHistory()) { // 历史出行人为空，则编辑
            Router.build("/ticket/edit_tourist")
                    .withInt("mPurchaseAmount", mExtra.purchaseAmount)
                    .withInt("type", 1)
                    .navigation(this);
        } else {
            Router.build("/ticket/tourist_management") // 跳转到出行人管理
                    .withInt("mPurchaseAmount", mExtra.purchaseAmount)
                    .withParcelableArrayList("mTourists", mTouristAdapter.getOriginData())
                    .navigation(this);
        }
    }

    // 加载更多出行人
    @OnClick(R.id.ll_tourists_load_more)
    public void loadMoreTourists(View v) {
        Object tag = v.getTag();
        // A null tag counts as true (collapsed), so the first tap expands; once refreshTourists
        // has shown the toggle, the tag is already false and the first tap collapses.
        boolean currentState = tag == null ? true : (boolean) tag; // 默认状态为true
        boolean newState = !currentState;

        setLoadMoreState(newState);
    }

    @OnClick(R.id.ll_purchaser_id_type)
    public void selectIDType() {
        hideInputMethod();
        mIDTypeOpv.show();
    }
//-----------------------------下列事件为 EventBus 事件-----------------------


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(Object event) {
        // A single subscriber takes every posted object and filters by type; a selection result
        // replaces the adapter's origin data with the event's list.
        if (event instanceof TouristSelectFinishEvent) { // 出行人选择完毕
            ArrayList<Tourist> selectedTourists = ((TouristSelectFinishEvent) event).tourists;
            // 刷新出行人
            refreshTourists(selectedTourists);

        } else if (event instanceof OnBookFinishEvent) { // 预定完成 关闭页面
            // A finished booking closes this form.
            finish();
        }
    }
}
