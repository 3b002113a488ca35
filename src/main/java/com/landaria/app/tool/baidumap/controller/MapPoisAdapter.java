/*
 * Binds a list of POIs to RecyclerView rows, each showing a name, a picture loaded with Glide, up
 * to two tags, a collect icon and a navigation button. Each bind asks HttpService for the POI's
 * collected state. Tapping the icon asks HttpService to toggle that state, with this adapter as
 * the SetLoveInterface callback. success then updates the Pois entry and the icon, and both
 * callbacks show toasts, all through runOnUiThread. The navigation button opens a NativeDialog
 * from latLng to the POI and is hidden in every row when ok is false. The context must be an
 * Activity, because the callbacks cast it to one.
 */
package com.landaria.app.tool.baidumap.controller;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.poi.bean.SetLoveInterface;
import com.landaria.app.tool.arcamera.daohang.Location;
import com.landaria.app.tool.arcamera.daohang.NativeDialog;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.view.RoundImageView;

import java.util.List;

public class MapPoisAdapter extends RecyclerView.Adapter<MapPoisAdapter.ViewHolder> implements SetLoveInterface {
    Context context;
    List<Pois> pois;
    LatLng latLng;
    /**
     * When false, the navigation button is hidden in every bound row; it is set once in the
     * constructor.
     */
    boolean ok;

    public MapPoisAdapter(Context context, List<Pois> pois, LatLng latLng, boolean ok) {
        this.context = context;
        this.pois = pois;
        this.latLng = latLng;
        this.ok = ok;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_bdmap_poi_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Kept so ViewId can report it; it holds whichever position was bound last, which need not
        // be the row a user taps.
        this.position = position;
        final Pois pois_1 = pois.get(position);
        //请求是否收藏
        httpService.getPoiStats(context, pois_1, viewHolder.im_like);
        viewHolder.im_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is passed through and comes back as poi_list_id in success, together
                // with this same icon view.
                httpService.setIsLove(MapPoisAdapter.this, pois_1, position, viewHolder.im_like);
            }
        });

        viewHolder.tv_name.setText(pois_1.getName());
        // The picture path is appended to a fixed base URL; skipMemoryCache makes Glide bypass its
        // in-memory cache for these images.
        Glide.with(context).load("https://app.travelguide.example/gkiwi/osvc/image"+pois_1.getPicture()).skipMemoryCache(true).into(viewHolder.riv);
        final List<String> tags = pois_1.getTags();
        // Show at most two tags: 5 tags give 2, 1 tag gives 1, an empty or missing list gives 0.
        int size = 2;
        if (tags == null) {
            size = 0;
        } else if (tags.size() < 2) {
            size = tags.size();
        }
        //移除viewholder里的添加过的标签item
        viewHolder.ll_tag.removeAllViews();
        for (int j = 0; j < size; j++) {
            View item_tag = LayoutInflater.from(context).inflate(R.layout.layout_poi_tags_item, null);
            ((TextView) item_tag.findViewById(R.id.tv_tag)).setText(tags.get(j));
            viewHolder.ll_tag.addView(item_tag);
        }
        //导航
        viewHolder.rl_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Location current_location = new Location(latLng.latitude, latLng.longitude);
                Location destination = new Location(pois_1.getLat(), pois_1.getLon(), pois_1.getName());
                NativeDialog nativeDialog = new NativeDialog(context, current_location, destination);
                nativeDialog.show();
            }
        });
        // Nothing sets the button back to VISIBLE, which holds only because ok never changes after
        // construction.
        if (ok == false) {
            viewHolder.rl_nav.setVisibility(View.INVISIBLE);
        }

    }

    private int position;

    @Override
    public int getItemCount() {
        return pois.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView im_like;
        private RoundImageView riv;
        private TextView tv_name;
        private final RelativeLayout rl_nav;
        private LinearLayout ll_tag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            im_like = itemView.findViewById(R.id.im_like);
            riv = itemView.findViewById(R.id.riv);
            tv_name = itemView.findViewById(R.id.tv_name);
            rl_nav = itemView.findViewById(R.id.rl_nav);
            ll_tag = itemView.findViewById(R.id.ll_tag);
        }
    }

    HttpService httpService = new HttpService(context);

    @Override
    public void success(int which, int poi_list_id, final ImageView imageView) {
        switch (which) {
            case 0://添加
                // The model flag is set at once so that the list entry agrees with the icon shown.
                pois.get(poi_list_id).setCollecting(true);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "收藏成功。", Toast.LENGTH_SHORT).show();
                        Glide.with(context).load(R.mipmap.collect_icon_on).into(imageView);
                    }
                });

                break;
            case 1://取消收藏
                pois.get(poi_list_id).setCollecting(false);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "取消收藏成功。", Toast.LENGTH_SHORT).show();
                        Glide.with(context).load(R.mipmap.collect_icon_off).into(imageView);
                    }
                });

                break;
            case 2://error
                // On error the POI's collected state and its icon are left as they were.
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "网络错误。", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    @Override
    public void fail() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, "网络错误。", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Returns the position stored by the latest onBindViewHolder call.
     */
    public int ViewId() {
        return position;
    }
}
