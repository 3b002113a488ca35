/*
 * Shows a list of FootPrintOneBean items as draft rows, each with a cover image, a title, a date
 * and a separator line. The adapter holds the caller's list by reference, so changes to that list
 * appear only after the caller notifies the adapter. A click on a row goes to the listener set
 * through OnItemClickListener(...). That listener must be set before the first click, because
 * onClick calls it directly.
 */
package com.landaria.app.user.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.bean.FootPrintOneBean;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MineDraftListAdapter extends RecyclerView.Adapter<MineDraftListAdapter.MyViewHolder> {

    private List<FootPrintOneBean> data = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the given list itself, not a copy, in place of the empty default.
     */
    public MineDraftListAdapter(List<FootPrintOneBean> data, Context context) {
        this.data = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MineDraftListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MineDraftListAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_draft_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MineDraftListAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FootPrintOneBean printOneBean = data.get(position);
        holder.tvTitle.setText(printOneBean.getTitle());
        holder.tvDateTime.setText(DateFormatUtil.convertTimeToString(printOneBean.getDeltaTime(), 0));
        // The separator is hidden only on the last row. With 4 items, position 3 gets GONE and
        // positions 0 to 2 show it.
        holder.spacLine.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
        // Each item needs at least one picture, because the first one is read as the cover without
        // a size check. Absolute http URLs go to Glide unchanged, and relative paths are first
        // prefixed by UrlUtils.appendImageUrl.
        String pUrl = printOneBean.getPictures().get(0);
        Glide.with(mContext)
                .load(pUrl.startsWith("http") ? StringUtil.getEmptyString(pUrl) : UrlUtils.appendImageUrl(pUrl))
                .placeholder(R.drawable.placeholder)
                .crossFade()
                .centerCrop()
                .into(holder.imageView);
        // position is captured at bind time, so the listener receives the position the row had
        // when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(printOneBean, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = data == null ? 0 : data.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the views of item_mine_draft_layout. Only the image, title, date and separator are
     * looked up here.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView tvTitle;
        private TextView tvDateTime;
        private TagFlowLayout tagFlowLayout;
        private TextView tvBrowseNum;
        private TextView tvEndModifyTime;
        private View spacLine;

        MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_img);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDateTime = view.findViewById(R.id.tv_update_date_time);
            spacLine = view.findViewById(R.id.v_spac);
        }
    }

    public void OnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(FootPrintOneBean item, int position);
    }
}
