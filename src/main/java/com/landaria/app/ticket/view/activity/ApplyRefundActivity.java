/*
 * Lets the user pick a refund reason and request a refund for the order passed in through the
 * Intent. initViews fills the order state bar, the reason tags with the last reason preselected,
 * and the ticket count. Tapping a tag stores its index in mRefundType, and the comment box is
 * shown only for the last reason. doCommit checks the order number and, for the last reason, that
 * a comment was entered, then hands off to the presenter. The presenter's onRefundResult callback
 * broadcasts a state change and opens the refund progress screen.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.Constant;
import com.landaria.app.R;
import com.landaria.app.base.listener.TagFlowLayoutClickListener;
import com.landaria.app.ticket.contract.ApplyRefundContract;
import com.landaria.app.ticket.event.OnOrderStateChangedEvent;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.prsenter.ApplyRefundPresenter;
import com.landaria.app.ticket.widget.OrderStateBar;
import com.landaria.app.util.InputMethodUtils;
import com.landaria.app.util.Toaster;
import com.landaria.app.util.ViewHelper;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款(Activity)
 */
public class ApplyRefundActivity extends BaseMVPActivity implements ApplyRefundContract.View {

    @BindView(R.id.osb)
    OrderStateBar osb;
    @BindView(R.id.fl)
    TagFlowLayout fl;

    @BindView(R.id.tv_purchase_amount)
    TextView tvPurchaseAmount;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.et_comment)
    EditText etComment;

    private ApplyRefundContract.Presenter mPresenter;
    /**
     * 订单信息
     */
    public OrderInfo mOrderInfo;

    /**
     * 退款原因
     */
    private int mRefundType = Constant.ORDER_REFUND_REFUND_REASONS.length - 1;
    /**
     * 退款理由适配器
     */
    private TagAdapter<String> mRefundReasonAdapter = new TagAdapter<String>(Constant.ORDER_REFUND_REFUND_REASONS) {

        @Override
        public View getView(FlowLayout parent, int position, String reason) {
            // Inflates one TextView per reason with no parent, so the flow layout attaches it
            // itself; the reason string is its only content.
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_refund_reason, null, false);
            tv.setText(reason);
            return tv;
        }
    };


    @Override
    protected int layoutResId() {
        return R.layout.activity_apply_refund;
    }


    @Override
    protected void initData() {
        mPresenter = new ApplyRefundPresenter();
        addPresenter(mPresenter);
    }

    @Override
    protected void initViews() {
        setTitle();
        initDisplay();
        InputMethodUtils.adjustResizeAndStateHidden(this);
    }

    /**
     * 显示文字
     */
    private void setTitle() {
        getTitleBar().setTitle("申请退款");
    }

    /**
     * 初始化显示
     */
    private void initDisplay() {
        initOsbDisplay();
        initFlowLayout();

        // mOrderInfo may be null if the extra was missing, and then the count label keeps its
        // layout text; otherwise purchaseAmount 2 shows as "2张".
        if (mOrderInfo != null) {
            ViewHelper.setText(tvPurchaseAmount, String.format("%d张", mOrderInfo.purchaseAmount));
        }
    }

    /**
     * 初始化订单状态条
     */
    private void initOsbDisplay() {
        osb.setStateNames(Constant.ORDER_REFUND_STATES_SUCCESS);
        // Index 0 selects the first of the ORDER_REFUND_STATES_SUCCESS names as the current step.
        osb.setState(0);
    }

    /**
     * 初始化流式布局
     */
    private void initFlowLayout() {
        fl.setAdapter(mRefundReasonAdapter);
        fl.setOnTagClickListener(new TagFlowLayoutClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Runs the shared listener behaviour first, then records the tapped index as the
                // reason sent on commit.
                super.onTagClick(view, position, parent);

                mRefundType = position;
                // Only the last reason needs a written comment, so llComment is shown for that
                // index alone; doCommit tests the same index before requiring text.
                boolean result = position == Constant.ORDER_REFUND_REFUND_REASONS.length - 1;
                llComment.setVisibility(result ? View.VISIBLE : View.GONE);

                return false;
            }
        });

        // Preselects the last tag so the highlighted reason matches mRefundType's starting value
        // of the last index; for example, with four reasons both are 3.
        Set<Integer> selectedSet = new HashSet<>();
        selectedSet.add(Constant.ORDER_REFUND_REFUND_REASONS.length - 1);
        mRefundReasonAdapter.setSelectedList(selectedSet);
    }


    @OnClick(R.id.tv_commit)
    public void doCommit() {
        // Without an order number the presenter call cannot identify the order, so the user gets a
        // toast and nothing is sent.
        if (mOrderInfo == null || ObjectUtils.isEmpty(mOrderInfo.orderNo)) {
            Toaster.showLong("订单状态异常，暂时无法退款");
            return;
        }

        String comment = ViewHelper.getTvText(etComment);
        // A comment is required only for the last reason; for other reasons whatever is in
        // etComment, possibly empty, is still passed along.
        if (mRefundType == Constant.ORDER_REFUND_REFUND_REASONS.length - 1) {
            if (ObjectUtils.isEmpty(comment)) {
                Toaster.showLong("请填写退款说明");
                return;
            }

        }

        mPresenter.applyRefund(mOrderInfo.orderNo, mRefundType, comment);
    }


    @Override
    public void onRefundResult(OrderInfo orderInfo) {
        // A null result means the refund was not accepted: no event is posted and the user stays
        // on this screen.
        if (orderInfo != null) {
            EventBus.getDefault().post(new OnOrderStateChangedEvent(3));

            // The progress screen gets the orderId of the original mOrderInfo, not of the returned
            // object, and withFinish closes this screen as it navigates.
            Router.build("/ticket/refund_progress")
                    .withFinish()
                    .withString("mOrderID", mOrderInfo.orderId)
                    .navigation(this);
        }
    }

}
