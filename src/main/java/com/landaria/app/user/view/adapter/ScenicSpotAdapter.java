/*
 * Lists Pois items in a RecyclerView, each with a rank, a name, an English name, a picture and at
 * most two tag views. Tapping a row opens MustSwimPoiActivity with the Pois as the "poi" extra, so
 * Pois must be Serializable or Parcelable for putExtra to accept it. setDatas only swaps the list,
 * so the caller has to call a notify method afterwards for the rows to change.
 */
package com.landaria.app.user.view.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.poi.MustSwimPoiActivity;
import com.landaria.app.destination.poi.model.Pois;

import java.util.List;

public class ScenicSpotAdapter extends RecyclerView.Adapter<ScenicSpotAdapter.ViewHolder> {

    Context context;
    List<Pois> list;
    /**
     * The rank number is offset by this count. For example, beforNum 10 at position 0 shows
     * "NO.11".
     */
    int beforNum;
    public ScenicSpotAdapter(Context context, List<Pois> list,int beforNum){
        this.context = context;
        this.list = list;
        this.beforNum = beforNum;
    }

    public void setDatas(List<Pois> list){
        this.list = list;
    }
    @NonNull
    @Override
    public ScenicSpotAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the item's layout params without adding the
        // view twice.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_destination_module_hotdestination_item2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The default payload overload calls the two-argument onBindViewHolder, so partial updates
     * rebind the whole row.
     */
    @Override
    public void onBindViewHolder(@NonNull ScenicSpotAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull ScenicSpotAdapter.ViewHolder holder, int position) {
        // final lets the click listener capture the item bound here. Each rebind installs a new
        // listener for the new item.
        final Pois poi = list.get(position);
        holder.tv_num.setText("NO."+(beforNum+position+1));
        holder.tv_hot.setText(poi.getName());//景点名称
        holder.tv_hot2.setText(poi.getNameEn());
        // The picture path is appended directly to a fixed image URL prefix, so getPicture must
        // already begin with the separator that the URL needs.
        Glide.with(context).load("https://app.example/gkiwi/osvc/image"+poi.getPicture()).into(holder.iv_hot);
        holder.r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,MustSwimPoiActivity.class);
                intent.putExtra("poi",poi);
                context.startActivity(intent);
            }
        });
        List<String> tags = poi.getTags();
        // With no tags, the row still clears tag views left over from an earlier binding before it
        // returns.
        if(tags == null){
            holder.ll_tag.removeAllViews();
            return;
        }
        // The tag count is capped at two: 5 tags show 2, 1 shows 1 and 0 shows none.
        int size = tags.size() < 2 ? tags.size() : 2;
        // The row is cleared first, because a recycled row would otherwise pile up tags from
        // earlier bindings.
        holder.ll_tag.removeAllViews();
        for(int i = 0;i<size;i++){
            // Inflating with a null parent drops the layout attributes on the tag layout's root
            // view.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_poi_tags_item3, null);
            TextView textView = view.findViewById(R.id.tv_tag);
            textView.setText(tags.get(i));
            holder.ll_tag.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        // list must not be null, since its size is read directly.
        return list.size();
    }

    @Override
    public long getItemId(int position){
        // Ids equal positions, so an item's id changes whenever items move.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_tag;
        private RelativeLayout r1;
        private TextView tv_num;
        private ImageView iv_hot;
        private TextView tv_hot;
        private TextView tv_hot2;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_tag = itemView.findViewById(R.id.ll_tag);
            r1 = itemView.findViewById(R.id.r1);
            tv_num = itemView.findViewById(R.id.tv_num);
            iv_hot = itemView.findViewById(R.id.iv_hot);
            tv_hot = itemView.findViewById(R.id.tv_hot);
            tv_hot2 = itemView.findViewById(R.id.tv_hot2);
        }
    }

}
