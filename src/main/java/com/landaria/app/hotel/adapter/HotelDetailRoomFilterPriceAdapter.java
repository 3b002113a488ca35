/*
 * Shows a fixed list of price ranges built from constant arrays and lets the user pick at most
 * one. A tap stores the tapped position and redraws every row so only that row's label is
 * selected. getSelectedData and clearSelected read and reset the choice, with -1 meaning nothing
 * is chosen.
 */
package com.landaria.app.hotel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.Constant;
import com.landaria.app.R;
import com.landaria.app.hotel.model.filter.PriceRange;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailRoomFilterPriceAdapter extends BaseQuickAdapter<PriceRange, BaseViewHolder> {

    private int mSelectedPos = -1;

    public HotelDetailRoomFilterPriceAdapter() {
        super(R.layout.item_hotel_deail_room_filter_price);
        initData();
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceRange item) {
        helper.setText(R.id.tv_content, item.name);

        // The position is captured at bind time. Tapping row 2 marks it and clears the old row on
        // redraw; tapping it again keeps it selected.
        int position = helper.getLayoutPosition();
        helper.getView(R.id.tv_content).setSelected(mSelectedPos == position);
        helper.getView(R.id.tv_content).setOnClickListener(v -> {
                    mSelectedPos = position;
                    notifyDataSetChanged();
                }
        );
    }

    /**
     * 初始化数据
     */
    private void initData() {
        List<PriceRange> data = new ArrayList<>();
        // The three arrays are read by the same index, so START and END must be at least as long
        // as NAME2.
        for (int i = 0; i < Constant.Hotel.PRICE_RANGE_NAME2.length; i++) {
            data.add(new PriceRange(Constant.Hotel.PRICE_RANGE_NAME2[i],
                    Constant.Hotel.PRICE_RANGE_START[i],
                    Constant.Hotel.PRICE_RANGE_END[i]));
        }
        setNewData(data);
    }

    /**
     * 获取选中的数据
     */
    public PriceRange getSelectedData() {
        return mSelectedPos < 0 ? null : getItem(mSelectedPos);
    }


    //清空选中
    public void clearSelected(){
        // Redraws only when something was selected.
        if (mSelectedPos >= 0){
            mSelectedPos = -1;
            notifyDataSetChanged();
        }
    }
}
