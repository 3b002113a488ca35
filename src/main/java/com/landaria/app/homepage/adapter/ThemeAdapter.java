/*
 * Shows theme-strategy cards in a RecyclerView, each with a title and a cover image loaded through
 * GlideLoader. Every item view is given full width and a fixed height of 250 pixels when it is
 * created. Tapping a card opens ThemeStrategyDetailsActivity and passes the card's id as the
 * "strategyId" extra.
 */
package com.landaria.app.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.destination.ugc.view.activity.ThemeStrategyDetailsActivity;
import com.landaria.app.util.GlideLoader;
import com.landaria.app.util.ToastUtil;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {

    Context context;
    List<ThemeStrategyDetailsBean> list;

    public ThemeAdapter(Context context, List<ThemeStrategyDetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout root's own layout_ size attributes, so the
        // explicit LayoutParams set next supply the width and height instead.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_destination_module_theme_item, null);
        inflate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 250)
        );
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_theme.setText(list.get(position).getTitle());
        GlideLoader.getInstance().loadImage(context, "https://app1.host.example/gkiwi/osvc/image" + list.get(position).getSurfacePicture(), holder.iv_theme);

        // The lambda captures the position as it was bound and reads the list again at click time,
        // so the entry opened is whatever sits at that index when the tap happens.
        holder.r1.setOnClickListener(v -> {
            // If the list is empty or the entry is null, a short toast is shown instead of
            // starting the activity.
            if (!list.isEmpty() && list.get(position) != null) {
                Intent intent = new Intent(context, ThemeStrategyDetailsActivity.class);
                Bundle bundle = new Bundle();
                // With FLAG_ACTIVITY_NEW_TASK, startActivity also works when context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                bundle.putString("strategyId", list.get(position).getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                ToastUtil.showShort("该数据不存在！");
            }
        });
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_theme;
        private TextView tv_theme;
        private RelativeLayout r1;

        public ViewHolder(View view) {
            super(view);
            iv_theme = view.findViewById(R.id.iv_theme);
            tv_theme = view.findViewById(R.id.tv_theme);
            r1 = view.findViewById(R.id.r1);
        }
    }

}
