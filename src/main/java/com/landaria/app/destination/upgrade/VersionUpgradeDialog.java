/*
 * Shows an app upgrade prompt built on SimpleDialog, using a full-screen layout with a
 * transparent, blurred background. The constructor builds the dialog and wires its buttons, and
 * process then decides from a NetVersion whether to fill and show it. setData switches between an
 * optional upgrade, with cancel and confirm buttons and back press allowed, and a forced one, with
 * a single button and back press blocked. Confirm and the forced button open an app store web
 * page.
 */
package com.landaria.app.destination.upgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.landaria.app.R;
import com.landaria.app.homepage.model.NetVersion;
import com.landaria.app.widget.SimpleDialog;

public class VersionUpgradeDialog implements View.OnClickListener {

    private TextView tvVersion;
    private TextView tvUpgradeDesc;
    private LinearLayout llOperation;
    private TextView tvForceConfirm;

    private NetVersion mNetVersion;

    private Context mContext;
    private SimpleDialog mDialog;

    public VersionUpgradeDialog(Context context) {
        mContext = context;

        SimpleDialog.Builder builder = SimpleDialog.Builder.newBuilder(context);
        mDialog = builder
                .layoutResID(R.layout.dialog_version_upgrade)
                .widthAndHeight(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                .duration(199)
                .animation(R.anim.scale_in_to_center, R.anim.scale_out_from_center)
                .cancelOnTouchOutside(false)
                .build();
        mDialog.setBackgroundColor(android.R.color.transparent);
        mDialog.setBlurBackgroundEnable(true);

        // getViews reads from mDialog.getView(), so the dialog must be built first.
        getViews();
    }

    private void getViews() {
        View view = mDialog.getView();
        tvVersion = view.findViewById(R.id.tv_version);
        tvUpgradeDesc = view.findViewById(R.id.tv_upgrade_desc);
        llOperation = view.findViewById(R.id.ll_operation);
        tvForceConfirm = view.findViewById(R.id.tv_force_confirm);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        tvForceConfirm.setOnClickListener(this);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void process(NetVersion mNetVersion) {
        if (mNetVersion == null)
            return;

        // Nothing shows unless the version asks for an optional or a forced upgrade. On an early
        // return setData is skipped and the stored version stays as it was.
        if (!mNetVersion.needToUpgrade && !mNetVersion.forceUpgrade)
            return;

        setData(mNetVersion);
        show();
    }

    public boolean isForeUpgrade() {
        // Reflects the last version passed to setData and is false before any has been set.
        return mNetVersion != null && mNetVersion.forceUpgrade;
    }

    public void setData(NetVersion netVersion) {
        if (StringUtils.isEmpty(netVersion.version)) {
            tvVersion.setVisibility(View.GONE);
        } else {
            tvVersion.setVisibility(View.VISIBLE);
            tvVersion.setText(String.format("V%s", netVersion.version));
        }

        if (StringUtils.isEmpty(netVersion.description)) {
            // A missing description falls back to a fixed default text.
            tvUpgradeDesc.setText("1. 完善功能。\n2. 修改已知Bug");
        } else {
            tvUpgradeDesc.setText(netVersion.description);
        }

        // A forced upgrade hides the cancel and confirm row and blocks back press, leaving the
        // forced button as the only way forward. The optional case restores both.
        if (netVersion.forceUpgrade) {
            mDialog.setBackPressEnable(false);
            llOperation.setVisibility(View.GONE);
            tvForceConfirm.setVisibility(View.VISIBLE);
        } else {
            mDialog.setBackPressEnable(true);
            llOperation.setVisibility(View.VISIBLE);
            tvForceConfirm.setVisibility(View.GONE);
        }

        // Stored last, so isForeUpgrade reports the version now on screen.
        mNetVersion = netVersion;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                dismiss();
            // Confirm has no break, so after dismissing it continues into the store jump. The
            // forced button jumps without dismissing, so the dialog stays open.
            case R.id.tv_force_confirm:
                jumpToApplicationMarket();
                break;
            default:
                break;
        }
    }

    private void jumpToApplicationMarket() {
        Intent intent = new Intent();
        intent.setData(Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.landaria.app"));
        intent.setAction(Intent.ACTION_VIEW);
        mContext.startActivity(intent);
    }
}
