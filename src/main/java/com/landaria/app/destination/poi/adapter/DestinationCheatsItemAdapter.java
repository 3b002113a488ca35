/*
 * Binds each cheat item's name and picture into a grid cell and, on tap, opens a detail screen
 * chosen by the text before the first dot of the item's object id. "poi", "footprint" and "theme"
 * each have their own screen, and any other prefix falls through to RecommedPlayDetailsActivity.
 * The adapter also implements three data callback interfaces: the list callbacks that have bodies
 * open a detail screen for the first element they receive, and the rest are empty. The context
 * passed in is used for inflation, image loading and every activity launch.
 */
package com.landaria.app.destination.poi.adapter;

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

import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.model.DestinationCheats;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.beans.RecommenedPlayIdBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyIdsBean;
import com.landaria.app.destination.ugc.view.activity.RecommedPlayDetailsActivity;
import com.landaria.app.destination.ugc.view.activity.ThemeStrategyDetailsActivity;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.controller.GetPoiInterface;
import com.landaria.app.util.controller.GetRecommendPlayIface;
import com.landaria.app.util.controller.ThemeStrategyInterface;
import com.landaria.core.router.Router;

import java.io.Serializable;
import java.util.List;

public class DestinationCheatsItemAdapter extends RecyclerView.Adapter<DestinationCheatsItemAdapter.ViewHolder> implements
        GetPoiInterface, ThemeStrategyInterface, GetRecommendPlayIface {
    /**
     * Shared by inflation, image loading and every startActivity call in this adapter, including
     * the callback methods.
     */
    private Context context;
    private List<DestinationCheats.ItemBean> list;
    CityInfo city;

    public DestinationCheatsItemAdapter(Context context, List<DestinationCheats.ItemBean> list, CityInfo city) {
        this.context = context;
        this.list = list;
        this.city = city;
    }

    @NonNull
    @Override
    public DestinationCheatsItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DestinationCheatsItemAdapter.ViewHolder viewHolder = new DestinationCheatsItemAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_poi_tags_item4,
                null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DestinationCheatsItemAdapter.ViewHolder holder, final int position) {
        DestinationCheats.ItemBean destinationCheats = list.get(position);
        holder.tv_tags.setText(list.get(position).getName());
        ImageLoaderUtils.loadImage(context, destinationCheats.picture, holder.ivCover);
        holder.llRoot.setOnClickListener(v -> {
            // The branch is picked from split("\\.")[0], the text before the first dot: "poi.42"
            // gives "poi" and "theme.7" gives "theme", while an id without a dot is compared
            // whole. Every branch passes on the full id, prefix included, not just the part after
            // the dot. A null id throws here.
            if (list.get(position).getObjectId().split("\\.")[0].equals("poi")) {
                Intent intent = new Intent(context, PoiDetailActivity.class);
                intent.putExtra("poiId", list.get(position).getObjectId());
                context.startActivity(intent);
            } else if (list.get(position).getObjectId().split("\\.")[0].equals("footprint")) {
                // Footprints are opened through the router by path rather than by an explicit
                // Intent, with the id under the key "footPrintDetailsId".
                Router.build("/ugc/foot_print_details").withString("footPrintDetailsId", list.get(position).getObjectId()).navigation();
            } else if (list.get(position).getObjectId().split("\\.")[0].equals("theme")) {
                Intent intent = new Intent(context, ThemeStrategyDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Only this branch adds FLAG_ACTIVITY_NEW_TASK; the other branches start their
                // activity with default flags.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                bundle.putString("strategyId", list.get(position).getObjectId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, RecommedPlayDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("playDetailId", list.get(position).getObjectId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

        });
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
     * Opens the POI detail screen with the first Pois object itself as a Serializable extra under
     * "poi", rather than an id. An empty list makes get(0) throw.
     */
    @Override
    public void getPois(List<Pois> poisList, int method) {
        Intent intent = new Intent(context, PoiDetailActivity.class);
        intent.putExtra("poi", (Serializable) poisList.get(0));
        context.startActivity(intent);
    }

    @Override
    public void getPois(Pois poisList, int method) {
    }

    @Override
    public void getThemeStratedyListId(ThemeStrategyIdsBean strategyIdsBean) {

    }

    /**
     * Opens ThemeStrategyDetailsActivity for the first entry's id. A null or empty list shows a
     * short toast instead.
     */
    @Override
    public void getThemeStratedyListData(List<ThemeStrategyDetailsBean> strategyBeanList) {
        if (null != strategyBeanList && !strategyBeanList.isEmpty()) {
            Intent intent = new Intent(context, ThemeStrategyDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("strategyId", strategyBeanList.get(0).getId());
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {
            ToastUtil.showShort("数据有误！");
        }

    }

    @Override
    public void getThemeStratedyRandomListData(List<ThemeStrategyDetailsBean> strategyIdsBean) {

    }

    @Override
    public void getRecommendPlayIdsBean(RecommenedPlayIdBean recommenedPlayIdBean) {

    }

    /**
     * This method has no empty check, unlike the theme callback: get(0) on an empty list throws
     * IndexOutOfBoundsException, so callers must deliver at least one element.
     */
    @Override
    public void getRecommendPlayListData(List<RecommenPlayDetailsBean> playDetailsBeans) {

        Intent intent = new Intent(context, RecommedPlayDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("playDetailId", playDetailsBeans.get(0).getId());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void getItineraryRandomListData(List<RecommenPlayDetailsBean> detailsBeans) {

    }

    /**
     * Caches the cell's label, clickable root and cover image, which are looked up once per
     * inflated view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_tags;
        private LinearLayout llRoot;
        private ImageView ivCover;

        public ViewHolder(View view) {
            super(view);
            tv_tags = view.findViewById(R.id.tv_tags);
            llRoot = view.findViewById(R.id.ll_root);
            ivCover = view.findViewById(R.id.iv_cover);
        }
    }
}
