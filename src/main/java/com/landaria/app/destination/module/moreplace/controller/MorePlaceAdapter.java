/*
 * Binds a list of City objects to inflated rows, setting two text views from getCity and getCityEn
 * and loading the first picture with Glide from a fixed URL prefix. Tapping a row's r1 container
 * calls the shared GetCityInterface with the bound position and the constant 6. Item ids equal
 * adapter positions, and the count comes straight from the list, which must not be null.
 */
package com.landaria.app.destination.module.moreplace.controller;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.util.bean.City;
import com.landaria.app.util.controller.GetCityInterface;

import java.util.List;

public class MorePlaceAdapter extends RecyclerView.Adapter<MorePlaceAdapter.ViewHolder> {

    Context context;
    List<City> list;
    GetCityInterface getCityInterface;

    public MorePlaceAdapter(Context context, List<City> list, GetCityInterface getCityInterface) {
        this.context = context;
        this.list = list;
        this.getCityInterface = getCityInterface;
    }

    @NonNull
    @Override
    public MorePlaceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View item = LayoutInflater.from(context).inflate(R.layout.layout_destination_module_moreplace_item, viewGroup, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull MorePlaceAdapter.ViewHolder viewHolder, final int i) {
        viewHolder.tv_moreplace.setText(list.get(i).getCity());
        viewHolder.tv_moreplace2.setText(list.get(i).getCityEn());
        viewHolder.r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the position captured at bind time; 6 is always passed as the second
                // argument.
                getCityInterface.OnItemListener(i,6);
            }
        });
        List<String> strs = list.get(i).getPictures();
        // With no pictures, no load is started and any earlier load on the view is cleared.
        if (strs!=null && strs.size()>0){
            // Only the first picture is used, and its path is appended to the prefix without a
            // separator, so a path of "/a.jpg" yields the prefix followed by "/a.jpg".
            String url = "https://images.example/gkiwi/osvc/image" + strs.get(0);
            // skipMemoryCache(true) makes Glide skip its memory cache for this image, so each
            // rebind loads it again instead of reusing a copy held in memory.
            Glide.with(context).load(url)
                    .skipMemoryCache(true)
                    .into(viewHolder.iv_moreplace);
        } else {
            // Rows are recycled, so without this a previous city's image or its pending load could
            // land on a row that has no pictures.
            Glide.clear(viewHolder.iv_moreplace);
            viewHolder.iv_moreplace.setImageDrawable(null);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once when the row is created, so binding does not repeat the
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout r1;

        private ImageView iv_moreplace;
        private TextView tv_moreplace;
        private TextView tv_moreplace2;

        public ViewHolder(View itemView) {
            super(itemView);
            r1 = itemView.findViewById(R.id.r1);
            iv_moreplace = itemView.findViewById(R.id.iv_moreplace);
            tv_moreplace = itemView.findViewById(R.id.tv_moreplace);
            tv_moreplace2 = itemView.findViewById(R.id.tv_moreplace2);
        }
    }
}
