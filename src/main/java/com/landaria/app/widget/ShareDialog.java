/*
 * Bottom sheet for picking one of four share channels. setData stores title, url and content, then
 * shows the dialog, building it on the first call. The dialog is a full-width SimpleDialog from
 * dialog_share, with ButterKnife binding the cancel button and a four-column grid whose items are
 * channel indexes 0 to 3. A tap dismisses the sheet and passes the tapped position, with the
 * latest stored data, to ShareThirdUtils.shareThird.
 */
package com.landaria.app.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.util.ShareThirdUtils;

import java.util.Arrays;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 分享面板：微信、朋友圈、微博、QQ；点选后按 ShareThirdUtils 的渠道序号分享
 */
public class ShareDialog {

    /**
     * ICONS and NAMES are parallel arrays indexed by channel number, so their order must match the
     * channel numbers shareThird receives. ICONS.length also sets the grid's column count.
     */
    private static final int[] ICONS = {R.drawable.share_wechat, R.drawable.share_moments, R.drawable.share_weibo, R.drawable.share_qq};
    private static final int[] NAMES = {R.string.share_wechat, R.string.share_moments, R.string.share_weibo, R.string.share_qq};

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private final Context context;
    private SimpleDialog dialog;
    private String title;
    private String url;
    private String content;

    /**
     * 可在 Activity 创建前构造：面板在第一次 setData 时才建出
     */
    public ShareDialog(Context context) {
        this.context = context;
    }

    /**
     * 设置分享内容并弹出面板
     */
    public void setData(String title, String url, String content) {
        this.title = title;
        this.url = url;
        this.content = content;
        // The dialog is built once and reused. The click handler reads the fields at click time,
        // so new data applies without a rebuild.
        if (dialog == null) {
            initDialog();
        }
        dialog.show();
    }

    private void initDialog() {
        dialog = SimpleDialog.Builder.newBuilder(context)
                .widthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .layoutResID(R.layout.dialog_share)
                .gravity(Gravity.BOTTOM)
                .build();
        // Binding must come after build(), because the bound views live in the dialog's content
        // view.
        ButterKnife.bind(this, dialog.getView());
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(
                R.layout.item_share_channel, Arrays.asList(0, 1, 2, 3)) {
            @Override
            protected void convert(BaseViewHolder helper, Integer channel) {
                helper.setImageResource(R.id.iv_share_icon, ICONS[channel]);
                helper.setText(R.id.tv_share_name, NAMES[channel]);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            dialog.dismiss();
            // The cast requires the constructor's context to be an Activity; any other Context
            // type throws ClassCastException on tap.
            ShareThirdUtils.shareThird((Activity) context, url, position, title, content);
        });
        rvList.setLayoutManager(new GridLayoutManager(context, ICONS.length));
        rvList.setAdapter(adapter);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
    }
}
