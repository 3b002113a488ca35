/*
 * Supplies the no-data state view for ViewLoader by inflating the shared state layout and setting
 * the content image and no-data text; the refresh button keeps whatever state the layout gives it.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.util.controller.ViewLoader;

public class SimpleEmptyView extends ViewLoader {
    Context context;
    private ImageView hintImg; //图片
    private TextView hintTv;  //描述文字

    public SimpleEmptyView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View createView() {
        // Inflated with no parent, so the returned view is unattached.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.state_layout, null);
        hintImg = view.findViewById(R.id.img_Hint);
        hintTv = view.findViewById(R.id.tv_hint);
        hintImg.setImageResource(R.drawable.content_img);
        hintTv.setText(R.string.noData);
        return view;
    }
}
