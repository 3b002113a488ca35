/*
 * Binds a list of Pois to RecyclerView rows. Each row shows a name, a one-decimal score with a
 * star rating, a distance, a picture loaded through Glide and up to two tags. The distance is
 * measured from the location held in Content. Each row has a navigation button that opens a
 * NativeDialog from the adapter's latLng to the POI, and tapping the row passes the POI to the
 * PoiListInterface. The ok flag decides whether the navigation button stays visible. The position
 * of the last row bound is kept for ViewId.
 */
package com.landaria.app.tools.baidumap.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.c_2;
import com.willy.ratingbar.ScaleRatingBar;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.destination.poi.model.PoiTag;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.tools.arcamera.daohang.Location;
import com.landaria.app.tools.arcamera.daohang.NativeDialog;
import com.landaria.app.util.FormatUtils;
import com.landaria.app.util.Utils;
import com.landaria.app.util.view.RoundImageView;

import java.util.List;

public class MapPoisAdapter extends RecyclerView.Adapter<MapPoisAdapter.ViewHolder> {

    private Context context;
    private List<Pois> pois;
    /**
     * Holds the position of the row bound most recently, not a selected row, and ViewId returns
     * it.
     */
    private int position;
    /**
     * Start point for navigation only; the distance text uses Content.lat and Content.lon instead.
     */
    private LatLng latLng;
    private PoiListInterface poiListInterface;//点击详情跳入点击事件
    /**
     * When false, each bound row's navigation button is made invisible.
     */
    private boolean ok;

    public MapPoisAdapter(Context context, List<Pois> pois, LatLng latLng, boolean ok, PoiListInterface poiListInterface) {
        this.context = context;
        this.pois = pois;
        this.latLng = latLng;
        this.ok = ok;
        this.poiListInterface = poiListInterface;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_bdmap_poi_item, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This is overwritten on every bind, so after scrolling it holds whichever row
        // RecyclerView bound last.
        this.position = position;
        Pois item = pois.get(position);
        holder.tvName.setText(item.getName());
        Double commentScore = item.getBrowseAndCommentNumBean().commentsScore;
        // A null score shows the text "0" and zero stars; otherwise the score goes to keepPlaces
        // with 1 place and to the rating bar as a float.
        holder.tvScore.setText(commentScore == null ? "0" : FormatUtils.keepPlaces(commentScore, 1));
        holder.ratingBar.setRating(commentScore == null ? (float) 0.0 : Float.parseFloat(String.valueOf(commentScore)));
        // The start point comes from Content, while the navigation dialog below starts from the
        // adapter's latLng.
        LatLng startLatlng = new LatLng(Content.lat, Content.lon);
        LatLng endLatlng = new LatLng(item.getLocation().getLat(), item.getLocation().getLon());
        String keyDistance = "距您";
        holder.tvDistance.setText(keyDistance + Utils.formatDistance(DistanceUtil.getDistance(startLatlng, endLatlng)));

        c_2 request = Glide.b(context).a("https://app1.example/gkiwi/osvc/image" + item.getPicture());
        request.a_13(true);
        request.a(holder.riv);

        int count;
        final List<PoiTag> tags = item.getTags();
        // When tags is null, no tag is shown, and the steps below still run for this row.
        // At most two tags are shown: a list of 5 tags gives count 2, and a list of 1 gives 1.
        if (tags == null) {
            count = 0;
        } else if (tags.size() < 2) {
            count = tags.size();
        } else {
            count = 2;
        }


        // Recycled holders still carry tag views from an earlier row, so they are cleared before
        // this row's tags are added.
        holder.llTag.removeAllViews();


        for (int i = 0; i < count; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_poi_tags_item, null);
            TextView tv = view.findViewById(R.id.tv_tag);
            tv.setText(tags.get(i).getName());
            holder.llTag.addView(view);
        }

        // The listener is set again on every bind, so a recycled button opens the dialog for this
        // row's item. The end point uses item.getLat and getLon, not getLocation as the distance
        // does.
        holder.rlNav.setOnClickListener(v -> {
            Location locNow = new Location(latLng.latitude, latLng.longitude);
            Location locEnd = new Location(item.getLat(), item.getLon(), item.getName());

            NativeDialog chooseDialog = new NativeDialog(context, locNow, locEnd);
            chooseDialog.show();
        });
        if (!ok) {
            holder.rlNav.setVisibility(View.INVISIBLE);
        }

        // Tapping the row hands the bound Pois to the callback given in the constructor.
        holder.itemView.setOnClickListener(v -> {

            poiListInterface.onClick(item);
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor, which the adapter keeps by reference rather
        // than copying.
        return pois.size();
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ScaleRatingBar ratingBar;//分值
        private LinearLayout llTag;
        private RoundImageView riv;
        private TextView tvName, tvScore, tvDistance;
        private final RelativeLayout rlNav;

        public ViewHolder(View itemView) {
            super(itemView);
            ratingBar = itemView.findViewById(R.id.rb_rating_bar);
            riv = itemView.findViewById(R.id.riv);
            tvName = itemView.findViewById(R.id.tv_name);
            tvScore = itemView.findViewById(R.id.tv_score);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            rlNav = itemView.findViewById(R.id.rl_nav);
            llTag = itemView.findViewById(R.id.ll_tag);
        }
    }

    /**
     * Returns the position from the latest onBindViewHolder call, or 0 before any row is bound.
     */
    public int ViewId() {
        return position;
    }
}
