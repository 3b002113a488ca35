/*
 * Binds a list of Chioice items to cards. Each card shows text, a cover picture, the user's avatar
 * cropped by GlideCircleTransform, the user name, and the values from getLiulan and getHuifu. Both
 * pictures are loaded by appending the item's stored path to a fixed image-service base. Tapping
 * the card's l1 container opens FootPrintDetailActivity with the item's id. The adapter keeps the
 * caller's list reference, so getItemCount follows that list's current size.
 */
package com.landaria.app.destination.module.chioice.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.module.chioice.bean.Chioice;
import com.landaria.app.destination.ugc.FootPrintDetailActivity;
import com.landaria.app.util.controller.GlideCircleTransform;
import com.landaria.app.util.view.RoundImageHourView;

import java.util.List;

public class ChioiceAdapter extends RecyclerView.Adapter<ChioiceAdapter.ViewHolder> {

    /**
     * Used to inflate rows, start Glide requests and launch the detail screen.
     */
    Context context;
    List<Chioice> list;

    public ChioiceAdapter(Context context, List<Chioice> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent but not attached, so the item root gets its layout params from
        // the XML.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_destination_module_chioice_item,viewGroup,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Every field is read from list.get(i) at bind time; i comes from RecyclerView and stays
        // below getItemCount.
        viewHolder.text.setText(list.get(i).getText());
        // The stored path is concatenated directly onto the base, so it must carry any separator
        // it needs. skipMemoryCache(true) makes Glide skip its in-memory cache and reload on each
        // bind.
        Glide.with(context).load("https://app.tripguide.example/gkiwi/osvc/image"+list.get(i).getPic())
                .skipMemoryCache(true).into(viewHolder.imagView);
        Glide.with(context)
                .load("https://app.tripguide.example/gkiwi/osvc/image"+list.get(i).getUserPic())
                .transform(new GlideCircleTransform(context))
                .into(viewHolder.im_head);
        viewHolder.tv_ll.setText(list.get(i).getLiulan());
        viewHolder.tv_head.setText(list.get(i).getUserName());
        viewHolder.tv_hf.setText(list.get(i).getHuifu());
        // A new listener replaces the old one on every rebind. It reads list.get(i) when tapped,
        // using the position captured at bind time.
        viewHolder.l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FootPrintDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen reads the id from the extras bundle under the "detailsBeanId"
                // key.
                bundle.putString("detailsBeanId", list.get(i).getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The position itself serves as the item id.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout l1;
        private TextView text;
        private RoundImageHourView imagView;

        private TextView tv_ll;
        private ImageView im_head;
        private TextView tv_head;
        private TextView tv_hf;

        public ViewHolder(View itemView) {
            super(itemView);
            l1 = itemView.findViewById(R.id.l1);
            text= itemView.findViewById(R.id.text);
            imagView= itemView.findViewById(R.id.imageView);

            tv_ll= itemView.findViewById(R.id.tv_ll);
            im_head= itemView.findViewById(R.id.im_head);
            tv_head= itemView.findViewById(R.id.tv_head);
            tv_hf= itemView.findViewById(R.id.tv_hf);
        }
    }
}
