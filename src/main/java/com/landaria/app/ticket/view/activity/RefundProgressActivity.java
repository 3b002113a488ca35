/*
 * Displays the refund status of one order. The intent's order id goes to a presenter, and each
 * pull-to-refresh asks that presenter for the order detail. The result arrives in
 * onGetOrderDetailResult, which fills the state bar, the amounts, the comment, the refund account
 * and the help texts. Content stays hidden until the first non-null result. Each hint view dials
 * support only while it holds the support-phone text.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.landaria.app.R;
import com.landaria.app.ticket.contract.RefundProgressContract;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.prsenter.RefundProgressPresenter;
import com.landaria.app.ticket.widget.OrderStateBar;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.Utils;
import com.landaria.app.util.ViewHelper;
import com.landaria.core.mvp.view.BaseMVPActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class RefundProgressActivity extends BaseMVPActivity implements RefundProgressContract.View {

    public String mOrderID;

    @BindView(R.id.ptrf)
    PtrFrameLayout ptrf;
    @BindView(R.id.osb)
    OrderStateBar osb;
    @BindView(R.id.rl_refund_account)
    RelativeLayout rlRefundAccount;
    @BindView(R.id.tv_refund_amount)
    TextView tvAmount;
    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;
    @BindView(R.id.tv_purchase_amount)
    TextView tvPurchaseAmount;
    @BindView(R.id.tv_refund_comment)
    TextView tvComment;
    @BindView(R.id.tv_hint_1)
    TextView tvHint1;
    @BindView(R.id.tv_hint_2)
    TextView tvHint2;

    private RefundProgressContract.Presenter mPresenter;
    /**
     * The last non-null order received. Both hint click handlers read it and do nothing until it
     * is set.
     */
    private OrderInfo mOrderInfo;

    @Override
    protected int layoutResId() {
        return R.layout.activity_refund_progress;
    }

    @Override
    protected void initData() {
        addPresenter(mPresenter = new RefundProgressPresenter());
        mPresenter.acceptData("mOrderID", mOrderID);
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("退款进度");
        initPtrf();
        // Hidden so that empty fields are not shown before any data arrives.
        getContentView().setVisibility(View.INVISIBLE);
    }

    private void initPtrf() {
        ptrf.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.getOrderDetail();
            }
        });
    }

    @Override
    public void onGetOrderDetailResult(OrderInfo orderInfo) {
        // Completing the refresh first stops the pull indicator, even when the result is null and
        // the method returns early.
        ptrf.refreshComplete();
        if (orderInfo == null) {
            return;
        }
        mOrderInfo = orderInfo;
        // Visibility is restored only on this path, so a null first result keeps the page hidden.
        getContentView().setVisibility(View.VISIBLE);
        osb.setRefundProgressStates(orderInfo);
        osb.setState(orderInfo.getRefundState());
        ViewHelper.setText(tvAmount, String.format("¥ %s", DisplayHelper.getTwoDigitDoubleFormat(orderInfo.userSumPrice)));
        // The %d placeholder requires purchaseAmount to be an integral type; for example, 2 prints
        // as the ticket label followed by 2.
        ViewHelper.setText(tvPurchaseAmount, String.format("门票 × %d", orderInfo.purchaseAmount));
        ViewHelper.setText(tvComment, orderInfo.refundReason);
        // An empty pay-type description hides the whole refund-account row instead of showing a
        // blank account.
        if (StringUtils.isEmpty(DisplayHelper.getPayTypeDesc(orderInfo.payType))) {
            rlRefundAccount.setVisibility(View.GONE);
        } else {
            ViewHelper.setText(tvRefundAccount, DisplayHelper.getPayTypeDesc(orderInfo.payType));
        }

        // tvHint2 receives the support-phone text for every status; the switch only decides
        // whether it is visible.
        DisplayHelper.showServiceTel(tvHint2, "若有疑问请联系", "客服。");
        switch (orderInfo.statusValue) {
            // Status 8 and the default branch set the same text and both show tvHint2.
            case 8:
                tvHint1.setText("退款审核通过后，预计在7-15个工作日完成退款。");
                tvHint2.setVisibility(View.VISIBLE);
                break;
            // 9: refund failed
            case 9:
                // Here the support-phone text moves into tvHint1 and tvHint2 is hidden, which is
                // why the click handlers below test for status 9.
                DisplayHelper.showServiceTel(tvHint1, "很遗憾退款失败了，请联系", "客服。");
                tvHint2.setVisibility(View.GONE);
                break;
            default:
                tvHint1.setText("退款审核通过后，预计在7-15个工作日完成退款。");
                tvHint2.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick(R.id.tv_hint_1)
    public void onHint1Click() {
        // Acts only in the status-9 case, when tvHint1 holds the support text.
        if (mOrderInfo != null && mOrderInfo.statusValue == 9) {
            Utils.callAuthority();
        }
    }

    @OnClick(R.id.tv_hint_2)
    public void onHint2Click() {
        // The mirror of onHint1Click: in every other status, tvHint2 carries the support text.
        if (mOrderInfo != null && mOrderInfo.statusValue != 9) {
            Utils.callAuthority();
        }
    }

}
