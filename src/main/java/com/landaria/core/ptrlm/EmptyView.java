package com.landaria.core.ptrlm;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landaria.app.R;
import com.landaria.core.widget.CustomView;

/**
 * The empty view of a pull-to-refresh list (PtrLoadMoreHelper.setData with no data): a prompt
 * and an image; the button stays hidden unless a caller shows it.
 */
public class EmptyView extends CustomView {

    @BindView(R.id.iv_empty)
    ImageView ivImg;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.btn_empty)
    Button btnEmpty;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    public EmptyView(Context context) {
        super(context);
    }

    @Override
    protected int contentResID() {
        return R.layout.ptrlm_empty_view;
    }
}
