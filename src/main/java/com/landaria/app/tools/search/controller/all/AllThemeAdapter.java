/*
 * Binds strategy entries with title, description, cover image, and read and comment counts,
 * opening the strategy detail screen on tap. It serves two uses: in the combined results it shows
 * at most two entries, and after setSearchMore(true) it shows the whole list.
 */
package com.landaria.app.tools.search.controller.all;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.view.activity.ThemeStrategyDetailsActivity;
import com.landaria.app.tools.search.bean.all.AllBean;
import com.landaria.app.util.GlideLoader;

import java.util.List;

public class AllThemeAdapter extends BaseQuickAdapter<AllBean.Theme,BaseViewHolder>{
    private Context mContext ;

    /**
     * False by default, so a caller that never sets it, such as AllAdapter, gets the two-item cap.
     */
    private boolean isSearchMore;

    public AllThemeAdapter(@LayoutRes int layoutResId, @Nullable List<AllBean.Theme> data,Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    /**
     * Only changes what getItemCount reports and does not refresh the adapter, so call it before
     * the list is shown.
     */
    public void setSearchMore(boolean isSearchMore) {
        this.isSearchMore = isSearchMore;
    }

    @Override
    public int getItemCount() {
        int count;
        // Example: five themes show two in the combined view and all five in search-more mode.
        if (!isSearchMore){
            count = mData.size() >2 ? 2: mData.size();
        }else {
            count = mData.size();
        }
        return count;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBean.Theme item) {
        Log.e("AllFootPrintAdapter","picture = https://images.example/gkiwi/osvc/image"+item.getPicture());
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_desc,item.getDesc());
        GlideLoader.getInstance().loadImage(mContext,"https://images.example/gkiwi/osvc/image"+item.getPicture(),(ImageView)helper.getView(R.id.iv_moreplace));
        helper.setText(R.id.tv_scan,item.getReads()+" 浏览");
        helper.setText(R.id.tv_comment,item.getComments()+" 评论");
        helper.itemView.setOnClickListener((View.OnClickListener) v -> {
            Intent intent = new Intent(mContext, ThemeStrategyDetailsActivity.class);
            Bundle bundle = new Bundle();
            // NEW_TASK lets the start work from a non-Activity context; the detail screen receives
            // only strategyId.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            bundle.putString("strategyId", item.getObjectId());
            intent.putExtras(bundle);
            mContext.startActivity(intent);

        });
    }
}
