/*
 * Adapter that lists footprint posts from Chioice entries, showing picture, text, time, view and
 * reply counts, and tags in a flow layout. Tapping a row opens FootPrintDetailActivity with the
 * entry's id in the "detailsBeanId" extra.
 */
package com.landaria.app.destination.poi.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.destination.module.chioice.bean.Chioice;
import com.landaria.app.destination.module.tags.controller.FlowStringAdapter;
import com.landaria.app.destination.ugc.FootPrintDetailActivity;
import com.landaria.app.util.GlideLoader;
import com.landaria.app.util.view.FlowTagView;
import com.landaria.app.util.view.RoundImageView;

import java.util.List;

public class NearFootAdapter extends RecyclerView.Adapter<NearFootAdapter.ViewHolder> {
    Context context;
    List<Chioice> chioices;

    public NearFootAdapter(Context context, List<Chioice> chioices) {
        this.context = context;
        this.chioices = chioices;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_footprint_more_layout2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Chioice chioice = chioices.get(position);
        // The path from getPic is appended to the image base URL and loaded through the shared
        // GlideLoader instance.
        GlideLoader.getInstance().loadImage(context, "https://app.travelguide.example/gkiwi/osvc/image" + chioice.getPic(), holder.iv_img);
        holder.tv_title.setText(chioice.getText());
        holder.tv_datetime.setText(chioice.getTime());
        // getLiulan and getHuifu fill the two counts, each followed by its fixed label.
        holder.tv_browse_num.setText(chioice.getLiulan() + " 浏览   " + chioice.getHuifu() + " 评论");
        // With null tags the flow view is hidden so tags from an earlier bind are not shown.
        if (chioice.getTag() != null) {
            holder.tf_flowlayout.setVisibility(View.VISIBLE);
            // A new tag adapter is built on every bind, so the flow view always shows this entry's
            // tags.
            FlowStringAdapter tadapter = new FlowStringAdapter(context);
            tadapter.setItems(chioice.getTag());
            holder.tf_flowlayout.setAdapter(tadapter);
        } else {
            holder.tf_flowlayout.setVisibility(View.GONE);
        }
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FootPrintDetailActivity.class);
                Bundle bundle = new Bundle();
                // The entry is read from the list at tap time, using the position captured at
                // bind. If the list has changed since then, whatever now sits at that index is
                // opened.
                bundle.putString("detailsBeanId", chioices.get(position).getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count follows the list passed in, which is held as given.
        return chioices.size();
    }

    /**
     * Holds the row views, found once when each row is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView iv_img;
        TextView tv_title;
        FlowTagView tf_flowlayout;
        TextView tv_datetime;
        TextView tv_browse_num;
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            tf_flowlayout = itemView.findViewById(R.id.tf_flowlayout);
            tv_datetime = itemView.findViewById(R.id.tv_datetime);
            tv_browse_num = itemView.findViewById(R.id.tv_browse_num);
            rl = itemView.findViewById(R.id.rl);
        }
    }
}
