/*
 * Binds compact place cards, with name and cover image only, for the horizontal places section
 * when a search returns more than one place; a tap opens the place detail screen.
 */
package com.landaria.app.tools.search.controller.all;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.tools.search.bean.all.AllBean;
import com.landaria.app.util.GlideLoader;

import java.util.List;

public class AllPlaceAdapter extends BaseQuickAdapter <AllBean.Poi,BaseViewHolder>{
    private Context mContext ;

    public AllPlaceAdapter(@LayoutRes int layoutResId, @Nullable List<AllBean.Poi> data,Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Shows at most six places: with ten results, only the first six bind.
        return mData.size() > 6 ? 6: mData.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBean.Poi item) {
        helper.setText(R.id.tv_moreplace,item.getName());
        // The image URL is the fixed base prefix plus the place's picture path.
        GlideLoader.getInstance().loadImage(mContext,"https://images.example/gkiwi/osvc/image"+item.getPicture(),(ImageView)helper.getView(R.id.iv_moreplace));

        helper.itemView.setOnClickListener((View.OnClickListener) v -> {
            Intent intent = new Intent(mContext, PoiDetailActivity.class);
            // NEW_TASK allows starting from a non-Activity context; only the place's object id is
            // passed, as poiId.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("poiId",item.getObjectId());
            mContext.startActivity(intent);
        });

    }
}
