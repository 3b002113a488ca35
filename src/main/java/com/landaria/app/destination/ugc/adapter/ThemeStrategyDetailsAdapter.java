/*
 * Shows each spot of a theme strategy as a row with the poi name as both title and label,
 * HTML-formatted content and a cover image loaded through ImageLoaderUtils. The poi label is
 * hidden when the spot's poi id is empty. Tapping the cover opens PoiDetailActivity with the poi
 * id as the "poiId" extra, but only when that id is non-empty, matching the hidden label.
 */
package com.landaria.app.destination.ugc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;

import java.util.List;

public class ThemeStrategyDetailsAdapter extends RecyclerView.Adapter<ThemeStrategyDetailsAdapter.MyViewHolder> {

    private Context context;
    private List<ThemeStrategyDetailsBean.ContentBean.SpotBean> datas;


    public ThemeStrategyDetailsAdapter(List<ThemeStrategyDetailsBean.ContentBean.SpotBean> datas,Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ThemeStrategyDetailsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ThemeStrategyDetailsAdapter.MyViewHolder holder = new ThemeStrategyDetailsAdapter.MyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.rv_item_theme_strategy_details_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeStrategyDetailsAdapter.MyViewHolder holder, int position) {

        ThemeStrategyDetailsBean.ContentBean.SpotBean detailsBean = datas.get(position);

        // The poi name fills both the title and the poi label below.
        holder.tvTitle.setText(StringUtil.getEmptyString(detailsBean.getPoiName()));
        holder.tvPoiName.setText(StringUtil.getEmptyString(detailsBean.getPoiName()));
        // Content is parsed as HTML so its markup renders as formatting; getEmptyString guards the
        // title, label and content.
        holder.tvContent.setText(Html.fromHtml(StringUtil.getEmptyString(detailsBean.getContent())));
        // The poi id has no such guard, so getPoiId must not return null.
        holder.frPoi.setVisibility(detailsBean.getPoiId().isEmpty() ? View.GONE : View.VISIBLE);

        String pUrl = detailsBean.getPicture();
        // The image is requested on every bind, with no check against the URL already shown.
        ImageLoaderUtils.loadImage(context, UrlUtils.appendImageUrl(pUrl), holder.ivCover);

        holder.ivCover.setOnClickListener(v -> {
            String poiId = detailsBean.getPoiId();
            if (!TextUtils.isEmpty(poiId)) {
                // No FLAG_ACTIVITY_NEW_TASK is added, so the constructor's context must be an
                // Activity for startActivity to succeed.
                Intent intent = new Intent(context, PoiDetailActivity.class).putExtra("poiId", poiId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tvTitle, tvContent, tvPoiName;
        private ImageView ivCover;
        private FrameLayout frPoi;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvPoiName = itemView.findViewById(R.id.tv_poi_name);
            ivCover = itemView.findViewById(R.id.iv_cover);
            frPoi = itemView.findViewById(R.id.fr_poi_name);
        }
    }
}
