/*
 * A footer view that inflates its layout through CustomView and, when its content text is tapped,
 * opens a statement popup built with SimpleDialog. The popup's close area dismisses it, and the
 * field holding the dialog is shared by the opener and the close handler.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.landaria.app.R;
import com.landaria.core.widget.CustomView;

/**
 * 详情功能上提示说明管理类
 */
public class DetailsStatementView extends CustomView {

    private Context mContent;
    /**
     * Replaced on each call to showStatementDialog, so it refers to the most recently built popup.
     */
    private SimpleDialog mCataLogDialog;
    @BindView(R.id.tv_see_more)
    TextView tvMyExpand;

    public DetailsStatementView(Context context) {
        super(context);
        mContent = context;
    }

    public DetailsStatementView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContent = context;
    }

    @Override
    protected int contentResID() {
        return R.layout.details_bottom_layout;
    }

    @OnClick(R.id.tv_content)
    public void onSeeMore() {
        showStatementDialog();
    }

    private void showStatementDialog() {
        mCataLogDialog = SimpleDialog.Builder.newBuilder(mContent)
                .layoutResID(R.layout.pop_details_sratement_layout)
                .widthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .duration(20)
                .build();
        handleListView(mCataLogDialog.getView());
        mCataLogDialog.show();
    }

    private void handleListView(View contentView) {
        RelativeLayout rlColse = contentView.findViewById(R.id.rl_close);
        // The listener reads mCataLogDialog when clicked rather than when it is wired, and the
        // null and isShowing check keeps a repeated tap from dismissing a dialog that is already
        // closed.
        rlColse.setOnClickListener(v -> {
            if (mCataLogDialog != null && mCataLogDialog.isShowing()) {
                mCataLogDialog.dismiss();
            }
        });
    }
}
