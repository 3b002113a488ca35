/*
 * Fills a RecyclerView with point-of-interest cards taken from the given Pois list, one card per
 * entry, each inflated from layout_poi_scenicfood. Binding a card sets its picture, name and
 * distance text. It also asks HttpService to fill the star count and Star view for that poi's id.
 * Only the first row shows a top badge, and the badge colour comes from the type passed in.
 * Tapping a card hands its Pois to the PoiOnclickInterface supplied by the caller.
 */
package com.landaria.app.homepage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.homepage.controller.PoiOnclickInterface;
import com.landaria.app.util.view.RoundImageView;
import com.landaria.app.util.view.Star;

import java.util.List;

public class SinceFoodAdapter extends RecyclerView.Adapter<SinceFoodAdapter.ViewHolder> {

    private Context context;
    private List<Pois> pois;
    /**
     * Picks the badge background: 0 gives the blue icon and any other value gives the red one.
     */
    private int type;
    private PoiOnclickInterface poiOnclickInterface;

    public SinceFoodAdapter(Context context, List<Pois> pois, int type,PoiOnclickInterface poiOnclickInterface) {
        this.context = context;
        this.pois = pois;
        this.type = type;
        this.poiOnclickInterface = poiOnclickInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_poi_scenicfood, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (type == 0) {
            holder.rl_top.setBackgroundResource(R.mipmap.no_blue_icon);
        } else {
            holder.rl_top.setBackgroundResource(R.mipmap.no_red_icon);
        }
        Pois poi = pois.get(position);
        // Holders are recycled, so visibility is set in both branches; otherwise a holder first
        // bound at position 0 and reused at, say, position 5 would keep its badge showing.
        if (position == 0) {
            holder.rl_top.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so later rows keep the same
            // layout as the first.
            holder.rl_top.setVisibility(View.INVISIBLE);
        }
        // The poi's picture path is appended directly to a fixed image base address, so it must
        // already be the path part the server expects.
        Glide.with(context).load("https://app1.host.example/gkiwi/osvc/image" + poi.getPicture()).into(holder.riv);
        holder.tv_name.setText("" + poi.getName());
        // A new HttpService is created on every bind, and getPoiStats is handed the holder's star
        // text and Star view so it can write the stats into them itself.
        HttpService httpService = new HttpService(context);
        httpService.getPoiStats(0, poi.getId(), null, null, holder.tv_star_num, holder.star);
        holder.tv_juli.setText("距离 " + poi.getDisMKm());
        // The listener captures the poi of this bind, so a recycled holder always reports the poi
        // it was last bound to.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                poiOnclickInterface.onclick(poi);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pois.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl, rl_top;
        RoundImageView riv;
        TextView tv_name, tv_star_num, tv_juli;
        Star star;

        public ViewHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
            riv = itemView.findViewById(R.id.riv);
            rl_top = itemView.findViewById(R.id.rl_top);
            tv_name = itemView.findViewById(R.id.tv_name);
            star = itemView.findViewById(R.id.star);
            tv_star_num = itemView.findViewById(R.id.tv_star_num);
            tv_juli = itemView.findViewById(R.id.tv_juli);
        }
    }
}
