/*
 * Binds recommended itinerary cards: a title, a day count with a 天 suffix, a place line built from
 * the content list, a cover image rounded at the top and a flow of tag labels. Each holder's
 * ImageView carries the raw URL it last loaded as a tag keyed by R.id.iv_head, and a Glide load is
 * started only when the bound URL differs from it. Row clicks go to the one listener registered
 * through onItemClickListener.
 */
package com.landaria.app.destination.ugc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.util.GlideLoadUtils;
import com.landaria.app.util.RoundedCornersTransformation;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RecommendedPlayAdapter extends RecyclerView.Adapter<RecommendedPlayAdapter.MyViewHolder> {
    private Context context;
    /**
     * The empty list is replaced by the constructor's argument, so the adapter uses the caller's
     * list.
     */
    private List<RecommenPlayDetailsBean> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Rebuilt on every bind, so it never carries text over from another row.
     */
    private StringBuilder sbDays;

    public RecommendedPlayAdapter(List<RecommenPlayDetailsBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_recommed_play_layout, parent, false));
    }

    /**
     * The lint suppression lets the click lambda capture position, so the listener receives the
     * position as of this bind.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final RecommenPlayDetailsBean detailsBean = datas.get(position);
        sbDays = new StringBuilder();
        // A days value of 3 gives "3天".
        sbDays.append(detailsBean.getDays()).append("天");

        holder.tvTitle.setText(StringUtil.getEmptyString(detailsBean.getTitle()));
        holder.tvDays.setText(sbDays.toString());
        // The place line is one string made by StringUtil from the item's content list.
        holder.tvAddress.setText(StringUtil.getListToString(detailsBean.getContent()));

        // the URL is kept as tag so an unchanged image is not loaded again
        String pUrl = detailsBean.getSurfacePicture();
        // Null on a holder's first bind, so the first bind always loads.
        String oldUrl = (String) holder.imageView.getTag(R.id.iv_head);
        // pUrl must be non-null because equals is called on it.
        if (!pUrl.equals(oldUrl)) {
            holder.imageView.setTag(R.id.iv_head, null);
            // The full URL comes from UrlUtils, and only the top corners are rounded.
            GlideLoadUtils.loadRoundCornerImage(context, UrlUtils.appendImageUrl(pUrl), holder.imageView, RoundedCornersTransformation.CornerType.TOP);
            // The raw URL, not the appended one, is stored so it compares against the next item's
            // raw URL.
            holder.imageView.setTag(R.id.iv_head, pUrl);
        }

        // A fresh tag adapter per bind keeps a recycled card from showing another itinerary's
        // tags.
        holder.tagFlowLayout.setAdapter(new TagAdapter<RecommenPlayDetailsBean.TagsBean>(detailsBean.getTags()) {

            @Override
            public View getView(FlowLayout parent, int position, RecommenPlayDetailsBean.TagsBean o) {
                TextView tvLabel = (TextView) LayoutInflater.from(context).inflate(R.layout.label_item_layout, holder.tagFlowLayout, false);
                tvLabel.setText(StringUtil.getEmptyString(o.getName()));
                return tvLabel;
            }
        });
        // Requires a listener set through onItemClickListener before the first click.
        holder.itemView.setOnClickListener((v) -> onItemClickListener.onItemClick(detailsBean, position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void onItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout rlOuter;
        private ImageView imageView;
        private TextView tvTitle;
        private TextView tvDays;
        private TextView tvAddress;
        private TagFlowLayout tagFlowLayout;

        MyViewHolder(View itemView) {
            super(itemView);
            rlOuter = itemView.findViewById(R.id.rl_outer);
            imageView = itemView.findViewById(R.id.iv_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDays = itemView.findViewById(R.id.tv_days);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tagFlowLayout = itemView.findViewById(R.id.label_flow_layout);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecommenPlayDetailsBean detailsBean, int position);
    }
}
