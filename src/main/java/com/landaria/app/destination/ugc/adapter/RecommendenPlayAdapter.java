/*
 * Shows a list of RecommenPlayDetailsBean items as cards in a RecyclerView. The constructor keeps
 * the caller's list reference and Context. onCreateViewHolder inflates
 * rv_item_recommed_play_layout, and MyViewHolder caches that layout's child views.
 * onBindViewHolder then fills in the title, a day count with a "天" suffix, an address built from
 * the content list, a cover image with rounded top corners, and the tags in a TagFlowLayout. Taps
 * go to the listener set through the OnItemClickListener(...) method, which onClick calls with no
 * null check, so the listener must be registered before rows can be tapped.
 */
package com.landaria.app.destination.ugc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.destination.ugc.bean.RecommenPlayDetailsBean;
import com.landaria.app.util.GlideLoadUtils;
import com.landaria.app.util.RoundedCornersTransformation;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RecommendenPlayAdapter extends RecyclerView.Adapter<RecommendenPlayAdapter.MyViewHolder> {

    private Context context;
    /**
     * The empty list is replaced in the constructor, so later edits to the caller's list show up
     * here once a notify method runs.
     */
    private List<RecommenPlayDetailsBean> datas = new ArrayList<>();
    /**
     * Rebuilt on every bind and used only inside onBindViewHolder.
     */
    private StringBuilder sbDays;
    private OnItemClickListener onItemClickListener;

    public RecommendenPlayAdapter(List<RecommenPlayDetailsBean> datas, Context context){
        this.datas = datas;
        this.context = context;
    }

    /**
     * 兼容数据大小改变的情况
     */
    private void compatibilityDataSizeChanged(int size) {
        // A null list counts as size 0, and only an equal size triggers a full refresh. For
        // example, 3 items with size 3 refreshes, while 3 items with size 4 does nothing.
        int dataSize = datas == null ? 0:datas.size();
        if (dataSize == size){
            // 如果原先的数据和更新后的数据size一致，则调用这个方法
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_recommed_play_layout,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final RecommenPlayDetailsBean detailsBean = datas.get(position);
        // 第一个位置使用较大的上边距
        if (position == 0){
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            p.setMargins(5,30,5,20);
            holder.rlOuter.setLayoutParams(p);
        }else {
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            p.setMargins(5,20,5,10);
            holder.rlOuter.setLayoutParams(p);
        }
        sbDays = new StringBuilder();
        // A days value of 3 gives the text "3天".
        sbDays.append(detailsBean.getDays()).append("天");
        // 标题
        holder.tvTitle.setText(StringUtil.getEmptyString(detailsBean.getTitle()));
        // 天数
        holder.tvDays.setText(sbDays.toString());
        // 地址
        holder.tvAddress.setText(StringUtil.getListToString(detailsBean.getContent()));
        String surfacePicture = detailsBean.getSurfacePicture();
        // The tag keyed by R.id.iv_img remembers the URL last loaded into this view, so rebinding
        // the same picture skips Glide. A new view has a null tag, so equals is false and the
        // image loads. surfacePicture itself must be non-null here.
        if (!surfacePicture.equals((String)holder.imageView.getTag(R.id.iv_img))){
            holder.imageView.setTag(R.id.iv_img, null);
        GlideLoadUtils.loadRoundCornerImage(context,UrlUtils.appendImageUrl(surfacePicture),holder.imageView, RoundedCornersTransformation.CornerType.TOP);
            holder.imageView.setTag(R.id.iv_img, surfacePicture);
        }
        // 标签
        holder.tagFlowLayout.setAdapter(new TagAdapter<RecommenPlayDetailsBean.TagsBean>(detailsBean.getTags()) {
            @Override
            public View getView(FlowLayout parent, int position, RecommenPlayDetailsBean.TagsBean o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.label_item_layout,
                        holder.tagFlowLayout, false);
                tv.setText(StringUtil.getEmptyString(o.getName()));
                return tv;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, which is why the parameter carries
                // the lint suppression.
                onItemClickListener.onItemClick(detailsBean,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike compatibilityDataSizeChanged, this assumes datas is non-null.
        return datas.size();
    }

    // Provide a reference to the views for each data item
    class MyViewHolder extends RecyclerView.ViewHolder {
        private CardView rlOuter;
        private ImageView imageView;
        private TextView tvTitle;
        private TextView tvDays;
        private TextView tvAddress;
        private TagFlowLayout tagFlowLayout;

        MyViewHolder(View view) {
            super(view);
            rlOuter = view.findViewById(R.id.rl_outer);
            imageView = view.findViewById(R.id.iv_img);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDays = view.findViewById(R.id.tv_days);
            tvAddress = view.findViewById(R.id.tv_address);
            tagFlowLayout = view.findViewById(R.id.tf_flowlayout);
        }
    }

    /**
     * Named like the interface but acts as a setter, replacing any earlier listener.
     */
    public void OnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(RecommenPlayDetailsBean detailsBean,int position);
    }

}
