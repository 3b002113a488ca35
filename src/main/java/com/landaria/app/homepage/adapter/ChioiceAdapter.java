/*
 * Binds footprint posts to RecyclerView cards showing a cover picture, title, author avatar and
 * nickname, and read and comment counts. Tapping a card opens FootPrintDetailActivity with the
 * post's id. The caller's list is kept by reference and read on every bind and count, so changes
 * to it show only after the adapter is notified.
 */
package com.landaria.app.homepage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.view.activity.FootPrintDetailActivity;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.util.view.RoundImageHourView;

import java.util.List;

/**
 * @Description:为你甄选数据适配器
 */
public class ChioiceAdapter extends RecyclerView.Adapter<ChioiceAdapter.ViewHolder> {
    private Context context;
    private List<FootPrintDetailsBean> list;
    /**
     * Text shown for both counts when a post has no statistics object.
     */
    private String mZero = "0";

    public ChioiceAdapter(Context context, List<FootPrintDetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With the parent passed but not attached, the layout_ attributes on the item's root in the
        // XML are applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_destination_module_chioice_item, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FootPrintDetailsBean bean = list.get(position);

        holder.text.setText(bean.getTitle());
        // The first picture is the cover, and an empty picture list falls back to an empty string;
        // getPictures() must not return null here.
        String cover = bean.getPictures().isEmpty() ? "" : bean.getPictures().get(0);
        cover = StringUtil.getEmptyString(cover);
        ImageLoaderUtils.loadImage(context, cover, holder.imagView);

        LogUtils.d("onBindViewHolder----" + bean.getUserAvatar());
        ImageLoaderUtils.loadAvatarImage(context, bean.getUserAvatar(), holder.ivAvatar);

        ViewHelper.setText(holder.tv_head, bean.getUserNickName());

        // Both counts are set on every bind, falling back to "0" when statistics are missing, so a
        // recycled card does not keep the previous post's numbers.
        CommonStatistics commonStatistics = bean.getBrowseAndCommentNumBean();
        ViewHelper.setText(holder.tv_ll, commonStatistics != null ? String.valueOf(commonStatistics.reads) : mZero);
        ViewHelper.setText(holder.tv_hf, commonStatistics != null ? String.valueOf(commonStatistics.comments) : mZero);

        // The listener reads the list at click time using the position captured at bind time; the
        // RecyclerView lint check about that is suppressed on this method.
        holder.l1.setOnClickListener(v -> {
            Intent intent = new Intent(context, FootPrintDetailActivity.class);
            // NEW_TASK lets the activity start even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();

            // The detail screen receives the post id under the key footPrintDetailsId.
            bundle.putString("footPrintDetailsId", list.get(position).getId());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    /**
     * Ids equal positions, so they follow the row slot rather than the post if the list is
     * reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the card's views, looked up once per inflated item; the avatar is the im_head view
     * and the click target is l1.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout l1;
        private TextView text, tv_head, tv_ll, tv_hf;
        private RoundImageHourView imagView;
        private ImageView ivAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
            l1 = itemView.findViewById(R.id.l1);
            text = itemView.findViewById(R.id.text);
            imagView = itemView.findViewById(R.id.imageView);
            tv_ll = itemView.findViewById(R.id.tv_ll);
            ivAvatar = itemView.findViewById(R.id.im_head);
            tv_head = itemView.findViewById(R.id.tv_head);
            tv_hf = itemView.findViewById(R.id.tv_hf);

        }
    }
}
