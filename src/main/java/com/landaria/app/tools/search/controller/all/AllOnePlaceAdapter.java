/*
 * Binds a place card with its name, cover image and up to two tag labels; AllAdapter uses it when
 * a search returns exactly one place. Tags go into a TagFlowLayout through an inline TagAdapter. A
 * tap opens the place detail screen with the place id.
 */
package com.landaria.app.tools.search.controller.all;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.tools.search.bean.all.AllBean;
import com.landaria.app.util.GlideLoader;
import com.landaria.app.util.StringUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AllOnePlaceAdapter extends BaseQuickAdapter<AllBean.Poi, BaseViewHolder> {
    private Context mContext;

    public AllOnePlaceAdapter(@LayoutRes int layoutResId, @Nullable List<AllBean.Poi> data,Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // The cap of six matches AllPlaceAdapter; since AllAdapter passes a one-element list, one
        // card shows.
        return mData.size() > 6 ? 6: mData.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBean.Poi  item) {
        helper.setText(R.id.tv_moreplace,item.getName());
        GlideLoader.getInstance().loadImage(mContext,"https://images.example/gkiwi/osvc/image"+item.getPicture(),(ImageView)helper.getView(R.id.iv_moreplace));
        if (item.getTags() != null && item.getTags().size()>0) {
            TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);
            List<String> tags = new ArrayList<>();
            // Only the first two tags show. A list of two or fewer is passed as is, and a longer
            // one is cut into a new list, e.g. ["beach", "food", "hiking"] gives ["beach",
            // "food"].
            if(item.getTags().size() <=2){
                tags = item.getTags();
            }else{
                tags.add(item.getTags().get(0));
                tags.add(item.getTags().get(1));
            }
            tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String data) {
                    // Each tag inflates its own label view against the flow layout without
                    // attaching it; the returned view is what the flow layout displays.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.search_label_item_layout, tagFlowLayout, false);
                    tv.setText(StringUtil.getEmptyString(data));
                    return tv;
                }
            });
        }else {
            // With no tags, the flow layout is hidden entirely, so it takes no space in the card.
            helper.getView(R.id.id_flowlayout).setVisibility(View.GONE);
        }
        helper.itemView.setOnClickListener((View.OnClickListener) v -> {
            Intent intent = new Intent(mContext, PoiDetailActivity.class);
            // NEW_TASK lets startActivity work from a non-Activity context; the detail screen
            // receives only poiId.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("poiId",item.getObjectId());
            mContext.startActivity(intent);
        });

    }
}
