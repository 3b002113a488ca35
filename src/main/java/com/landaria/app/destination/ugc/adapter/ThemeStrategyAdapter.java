/*
 * Lists theme strategy entries as a cover image and a title in a RecyclerView, and passes the
 * clicked bean and its position to a listener registered through the OnItemClickListener method.
 * Covers are loaded with Glide. The URL last requested for each image view is kept in a keyed tag,
 * so rebinding a view with the same item skips the reload. The click listener is called directly,
 * so it must be registered before any row is tapped.
 */
package com.landaria.app.destination.ugc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ThemeStrategyAdapter extends RecyclerView.Adapter<ThemeStrategyAdapter.MyViewHolder> {

    private Context context;
    /**
     * This empty list is replaced by the constructor argument.
     */
    private List<ThemeStrategyDetailsBean> datas = new ArrayList<>();
    private ThemeStrategyAdapter.OnItemClickListener onItemClickListener;

    public ThemeStrategyAdapter(List<ThemeStrategyDetailsBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ThemeStrategyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ThemeStrategyAdapter.MyViewHolder holder = new ThemeStrategyAdapter.MyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.rv_item_theme_strategy_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeStrategyAdapter.MyViewHolder holder, int position) {

        ThemeStrategyDetailsBean oneBean = datas.get(position);

        holder.tvTitle.setText(StringUtil.getEmptyString(oneBean.getTitle()));


        String pUrl = oneBean.getSurfacePicture();
        // The image view's keyed tag holds the URL last loaded into it. When a recycled view already
        // shows this URL, the load is skipped. getSurfacePicture must not return null here.
        String tag = (String) holder.imageView.getTag(R.id.iv_cover);
        if (!pUrl.equals(tag)) {
            // The tag is cleared while the request is set up, then set to the new URL after
            // into(), so the next bind of this view compares against the latest load.
            holder.imageView.setTag(R.id.iv_cover, null);
            DrawableRequestBuilder<String> requestBuilder = Glide.with(context)
                    .load(UrlUtils.appendImageUrl(pUrl));
            requestBuilder.crossFade();
            // crossFade animates the swap, and thumbnail(0.5f) first shows the same image loaded
            // at half the target size.
            requestBuilder.thumbnail(0.5f);
            requestBuilder.into(holder.imageView);
            holder.imageView.setTag(R.id.iv_cover, pUrl);
        }

        holder.itemView.setOnClickListener(v -> {
            // Passes the bean and position captured at bind time.
            onItemClickListener.onItemClick(oneBean,position);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private RoundImageView imageView;
        private TextView tvTitle;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Stores the listener that row clicks call; this method is the only place it is set.
     */
    public void OnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the clicked bean along with the position it was bound at.
     */
    public interface OnItemClickListener{
        void onItemClick(ThemeStrategyDetailsBean themeStrategyDetailsBean, int position);
    }

}
