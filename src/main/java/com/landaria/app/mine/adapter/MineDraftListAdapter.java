/*
 * Shows a list of drafts. onBindViewHolder sets each row's title, formatted delta time, first
 * picture and separator line. Taps on the row go to the item listener, and taps on the delete area
 * go to the delete listener. Each listener is stored through its own setter method. The list
 * passed in is kept by reference, so the adapter reads whatever that list holds when rows are
 * bound.
 */
package com.landaria.app.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;

import java.util.List;

public class MineDraftListAdapter extends RecyclerView.Adapter<MineDraftListAdapter.MyViewHolder> {

    private List<FootPrintDetailsBean> data;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnDeleteClickListener onDeleteClickListener;

    public MineDraftListAdapter(List<FootPrintDetailsBean> listBeans, Context mContext) {
        this.data = listBeans;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_draft_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {
        FootPrintDetailsBean printOneBean = data.get(position);
        myViewHolder.tvTitle.setText(printOneBean.getTitle());
        myViewHolder.tvDateTime.setText(DateFormatUtil.convertTimeToString(printOneBean.getDeltaTime(),0));
        // The separator is hidden only on the last row. With 3 drafts, positions 0 and 1 show it
        // and position 2 hides it.
        myViewHolder.spacLine.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
        // Only the first picture is shown. A value starting with "http" is used as a full URL; any
        // other value is treated as a path and passed to appendImageUrl.
        if (printOneBean.getPictures() != null && printOneBean.getPictures().size() > 0) {
            String pUrl = (String) printOneBean.getPictures().get(0);
            String url = pUrl.startsWith("http") ? StringUtil.getEmptyString(pUrl) : UrlUtils.appendImageUrl(pUrl);
            ImageLoaderUtils.loadImage(mContext, url, myViewHolder.imageView);
        }
        // The lambdas capture the position at bind time. The delete callback gets the draft's id
        // rather than the bean.
        myViewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(printOneBean, position));
        myViewHolder.llDelete.setOnClickListener(v -> onDeleteClickListener.onDeleteItemClick(printOneBean.getId(), position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    //创建ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView tvTitle, tvDateTime;
        private ImageView ivDelete;
        private View spacLine;
        private LinearLayout llDelete;

        MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_mine_foot);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDateTime = view.findViewById(R.id.tv_update_date_time);
            ivDelete = view.findViewById(R.id.iv_delete_draft);
            spacLine = view.findViewById(R.id.v_spac);
            llDelete = view.findViewById(R.id.ll_delete);
        }
    }


    //设置回调接口
    public interface OnItemClickListener {
        void onItemClick(FootPrintDetailsBean bean, int position);
    }

    /**
     * Stores the listener that receives row taps with the bean and its position.
     */
    public void OnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //设置回调接口
    public interface OnDeleteClickListener {
        void onDeleteItemClick(String bean,int position);
    }

    /**
     * Stores the listener that receives the draft id and position when the delete area is tapped.
     */
    public void onDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

}
