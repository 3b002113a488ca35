/*
 * Binds each AllBean.Poi search result into one recycled row: a cover image from the fixed image
 * host prefix plus the picture path, the name, the total count, and at most two string tags in a
 * flow layout. The tag layout is shown or hidden on every bind, so a reused row never keeps
 * another item's tags. A tap opens PoiDetailActivity with the object id under poiId.
 */
package com.landaria.app.tools.search.controller.more;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class MorePlaceAdapter extends BaseQuickAdapter<AllBean.Poi, BaseViewHolder> {

    private Context mContext;

    public MorePlaceAdapter(int layoutResId, @Nullable List<AllBean.Poi> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBean.Poi item) {

        GlideLoader.getInstance().loadImage(
                mContext,
                "https://cdn.example/osvc/image" + item.getPicture(),
                (ImageView) helper.getView(R.id.iv_moreplace));

        helper.setText(R.id.tv_title, item.getName());
        // The total is turned into a string first, because BaseViewHolder also has a setText
        // overload that treats an int as a string resource id; a total of 42 shows "42".
        helper.setText(R.id.tv_count, String.valueOf(item.getTotal()));

        if (item.getTags() != null && item.getTags().size() > 0){
            List<String> tagString;
            // More than two tags gives a new list of the first two, for example three tags show
            // only the first two; one or two tags reuse the item's own list.
            if (item.getTags().size() > 2){
                tagString = new ArrayList<>();
                tagString.add(item.getTags().get(0));
                tagString.add(item.getTags().get(1));
            } else {
                tagString = item.getTags();
            }
            final TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);
            tagFlowLayout.setVisibility(View.VISIBLE);
            // Each label is inflated with the flow layout as parent but not attached, and a null
            // tag string is passed through StringUtil.getEmptyString before display.
            TagAdapter<String> tagAdapter = new TagAdapter<String>(tagString) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.label_item_layout,
                            tagFlowLayout, false);

                    tv.setText(StringUtil.getEmptyString(s));
                    return tv;
                }
            };
            tagFlowLayout.setAdapter(tagAdapter);
        } else {
            helper.getView(R.id.id_flowlayout).setVisibility(View.GONE);
        }
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PoiDetailActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is needed because mContext may be a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("poiId", item.getObjectId());
            mContext.startActivity(intent);
        });
    }
}
