/*
 * Holds the tourists chosen for an order and shows either all of them or only the first two.
 * setOriginData stores the full tourist list and builds the selected subset from each tourist's
 * selected flag. setDefaultState and setAllState then switch how much of that subset is displayed.
 */
package com.landaria.app.ticket.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.app.util.DisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class FillInOrderTouristAdapter extends BaseQuickAdapter<Tourist, BaseViewHolder> {

    /**
     * Number of rows shown in the default, collapsed state.
     */
    public static final int DEFAULT_SHOWING_TOURIST_COUNT = 2;

    private ArrayList<Tourist> mOriginData;
    /**
     * A snapshot taken when setOriginData runs. Flag changes made later only show up after
     * setOriginData is called again.
     */
    private ArrayList<Tourist> mSelectedData;

    public FillInOrderTouristAdapter() {
        super(R.layout.item_fill_in_order_tourist);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tourist item) {
        int position = helper.getLayoutPosition();

        View divider = helper.getView(R.id.bottom_divider);
        // Hides the divider under the last displayed row. INVISIBLE still reserves the divider's
        // space, so every row keeps the same height.
        divider.setVisibility(position == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);

        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_id_no, DisplayHelper.identityNoDisplay(item));
    }

    public void setOriginData(ArrayList<Tourist> originData) {
        mOriginData = originData;
        refreshSelectedData();
    }

    public ArrayList<Tourist> getOriginData() {
        return mOriginData;
    }

    private void refreshSelectedData() {
        // Null or empty origin data leaves the selection null, and then both display-state methods
        // return without doing anything.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(mOriginData)) {
            mSelectedData = null;
        } else {
            mSelectedData = new ArrayList<>();
            for (Tourist tourist : mOriginData) {
                if (tourist.selected) {
                    mSelectedData.add(tourist);
                }
            }
        }
    }

    /**
     * 这是一个没有任何出行人的用户
     */
    public boolean hasNoTouristInHistory() {
        return com.blankj.utilcode.util.ObjectUtils.isEmpty(mOriginData);
    }

    public ArrayList<Tourist> getSelectedData() {
        return mSelectedData;
    }

    /**
     * 切换为默认状态
     */
    public void setDefaultState() {
        // With no selection, the rows already on screen are left unchanged.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(mSelectedData)) {
            return;
        }

        // With five selected tourists only the first two are shown. With two or fewer, all of them
        // are shown.
        if (mSelectedData.size() <= DEFAULT_SHOWING_TOURIST_COUNT) {
            setNewData(mSelectedData);
        } else {
            setNewData(getDefaultShowingData());
        }
    }

    /**
     * 切换为全部显示状态
     */
    public void setAllState() {
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(mSelectedData)) {
            return;
        }

        setNewData(mSelectedData);
    }

    /**
     * Assumes there are at least DEFAULT_SHOWING_TOURIST_COUNT selected tourists; setDefaultState
     * checks this before calling.
     */
    private List<Tourist> getDefaultShowingData() {
        List<Tourist> data = new ArrayList<>();
        for (int i = 0; i < DEFAULT_SHOWING_TOURIST_COUNT; i++) {
            data.add(mSelectedData.get(i));
        }
        return data;
    }
}
