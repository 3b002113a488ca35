/*
 * Shows the POIs that lie within a fixed radius of a center POI as cards, nearest first. The
 * constructor filters and sorts once, storing each kept POI's distance text on the POI itself.
 * Binding loads the picture, asks HttpService to fill the star count and Star view, and shows the
 * stored distance. Taps go to the supplied PoiOnclickInterface. The type value picks the badge
 * background, and only the first card shows the badge.
 */
package com.landaria.app.destination.module.sincefood.controller;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.view.RoundImageView;
import com.landaria.app.util.view.Star;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SinceFoodAdapter extends RecyclerView.Adapter<SinceFoodAdapter.ViewHolder> {
    /**
     * Compared against calculateDistant results, which are divided by 1000 for the "km" label, so
     * 5000 means 5 km. The field is public, static and non-final, so changing it affects every
     * adapter built afterwards.
     */
    public static double LIMIT_NEAR_RADIUS = 5000;
    Context context;
    List<Pois> pois;
    int type;
    PoiOnclickInterface poiOnclickInterface;

    public SinceFoodAdapter(Context context, Pois center, List<Pois> pois, int type, PoiOnclickInterface poiOnclickInterface) {
        this.context = context;
        this.pois = pois;
        this.type = type;
        this.poiOnclickInterface = poiOnclickInterface;
        filtrateNearPois(center);
    }

    /**
     * With a null center or an empty list, pois stays as given: unfiltered, unsorted, with
     * whatever distance text each POI already carried.
     */
    private void filtrateNearPois(Pois center) {
        if (center == null || ObjectUtils.isEmpty(pois))
            return;
        List<Pois> poisList = new ArrayList<>();
        for (Pois poi : pois) {
            // A POI at 1234 from the center is kept. Its label becomes
            // DisplayHelper.getDoubleStr(1.234) followed by "km".
            double distant = center.calculateDistant(poi);
            if (distant <= LIMIT_NEAR_RADIUS) {
                // This writes into the shared Pois object, so the label is visible to every holder
                // of that instance.
                poi.setDisMKm(String.format("%skm", DisplayHelper.getDoubleStr(distant / 1000)));
                poisList.add(poi);
            }
        }
        // Sorts ascending by distance, recomputing it on each comparison. The int cast turns
        // differences under 1 into ties, and since Collections.sort is stable, those POIs keep
        // their input order.
        Collections.sort(poisList, (o1, o2) ->
                (int) (o1.calculateDistant(center) - o2.calculateDistant(center)));
        // The caller's list is not modified; the adapter switches to the new filtered list.
        this.pois = poisList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_poi_scenicfood, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // Type 0 selects one badge background, and any other value selects the other.
        if (type == 0)
            viewHolder.rl_top.setBackgroundResource(R.mipmap.no_blue_icon);
        else
            viewHolder.rl_top.setBackgroundResource(R.mipmap.no_red_icon);
        final Pois poi = pois.get(position);
        // Both branches are set because holders are recycled. INVISIBLE keeps the badge's space so
        // every card lays out the same.
        if (position == 0)
            viewHolder.rl_top.setVisibility(View.VISIBLE);
        else
            viewHolder.rl_top.setVisibility(View.INVISIBLE);
        // The picture path is appended straight onto the fixed image endpoint prefix.
        Glide.with(context).load("https://media.example/api/image" + poi.getPicture()).into(viewHolder.riv);
        viewHolder.tv_name.setText(poi.getName() + "");
        // A new HttpService is created for each bind. The holder's star text and Star view are
        // passed to getPoiStats for it to fill.
        new HttpService(context).getPoiStats(0, poi.getId(), null, null, viewHolder.tv_star_num, viewHolder.star);
        // If filtering was skipped and the POI has no distance text, string concatenation shows
        // "null".
        viewHolder.tv_juli.setText("距离 " + poi.getDisMKm());
        viewHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The POI is captured as final at bind time, so the tap reports the item shown on
                // this card.
                poiOnclickInterface.onclick(poi);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pois.size();
    }

    /**
     * Caches each card's views once per inflation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl, rl_top;
        RoundImageView riv;
        TextView tv_name, tv_star_num, tv_juli;
        Star star;

        public ViewHolder(View view) {
            super(view);
            rl = view.findViewById(R.id.rl);
            riv = view.findViewById(R.id.riv);
            rl_top = view.findViewById(R.id.rl_top);
            tv_name = view.findViewById(R.id.tv_name);
            star = view.findViewById(R.id.star);
            tv_star_num = view.findViewById(R.id.tv_star_num);
            tv_juli = view.findViewById(R.id.tv_juli);
        }
    }
}
