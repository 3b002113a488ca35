/*
 * Fills one row of a list of Pois for the AR screen. BaseQuickAdapter calls convert for each item
 * with a reused holder, and convert sets the row's margin and background, ticket marker, name,
 * formatted distance and a Glide-loaded picture, then registers the row for child clicks.
 */
package com.landaria.app.tools.newarcamera.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.tools.arcamera.content.Content;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.DisplayUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ArAdapter extends BaseQuickAdapter<Pois, BaseViewHolder> {
    private Context mContext;
    public ArAdapter(int layoutResId, @Nullable List<Pois> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Pois item) {
        // Margin and background are set on every bind, so each reused row ends with the same 3dp
        // left margin and background whatever an earlier item set.
        RelativeLayout poi_item = helper.getView(R.id.poi_item);
        ViewGroup.MarginLayoutParams rl_poi_item = (ViewGroup.MarginLayoutParams) poi_item.getLayoutParams();
        rl_poi_item.leftMargin = DisplayUtils.dp2px(mContext, 3);
        poi_item.setBackground(mContext.getResources().getDrawable(R.drawable.ar_poi_nobg));

        TextView tv_poi_item = helper.getView(R.id.tv_poi_item);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_distance = helper.getView(R.id.tv_distance);
        ImageView roundImageView = helper.getView(R.id.iv_image);
        RelativeLayout rl_ticket = helper.getView(R.id.rl_ticket);
        // INVISIBLE rather than GONE keeps the ticket area's space, so rows with a blank
        // getTuniuPoiId keep the same layout as the others.
        if(CStringUtils.isBlank(item.getTuniuPoiId())){
            rl_ticket.setVisibility(View.INVISIBLE);
        }else{
            rl_ticket.setVisibility(View.VISIBLE);
        }

        String distance_str = item.getDistance()+"";
        String distance = "";
        // Distances of 1000 or more are divided by 1000 and formatted with one decimal as
        // kilometres, e.g. 2000 gives "2.0km"; smaller values are cast to int and shown in metres,
        // e.g. 999 gives "999m".
        if(item.getDistance()>=1000){
            DecimalFormat df = new   DecimalFormat("#.0");
            String d = df.format(item.getDistance()/1000);
            distance = d+"km";
        }else{
            distance = (int)item.getDistance()+"m";
        }

        tv_poi_item.setText(item.getName()+"");
        tv_distance.setText(distance+"");
        // The URL joins Content.picPath, the item's picture and Content.picPath2; the image fades
        // in over 1000 ms.
        DrawableTypeRequest<String> request = com.bumptech.glide.Glide.with(mContext.getApplicationContext())
                .load(Content.picPath+item.getPicture()+Content.picPath2);
        request.crossFade(1000);
        request.into(roundImageView);
        tv_num.setVisibility(View.INVISIBLE);
        // Clicks on poi_item reach the adapter's item-child click listener rather than a listener
        // set here.
        helper.addOnClickListener(R.id.poi_item);
    }
}
