/*
 * Binds itinerary cards in the horizontal section of the combined results: day count, title,
 * joined place names and cover image. A tap opens the play detail screen for that itinerary.
 */
package com.landaria.app.tools.search.controller.all;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.view.activity.RecommedPlayDetailsActivity;
import com.landaria.app.tools.search.bean.all.AllBean;
import com.landaria.app.util.GlideLoader;

import java.util.List;

public class AllItineraryAdapter extends BaseQuickAdapter<AllBean.Itinerary, BaseViewHolder> {
    private Context mContext ;

    public AllItineraryAdapter(@LayoutRes int layoutResId, @Nullable List<AllBean.Itinerary> data,Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Shows at most six cards, and AllAdapter's "more" control appears only past six, so the
        // two limits line up.
        return mData.size() > 6 ? 6: mData.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBean.Itinerary item) {
        helper.setText(R.id.tv_day,item.getDays()+" 天");
        helper.setText(R.id.tv_like,item.getTitle());
        // Names are joined with no separator: ["A", "B"] becomes "AB". With no names, the
        // destination text is cleared.
        if(item.getPoiNames() !=null && item.getPoiNames().size() >0){
            StringBuilder names = new StringBuilder();
            for (String name: item.getPoiNames()) {
                names.append(name);
            }
            helper.setText(R.id.tv_destination,names.toString());
        } else {
            helper.setText(R.id.tv_destination,"");
        }
        // The cover image is the fixed base prefix joined to the item's picture path.
        GlideLoader.getInstance().loadImage(mContext,"https://images.example/gkiwi/osvc/image"+item.getPicture(),(ImageView)helper.getView(R.id.riv));
        helper.itemView.setOnClickListener((View.OnClickListener) v -> {
            Intent intent = new Intent(mContext, RecommedPlayDetailsActivity.class);
            // NEW_TASK lets startActivity work even when mContext is not an Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            // The detail screen receives only the itinerary's object id, under playDetailId.
            bundle.putString("playDetailId", item.getObjectId());
            intent.putExtras(bundle);
            mContext.startActivity(intent);

        });
    }

}
