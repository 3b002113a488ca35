/*
 * Supplies the no-network state view for ViewLoader: the shared state layout with the wifi image,
 * the no-network text and a visible refresh button.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.util.controller.ViewLoader;

public class SimpleNetworkErrorView extends ViewLoader {

    Context context;
    private ImageView hintImg; //图片
    private TextView hintTv;  //描述文字
    private Button refreshBtn;//刷新按钮
    public SimpleNetworkErrorView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.state_layout, null);
        hintImg = view.findViewById(R.id.img_Hint);
        hintTv = view.findViewById(R.id.tv_hint);
        refreshBtn = view.findViewById(R.id.btn_empty);
        // The button's visibility is set explicitly rather than taken from the layout, the same as
        // in the load-failure view.
        refreshBtn.setVisibility(VISIBLE);
        hintImg.setImageResource(R.drawable.wifi_img);
        hintTv.setText(R.string.noNetwork);

        return view;
    }

}
