/*
 * Binds each itinerary search result into one recycled row: day count, title, joined destination
 * names, up to two tags in a flow layout, and a cover image from the fixed image host prefix plus
 * the picture path. Because rows are reused, each branch sets its view in both cases: when data is
 * missing, the text is cleared and the tag layout hidden, so no earlier row's values remain.
 * Tapping a row starts RecommedPlayDetailsActivity with the item's object id under playDetailId.
 */
package com.landaria.app.tools.search.controller.itinerary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.view.activity.RecommedPlayDetailsActivity;
import com.landaria.app.tools.search.bean.all.AllBean;
import com.landaria.app.util.GlideLoader;
import com.landaria.app.util.StringUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ItineraryAdapter extends BaseQuickAdapter<AllBean.Itinerary, BaseViewHolder> {

    private Context mContext;

    public ItineraryAdapter(int layoutResId, @Nullable List<AllBean.Itinerary> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBean.Itinerary item) {

        // The day count is concatenated as is, so 3 days shows "3 天".
        helper.setText(R.id.tv_day, item.getDays() + " 天");

        helper.setText(R.id.tv_like, item.getTitle());

        // Place names are joined with no separator, e.g. ["A", "B"] shows "AB". With a null or
        // empty list the destination text is cleared.
        if (item.getPoiNames() != null && item.getPoiNames().size() > 0){
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < item.getPoiNames().size(); i++) {
                stringBuilder.append(item.getPoiNames().get(i));
            }
            helper.setText(R.id.tv_destination, stringBuilder.toString());
        } else {
            helper.setText(R.id.tv_destination, "");
        }

        // With a null or empty tag list the else branch hides the flow layout, so a recycled row
        // never shows another itinerary's tags.
        if (item.getTags() != null && item.getTags().size() > 0){
            final TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);
            tagFlowLayout.setVisibility(View.VISIBLE);
            List<AllBean.Itinerary.Tags> tags = new ArrayList<>();
            // At most two tags are shown: a list of five gives its first two in a new list, while
            // a list of one or two is passed on as the item's own list.
            if (item.getTags().size() <= 2){
                tags = item.getTags();
            } else {
                tags.add(item.getTags().get(0));
                tags.add(item.getTags().get(1));
            }
            // A new TagAdapter is set on every bind, replacing the one left from the row's earlier
            // item.
            tagFlowLayout.setAdapter(new TagAdapter<AllBean.Itinerary.Tags>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, AllBean.Itinerary.Tags t) {
                    // The label is inflated with the flow layout as parent but not attached, so
                    // its layout params fit the flow layout and the returned view is the one
                    // placed in it.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.label_item_layout,
                            tagFlowLayout, false);
                    tv.setText(StringUtil.getEmptyString(t.getName()));
                    return tv;
                }
            });
        } else {
            helper.getView(R.id.id_flowlayout).setVisibility(View.GONE);
        }

        GlideLoader.getInstance().loadImage(
                mContext,
                "https://cdn.example/osvc/image" + item.getPicture(),
                (ImageView) helper.getView(R.id.riv));

        helper.itemView.setOnClickListener(v -> {
            Intent recommedIntent = new Intent(mContext, RecommedPlayDetailsActivity.class);
            // mContext need not be an activity, and starting an activity from a non-activity
            // context requires FLAG_ACTIVITY_NEW_TASK.
            recommedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle recommedBundle = new Bundle();
            recommedBundle.putString("playDetailId", item.getObjectId());
            recommedIntent.putExtras(recommedBundle);
            mContext.startActivity(recommedIntent);
        });
    }
}
