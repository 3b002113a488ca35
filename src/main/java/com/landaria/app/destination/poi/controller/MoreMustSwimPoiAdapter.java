/*
 * Adapter for a ranked list of points of interest that gives the overall top item a larger row.
 * getItemViewType adds beforNum to the position, so only position 0 of a list with offset 0 gets
 * the first-row layout with an HTML description. Every other row uses the compact layout with up
 * to two tags. onCreateViewHolder picks the holder class from the view type, and onBindViewHolder
 * chooses what to fill from that holder class, so the two must stay in step. Every row shows a TOP
 * rank and a picture, and opens MustSwimPoiActivity when tapped.
 */
package com.landaria.app.destination.poi.controller;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.poi.MustSwimPoiActivity;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.view.RoundImageView;

import java.util.List;

public class MoreMustSwimPoiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes. FIRST_VIEW also serves as the overall index of the top item in
     * getItemViewType.
     */
    private final int FIRST_VIEW = 0;
    private final int OTHER_VIEW = 1;
    Context context;
    List<Pois> list;
    /**
     * Number of items ranked before this list. It shifts both the TOP number and which row counts
     * as first.
     */
    int beforNum;

    public MoreMustSwimPoiAdapter(Context context, List<Pois> list, int beforNum) {
        this.context = context;
        this.list = list;
        this.beforNum = beforNum;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than FIRST_VIEW gets the compact holder.
        if (viewType == FIRST_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_destination_module_mustswim_item2, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_destination_module_mustswim_item3, parent, false);
            return new ViewHolder2(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Pois poi = list.get(position);
        // The holder class mirrors the view type chosen in getItemViewType.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv_name.setText(poi.getName());
            // Example: beforNum 15 and position 2 read TOP 18.
            viewHolder.tv_num.setText("TOP " + (beforNum + position + 1));
            // The POI text is parsed as HTML, so markup in it renders as formatting rather than as
            // plain characters.
            viewHolder.tv_destination.setText(Html.fromHtml(poi.getText()));
            Glide.with(context)
                    .load("https://app.travelguide.example/gkiwi/osvc/image" + poi.getPicture()).skipMemoryCache(true)
                    .into(viewHolder.riv);
            viewHolder.r1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MustSwimPoiActivity.class);
                    intent.putExtra("poi", poi);
                    context.startActivity(intent);
                }
            });
        } else {
            ViewHolder2 viewHolder = (ViewHolder2) holder;
            viewHolder.tv_name.setText(poi.getName());
            viewHolder.tv_num.setText("TOP " + (beforNum + position + 1));
            Glide.with(context)
                    .load("https://app.travelguide.example/gkiwi/osvc/image" + poi.getPicture()).skipMemoryCache(true)
                    .into(viewHolder.riv);
            // Same tap behavior as the top row: the whole POI goes into the intent.
            viewHolder.r1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MustSwimPoiActivity.class);
                    intent.putExtra("poi", poi);
                    context.startActivity(intent);
                }
            });
            // ll_tag is cleared before the no-tags return, so a recycled row drops its old tags.
            viewHolder.ll_tag.removeAllViews();
            List<String> tags = poi.getTags();
            if (tags == null) {
                return;
            }
            // Caps the tags at two; for example, three tags show only the first two.
            int tagNume = tags.size() >= 2 ? 2 : tags.size();
            viewHolder.ll_tag.removeAllViews();
            for (int i = 0; i < tagNume; i++) {
                // No parent is given, so the tag item's own layout params are dropped and ll_tag's
                // defaults apply.
                View view2 = LayoutInflater.from(context).inflate(R.layout.layout_poi_tags_item, null);
                TextView tv_tag = view2.findViewById(R.id.tv_tag);
                tv_tag.setText(tags.get(i));
                viewHolder.ll_tag.addView(view2);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: beforNum 0 and position 0 give 0, the first view. With beforNum 15 every row is
        // OTHER_VIEW, so a later page has no large row.
        position = position + beforNum;
        if (position == FIRST_VIEW) {
            return FIRST_VIEW;
        } else {
            return OTHER_VIEW;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and shift when items before them change.
        return position;
    }

    /**
     * Holder for the top row: picture, name, rank and description, but no tag row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView riv;
        private TextView tv_name;
        private TextView tv_destination;
        private RelativeLayout r1;
        private TextView tv_num;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            riv = itemView.findViewById(R.id.riv);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_destination = itemView.findViewById(R.id.tv_destination);
            r1 = itemView.findViewById(R.id.r1);
        }
    }

    /**
     * Holder for every other row: picture, name, rank and a tag row.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {

        private RoundImageView riv;
        private TextView tv_name;
        private RelativeLayout r1;
        private TextView tv_num;
        private LinearLayout ll_tag;


        public ViewHolder2(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            riv = itemView.findViewById(R.id.riv);
            tv_name = itemView.findViewById(R.id.tv_name);
            r1 = itemView.findViewById(R.id.r1);
            ll_tag = itemView.findViewById(R.id.ll_tag);
        }
    }
}
