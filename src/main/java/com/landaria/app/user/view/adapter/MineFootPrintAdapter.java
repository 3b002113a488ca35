/*
 * Shows a user's FootPrintOneBean items as rows with a cover image, tags, dates, and view and
 * comment counts. Callers load pages through addAllData, which appends, or setNewData, which swaps
 * in a new list. Both send an insert notice. They then call compatibilityDataSizeChanged, which
 * triggers a full refresh when the inserted batch is the whole list. Row clicks go to the listener
 * set through OnItemClickListener(...).
 */
package com.landaria.app.user.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.bean.FootPrintOneBean;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.StringBuilderUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.view.RoundImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MineFootPrintAdapter extends RecyclerView.Adapter<MineFootPrintAdapter.MyViewHolder> {

    private List<FootPrintOneBean> data = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list by reference, so a later addAllData appends into that same list.
     */
    public MineFootPrintAdapter(List<FootPrintOneBean> data, Context context) {
        this.data = data;
        this.mContext = context;
    }

    /**
     * Appends list and notifies the range it now fills. Example: with 5 items and 3 new ones, data
     * ends with 8, and items 5 to 7 are reported as inserted. Because 8 differs from 3, no full
     * refresh follows. Starting from an empty list, the sizes match, so notifyDataSetChanged also
     * runs.
     */
    public void addAllData(List<FootPrintOneBean> list, boolean isFirst) {
        data.addAll(list);
        notifyItemRangeInserted(data.size() - list.size(), list.size());
        compatibilityDataSizeChanged(list.size());
    }

    /**
     * Replaces the list reference, so data.size() minus list.size() is 0 and the insert notice
     * covers positions 0 to n-1. The two sizes are then equal, so notifyDataSetChanged always
     * follows.
     */
    public void setNewData(List<FootPrintOneBean> list, boolean isFirst) {
        data = list;
        notifyItemRangeInserted(data.size() - list.size(), list.size());
        compatibilityDataSizeChanged(list.size());
    }

    @NonNull
    @Override
    public MineFootPrintAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_footprint_layout, parent, false);
        return new MineFootPrintAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineFootPrintAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FootPrintOneBean printOneBean = data.get(position);
        holder.tvTitle.setText(printOneBean.getTitle());
        // Both dates come from getDeltaTime, so the top date and the row date show the same text.
        holder.tvDateTime.setText(DateFormatUtil.convertTimeToString(printOneBean.getDeltaTime(), 0));
        holder.tvTopDateTime.setText(DateFormatUtil.convertTimeToString(printOneBean.getDeltaTime(), 0));
        holder.tvBrowseNum.setText(StringBuilderUtil.stringAppend(4, printOneBean.getReadCount(), "浏览\t\t", printOneBean.getCommentCount(), "评论"));
        List<String> pictures = printOneBean.getPictures();
        // A null or empty picture list gives a null URL. Glide is still called with it, so the
        // request on this recycled view is replaced.
        String pUrl = pictures == null || pictures.isEmpty() ? null : pictures.get(0);
        Glide.with(mContext).load(pUrl == null ? null : UrlUtils.appendImageUrl(pUrl)).crossFade().into(holder.imageView);
        // A new TagAdapter is built on every bind from the item's tags. It inflates one
        // label_item_layout TextView per tag and passes each tag name through
        // StringUtil.getEmptyString.
        holder.tagFlowLayout.setAdapter(new TagAdapter<FootPrintOneBean.TagsBean>(printOneBean.getTags()) {
            @Override
            public View getView(FlowLayout parent, int position, FootPrintOneBean.TagsBean tagsBean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.label_item_layout, holder.tagFlowLayout, false);
                tv.setText(StringUtil.getEmptyString(tagsBean.getName()));
                return tv;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(printOneBean, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Calls notifyDataSetChanged only when size equals the full list size. That happens when the
     * batch just added is everything the adapter holds.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = data == null ? 0 : data.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llTop;
        private RoundImageView imageView;
        private TextView tvTopDateTime, tvTitle, tvDateTime, tvBrowseNum, tvEndModifyTime;
        private TagFlowLayout tagFlowLayout;
        private Button btnEdit;

        MyViewHolder(View view) {
            super(view);
            llTop = view.findViewById(R.id.ll_top);
            tvTopDateTime = view.findViewById(R.id.tv_top_date);
            tvTitle = view.findViewById(R.id.tv_title);
            tagFlowLayout = view.findViewById(R.id.tf_flowlayout);
            imageView = view.findViewById(R.id.iv_img);
            tvDateTime = view.findViewById(R.id.tv_date);
            tvBrowseNum = view.findViewById(R.id.tv_browse_and_comment_num);
            btnEdit = view.findViewById(R.id.btn_edit);
            tvEndModifyTime = view.findViewById(R.id.tv_end_modify_time);
        }
    }

    public void OnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(FootPrintOneBean item, int position);
    }
}
