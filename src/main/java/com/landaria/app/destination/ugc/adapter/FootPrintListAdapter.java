/*
 * Binds footprint posts into a RecyclerView. Each row shows a title followed by badge image spans,
 * a date, read and comment counts, the first picture and a flow of tag labels. Holders are
 * inflated in onCreateViewHolder and filled in onBindViewHolder, which reads the shared data list
 * by position, so that list must stay in step with the change notifications the owner sends. Row
 * clicks go to the single listener registered through OnItemClickListener, which receives the bean
 * and its bind-time position.
 */
package com.landaria.app.destination.ugc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.StringBuilderUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.util.view.RoundImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class FootPrintListAdapter extends RecyclerView.Adapter<FootPrintListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder see the caller's later
     * changes to this list.
     */
    private List<FootPrintDetailsBean> data;
    private final StringBuilder sbTitle;
    /**
     * Set only through OnItemClickListener(...), which must be called before any row is clicked.
     */
    private OnItemClickListener onItemClickListener;
    private String mTitle;

    public FootPrintListAdapter(List<FootPrintDetailsBean> data, Context context) {
        this.data = data;
        this.mContext = context;
        sbTitle = new StringBuilder();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rv_item_footprint_more_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Captured by the click lambda, so a click reports the bean that was bound here.
        final FootPrintDetailsBean printOneBean = data.get(position);

        // the last item has no divider
        holder.viewSpac.setVisibility(data.size() == position + 1 ? View.GONE : View.VISIBLE);

        StringUtil.clearString(sbTitle);
        // The badge spans are appended after the text is set, so they always follow the title.
        holder.tvTitle.setText(StringUtil.getUgcDetailsTitle(printOneBean.getTitle()));
        holder.tvTitle.append(ViewHelper.addImageSpan(mContext, printOneBean.getTitle(), printOneBean.isRecommend(), printOneBean.isQuality()));
        holder.tvDateTime.setText(DateFormatUtil.convertTimeToString(printOneBean.getDeltaTime(), 0));
        // Joins the read count and the comment count with their labels into one line.
        holder.tvBrowseNum.setText(StringBuilderUtil.stringAppend(4, printOneBean.getReadCount(), "浏览\t\t", printOneBean.getCommentCount(), "评论"));

        // Requires at least one picture per post, since index 0 is read unconditionally.
        String pUrl = printOneBean.getPictures().get(0);
        ImageLoaderUtils.loadImage(mContext, pUrl, holder.imageView);

        // A new TagAdapter is set on every bind, so a recycled row shows only this post's tags.
        holder.tagFlowLayout.setAdapter(new TagAdapter<FootPrintDetailsBean.TagsBean>(printOneBean.getTags()) {
            @Override
            public View getView(FlowLayout parent, int position, FootPrintDetailsBean.TagsBean o) {
                // Inflated with the flow layout as parent but not attached, so the label's own
                // layout params apply when the returned view is placed.
                TextView tvLabel = (TextView) LayoutInflater.from(mContext).inflate(R.layout.label_item_layout, holder.tagFlowLayout, false);
                tvLabel.setText(StringUtil.getEmptyString(o.getName()));
                return tvLabel;
            }
        });

        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(printOneBean, position));
    }

    /**
     * Looks up each child view once per inflated row so binds only set values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView imageView;
        private TextView tvTitle;
        private TextView tvDateTime;
        private TextView tvBrowseNum;
        private TagFlowLayout tagFlowLayout;
        private View viewSpac;

        MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tagFlowLayout = itemView.findViewById(R.id.label_flow_layout);
            tvDateTime = itemView.findViewById(R.id.tv_datetime);
            tvBrowseNum = itemView.findViewById(R.id.tv_browse_num);
            viewSpac = itemView.findViewById(R.id.v_spac);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Registers the one row listener; a later call replaces the earlier one.
     */
    public void OnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(FootPrintDetailsBean footPrintDetailsBean, int position);
    }
}
