/*
 * Supplies the empty-search-result state view for ViewLoader: the shared state layout with the
 * search image and no-search-data text, and with the refresh button hidden.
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

public class SimpleSearchEmptyView extends ViewLoader {
    Context context;
    private ImageView hintImg; //图片

    public SimpleSearchEmptyView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View createView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.state_layout, null);
        hintImg = view.findViewById(R.id.img_Hint);
        // The text and button are held only locally; only the image is kept in a field after
        // createView.
        TextView hintTv = view.findViewById(R.id.tv_hint);
        Button refreshBtn = view.findViewById(R.id.btn_empty);
        refreshBtn.setVisibility(GONE);
        hintImg.setImageResource(R.drawable.search_img);
        hintTv.setText(R.string.no_search_data);
        return view;
    }
}
