/*
 * Shows the user's saved tourists as rows, each with a check icon and an edit icon, and lets the
 * user select no more tourists than the number of tickets being bought. Selection is stored in
 * each Tourist's selected flag. A tap on the icon or on the row flips that flag in place and then
 * refreshes the row. getSelectedItems rebuilds the chosen list from those flags on every call. The
 * edit icon opens the tourist editing page through the router, using the presenter's activity as
 * the navigation context.
 */
package com.landaria.app.ticket.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.ticket.contract.TouristManagementContract;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.Toaster;
import com.landaria.app.util.ViewHelper;
import com.landaria.core.router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * 出行人管理里，已有出行人的适配器
 */
public class ExistingTouristAdapter extends BaseQuickAdapter<Tourist, BaseViewHolder> {

    /**
     * Supplies the activity used as the context for navigation and dialogs.
     */
    private TouristManagementContract.Presenter mPresenter;
    /**
     * Upper limit on how many tourists can be selected at the same time.
     */
    private int mPurchaseAmount;

    public ExistingTouristAdapter(TouristManagementContract.Presenter presenter, int purchaseAmount) {
        super(R.layout.item_existing_tourist);
        mPresenter = presenter;
        mPurchaseAmount = purchaseAmount;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tourist item) {
        LinearLayout llContent = helper.getView(R.id.ll_content);
        ImageView ivSelected = helper.getView(R.id.iv_selected);
        ImageView ivEdit = helper.getView(R.id.iv_edit);

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvIdNo = helper.getView(R.id.tv_id_no);

        ivSelected.setSelected(item.selected);
        ViewHelper.setText(tvName, item.name);
        ViewHelper.setText(tvIdNo, DisplayHelper.identityNoDisplay(item));

        // The icon and the whole row share one handler, so both apply the same selection limit.
        ivSelected.setOnClickListener(v -> onItemClick(helper, item));
        ivEdit.setOnClickListener(v -> jumpToEditTouristPage(item));
        llContent.setOnClickListener(v -> onItemClick(helper, item));
    }

    /**
     * With a purchase amount of 2 and two tourists already selected, tapping one of the selected
     * tourists clears it. Tapping a third tourist shows the toast and changes nothing.
     */
    private void onItemClick(BaseViewHolder helper, Tourist item) {
        List<Tourist> selectedItems = getSelectedItems();
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(selectedItems)) {//一个都没选
            reverseSelect(helper, item);
        } else if (selectedItems.size() == mPurchaseAmount) {//已经选满了，必须先去掉一个才能继续选
            if (selectedItems.contains(item)) {
                reverseSelect(helper, item);
            } else {
                Toaster.showLong("出行人数已超过购票数");
            }
        } else {//没有选满，还能继续选
            reverseSelect(helper, item);
        }

    }

    private void reverseSelect(BaseViewHolder helper, Tourist item) {
        int position = helper.getLayoutPosition();
        // Flips the flag on the model object itself, so getSelectedItems sees the change. setData
        // then redraws only this row.
        item.selected = !item.selected;
        setData(position, item);
    }

    private void jumpToEditTouristPage(Tourist tourist) {
        // Passes the tourist under the key mTourist, together with type 3.
        Router.build("/ticket/edit_tourist")
                .withInt("type", 3)
                .withParcelable("mTourist", tourist)
                .navigation(mPresenter.getActivity());
    }

    private void showDeleteConfirmDialog(Tourist tourist) {
        new AlertView("是否确定删除", "出行人", "取消", new String[]{"确定"}, null, mPresenter.getActivity(),
                AlertView.Style.Alert, (o, position) -> {
            if (position == 0) {
                mPresenter.deleteTourist(tourist.id);
            }
        }).show();
    }

    /**
     * 获取被选中的游客列表
     *
     * @return 被选中的游客列表
     */
    public List<Tourist> getSelectedItems() {
        // Returns null, never an empty list, both when there is no data and when nothing is
        // selected, so callers must check for null.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(mData)) {
            return null;
        }

        List<Tourist> data = new ArrayList<>();
        for (Tourist tourist : mData) {
            if (tourist.selected) {
                data.add(tourist);
            }
        }

        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(data)) {
            data = null;
        }
        return data;
    }
}
