/*
 * Lists published footprints. Each row shows the title, the time in two places, read and comment
 * counts, the first picture loaded through Glide with a cross-fade, and tags in a TagFlowLayout.
 * addAllData appends a page and setNewData replaces the list. Both notify an inserted range and
 * then call compatibilityDataSizeChanged, which redraws the whole list when the new items make up
 * all the data. Row taps go to the listener stored by OnItemClickListener.
 */
package com.landaria.app.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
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

    /**
     * The constructor replaces this initial empty list with its argument, so addAllData appends to
     * the caller's list.
     */
    private List<FootPrintDetailsBean> data = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    public MineFootPrintAdapter(List<FootPrintDetailsBean> listBeans, Context mContext) {
        this.data = listBeans;
        this.mContext = mContext;
    }

    public void addAllData(List<FootPrintDetailsBean> data, boolean isHeadRefresh) {
        // The inserted range starts at the old size. With 10 items held and 5 added, the list
        // grows to 15 and the insert covers positions 10 to 14.
        this.data.addAll(data);
          this.notifyItemRangeInserted(this.data.size()- data.size(), data.size());
        // When the held list was empty, the added count equals the total, so the whole list is
        // redrawn as well.
        compatibilityDataSizeChanged(data.size());
    }

    public void setNewData(List<FootPrintDetailsBean> data, boolean isNextPage) {
        // The list is replaced by reference. The start index works out to 0, so 8 new items are
        // reported at 0 to 7. Because the count then equals the new size,
        // compatibilityDataSizeChanged also calls notifyDataSetChanged.
        this.data = data;
        this.notifyItemRangeInserted(data.size() - data.size(), data.size());
        compatibilityDataSizeChanged(data.size());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_footprint_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {
        final FootPrintDetailsBean printOneBean = data.get(position);
        myViewHolder.tvTitle.setText(printOneBean.getTitle());
        myViewHolder.tvDateTime.setText(DateFormatUtil.convertTimeToString(printOneBean.getDeltaTime(),0));
        myViewHolder.tvTopDateTime.setText(DateFormatUtil.convertTimeToString(printOneBean.getDeltaTime(),0));
        // Joins the read count and the comment count, each with its label, and separates the two
        // with tabs.
        myViewHolder.tvBrowseNum.setText(StringBuilderUtil.stringAppend(4, printOneBean.getReadCount(), "浏览\t\t", printOneBean.getCommentCount(), "评论"));
        // A null or empty picture list loads no URL. Unlike the draft list, every
        // value goes through appendImageUrl, even ones starting with "http".
        List<?> pictures = printOneBean.getPictures();
        String pUrl = pictures == null || pictures.isEmpty() ? null : (String) pictures.get(0);
        // A request is made even when the URL is null, so rebinding a row without pictures
        // replaces the earlier request for this image view.
        DrawableRequestBuilder<String> request = Glide.with(mContext).load(pUrl == null ? null : UrlUtils.appendImageUrl(pUrl));
        request.crossFade();
        request.into(myViewHolder.imageView);
        // A new tag adapter is created on each bind from the bean's tag list. Each tag is inflated
        // into its own TextView that shows the tag name.
        myViewHolder.tagFlowLayout.setAdapter(new TagAdapter<FootPrintDetailsBean.TagsBean>(printOneBean.getTags()) {
            @Override
            public View getView(FlowLayout parent, int position, FootPrintDetailsBean.TagsBean o) {
                // Inflating with attachToRoot false lets the flow layout add the view itself,
                // keeping the layout params from label_item_layout.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.label_item_layout, myViewHolder.tagFlowLayout, false);
                textView.setText(StringUtil.getEmptyString(o.getName()));
                return textView;
            }
        });
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time.
                onItemClickListener.onItemClick(printOneBean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /*
     * 新增的数据即为全部数据时，整体刷新列表
     * */
    private void compatibilityDataSizeChanged(int i) {
        // A null list counts as size 0.
        final int size = data == null ? 0 : data.size();
        // Receives the number of items just added. Equality means the list held nothing before:
        // adding 5 to an empty list gives size 5 == 5.
        if (size == i) {
            notifyDataSetChanged();
        }
    }

    //创建ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llTop;
        private TextView tvTitle, tvDateTime, tvBrowseNum;
        private TextView tvTopDateTime, tvEndModifyTime;
        private Button btnEdit;
        private TagFlowLayout tagFlowLayout;
        private RoundImageView imageView;

        MyViewHolder(View view) {
            super(view);
            llTop = view.findViewById(R.id.ll_top);
            tvTopDateTime = view.findViewById(R.id.tv_top_date);
            tvTitle = view.findViewById(R.id.tv_title);
            tagFlowLayout = view.findViewById(R.id.id_flowlayout);
            imageView = view.findViewById(R.id.iv_mine_foot);
            tvDateTime = view.findViewById(R.id.tv_datetime);
            tvBrowseNum = view.findViewById(R.id.tv_browse_and_comment_num);
            btnEdit = view.findViewById(R.id.btn_edit);
            tvEndModifyTime = view.findViewById(R.id.tv_end_modify_time);
        }
    }

    //设置回调接口
    public interface OnItemClickListener {
        void onItemClick(FootPrintDetailsBean bean, int position);
    }

    /**
     * Stores the listener for row taps.
     */
    public void OnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
