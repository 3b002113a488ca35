/*
 * Shows shipping addresses with recipient, phone and address, a remark line that is hidden when
 * empty, and a label that marks the default address.
 */
package com.landaria.app.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.mine.beans.ShippingAddress;
import com.landaria.app.util.StringUtil;

import java.util.List;

/**
 * 收货地址列表
 */
public class ShippingAddressAdapter extends BaseQuickAdapter<ShippingAddress, BaseViewHolder> {

    List<ShippingAddress> data;
    private Context context;

    public ShippingAddressAdapter( @Nullable List<ShippingAddress> data, Context context) {
        super(R.layout.item_shipping_address_layout, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingAddress item) {
        helper.setText(R.id.tv_name,StringUtil.getEmptyString(item.getAddressee()));
        helper.setText(R.id.tv_number,StringUtil.getEmptyString(item.getPhone()));
        helper.setText(R.id.tv_detail_address, StringUtil.getEmptyString(item.getAddress()));
        //设置备注内容信息，为空时不显示
        helper.setVisible(R.id.tv_remarks, !TextUtils.isEmpty(item.getMessage()));
        // The text is set even when the remark view is hidden, so the view always holds the
        // current row's message.
        helper.setText(R.id.tv_remarks, StringUtil.getEmptyString(item.getMessage()));
        // The label is visible only when the address type equals 1, which marks the default
        // address.
        helper.setVisible(R.id.tv_label, 1 ==item.getType());//设置为默认地址时候是1
    }
}
