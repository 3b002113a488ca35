/*
 * Binds each foot-print search result into one recycled row: title, description, read and comment
 * counts, and a cover image whose address is a fixed image host prefix plus the item's picture
 * path. The library calls convert for every row it shows, so each view touched here is set again
 * on every bind. Clicking the row builds a route to the foot-print detail path carrying the item's
 * object id.
 */
package com.landaria.app.tools.search.controller.footprint;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.tools.search.bean.all.AllBean;
import com.landaria.app.util.GlideLoader;
import com.landaria.core.router.Router;

import java.util.List;

public class FootPrintAdapter extends BaseQuickAdapter<AllBean.FootPrint, BaseViewHolder> {

    private Context mContext;

    public FootPrintAdapter(int layoutResId, @Nullable List<AllBean.FootPrint> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBean.FootPrint item) {
        Log.e("AllFootPrintAdapter",
                "picture = https://cdn.example/osvc/image" + item.getPicture());

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDesc());

        GlideLoader.getInstance().loadImage(
                mContext,
                "https://cdn.example/osvc/image" + item.getPicture(),
                (ImageView) helper.getView(R.id.iv_moreplace));

        // Each count is joined to a fixed suffix, so reads of 12 shows "12 浏览".
        helper.setText(R.id.tv_scan, item.getReads() + " 浏览");
        helper.setText(R.id.tv_comment, item.getComments() + " 评论");
        // The listener is replaced on each bind so a recycled row opens the item it now shows, not
        // an earlier one.
        helper.itemView.setOnClickListener(v -> Router.build("/ugc/foot_print_details")
                .withString("footPrintDetailsId", item.getObjectId()).navigation());

    }
}
