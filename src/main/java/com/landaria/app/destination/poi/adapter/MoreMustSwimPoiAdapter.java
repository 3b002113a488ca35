/*
 * Lists ranked POIs using two row layouts: the very first item of the whole ranking gets a large
 * card with an HTML description, and every other item gets a compact card with up to two tags.
 * getItemViewType picks the type from beforNum plus the position, onCreateViewHolder maps that
 * type to ViewHolder or ViewHolder2, and onBindViewHolder tells the two apart by holder class.
 * Both layouts show a "TOP n" rank, load the picture from a fixed image host without the memory
 * cache, and open the POI detail screen by id on tap.
 */
package com.landaria.app.destination.poi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.model.PoiTag;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.view.RoundImageView;

import java.util.List;

public class MoreMustSwimPoiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<Pois> list;

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder. Any value
     * other than FIRST_VIEW gets the compact layout.
     */
    private final int FIRST_VIEW = 0;
    private final int OTHER_VIEW = 1;
    /**
     * Offset added to every rank and also used to decide the first-card case. For example,
     * beforNum 20 makes position 0 show "TOP 21".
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
        if (viewType == FIRST_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_destination_module_mustswim_item2, parent, false);
            return new ViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_destination_module_mustswim_item3, parent, false);
            return new ViewHolder2(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Pois pois = list.get(position);
        // The holder class stands for the view type: FIRST_VIEW always yields ViewHolder, so this
        // instanceof check matches what getItemViewType returned.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv_name.setText(pois.getName());
            viewHolder.tv_num.setText("TOP " + (beforNum + position + 1));
            // Html.fromHtml renders the sketch's markup as styled text. The compact layout has no
            // description field.
            viewHolder.tv_destination.setText(Html.fromHtml(pois.getSketch()));
            DrawableTypeRequest<String> localDict = Glide.with(context).load("https://app1.example/gkiwi/osvc/image" + pois.getPicture());
            localDict.skipMemoryCache(true);
            localDict.into(viewHolder.riv);
            viewHolder.r1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PoiDetailActivity.class);
                    intent.putExtra("poiId", pois.getId());
                    context.startActivity(intent);
                }
            });
        } else {
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            viewHolder2.tv_name.setText(pois.getName());
            viewHolder2.tv_num.setText("TOP " + (beforNum + position + 1));
            DrawableTypeRequest<String> localDict = Glide.with(context).load("https://app1.example/gkiwi/osvc/image" + pois.getPicture());
            localDict.skipMemoryCache(true);
            localDict.into(viewHolder2.riv);
            viewHolder2.r1.setOnClickListener(v -> {

                Intent intent = new Intent(context, PoiDetailActivity.class);
                intent.putExtra("poiId", pois.getId());
                context.startActivity(intent);

            });
            int j = 2;
            List<PoiTag> tag = pois.getTags();
            // A null tag list ends binding here, after the tag row is cleared.
            viewHolder2.ll_tag.removeAllViews();
            if (tag == null) return;
            // Caps the chips at two: one tag gives j = 1, and four tags give j = 2.
            if (tag.size() < 2) {
                j = tag.size();
            }
            viewHolder2.ll_tag.removeAllViews();
            for (int i = 0; i < j; i++) {
                // The compact card uses layout_poi_tags_item for its chips, a different tag layout
                // from the one the other POI adapters use.
                View view = LayoutInflater.from(context).inflate(R.layout.layout_poi_tags_item, null);
                TextView tv = view.findViewById(R.id.tv_tag);
                tv.setText(tag.get(i).getName());
                viewHolder2.ll_tag.addView(view);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the first item of the whole ranking gets the large card. With beforNum 0, position
        // 0 gives 0 and FIRST_VIEW; with beforNum 20, position 0 gives 20 and OTHER_VIEW, so a
        // list with a nonzero offset has no large card at all.
        if (beforNum + position == 0) {
            return FIRST_VIEW;
        } else {
            return OTHER_VIEW;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for the large first card, which has a description view and no tag row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_num;
        private RoundImageView riv;
        private TextView tv_name;
        private TextView tv_destination;
        private RelativeLayout r1;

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
     * Holder for the compact card, which has a tag row and no description.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        private TextView tv_num;
        private RoundImageView riv;
        private TextView tv_name;
        private RelativeLayout r1;
        private LinearLayout ll_tag;

        ViewHolder2(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            riv = itemView.findViewById(R.id.riv);
            tv_name = itemView.findViewById(R.id.tv_name);
            r1 = itemView.findViewById(R.id.r1);
            ll_tag = itemView.findViewById(R.id.ll_tag);
        }
    }
}
