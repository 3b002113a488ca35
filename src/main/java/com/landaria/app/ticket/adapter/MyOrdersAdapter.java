/*
 * List adapter that inflates item_my_orders for each String item; convert binds nothing from the
 * item, so every row shows the layout as inflated.
 */
package com.landaria.app.ticket.adapter;

import com.landaria.app.R;
import com.landaria.app.base.adapter.XRVAdapter;
import com.landaria.app.base.adapter.XRVViewHolder;

public class MyOrdersAdapter extends XRVAdapter<String> {

    public MyOrdersAdapter() {
        super(R.layout.item_my_orders);
    }

    @Override
    public void convert(XRVViewHolder holder, String item) {

    }
}
