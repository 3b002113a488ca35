/*
 * Binds footprint entries inside the combined search results, showing at most two, and opens the
 * footprint detail route when one is tapped.
 */
package com.landaria.app.tools.search.controller.all;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.tools.search.bean.all.AllBean;
import com.landaria.app.util.GlideLoader;
import com.landaria.core.router.Router;

import java.util.List;

public class AllFootPrintAdapter extends BaseQuickAdapter<AllBean.FootPrint,BaseViewHolder>{
    private Context mContext ;

    AllFootPrintAdapter(@LayoutRes int layoutResId, @Nullable List<AllBean.FootPrint> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Caps the display at two: with five footprints only the first two bind, and AllAdapter
        // shows its "more" control for any count above two.
        return mData.size() >2 ? 2: mData.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBean.FootPrint item) {
        Log.e("AllFootPrintAdapter","picture = https://images.example/gkiwi/osvc/image"+item.getPicture());
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_desc,item.getDesc());
        // The image URL is a fixed base prefix plus the item's picture path, joined without a
        // separator.
        GlideLoader.getInstance().loadImage(mContext,"https://images.example/gkiwi/osvc/image"+item.getPicture(),(ImageView)helper.getView(R.id.iv_moreplace));
        helper.setText(R.id.tv_scan,item.getReads()+" 浏览");
        helper.setText(R.id.tv_comment,item.getComments()+" 评论");
        // Navigation goes through Router with the footprint's object id rather than an Intent, so
        // mContext serves only image loading here.
        helper.itemView.setOnClickListener((View.OnClickListener) v -> {
            Router.build("/ugc/foot_print_details")
                    .withString("footPrintDetailsId",item.getObjectId())
                    .navigation();
        });

    }

}
