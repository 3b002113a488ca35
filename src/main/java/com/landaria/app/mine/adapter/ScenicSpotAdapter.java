/*
 * Shows a numbered ranking of points of interest with name, English name, picture and up to two
 * tags, and opens PoiDetailActivity for the tapped item. Numbering continues from an offset given
 * at construction, so a later page can continue the count.
 */
package com.landaria.app.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.model.Pois;

import java.util.List;

public class ScenicSpotAdapter extends BaseQuickAdapter<Pois,BaseViewHolder> {
        Context context;
    List<Pois> list;
    /**
     * Number of entries ranked before this list, added to each row's number.
     */
    int beforNum;
    public ScenicSpotAdapter(Context context, @NonNull List<Pois> list, int num) {
        super(R.layout.layout_destination_module_hotdestination_item2, list);
        this.context=context;
        this.list=list;
        this.beforNum = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, Pois item) {
        // With beforNum 10, the row at layout position 0 shows "NO.11".
        helper.setText(R.id.tv_num,"NO."+(beforNum+helper.getLayoutPosition()+1));
        helper.setText(R.id.tv_hot,item.getName());
        helper.setText(R.id.tv_hot2,item.getNameEn());

        // The picture field is appended directly to a fixed base address.
        Glide.with(context).load( "https://app1.travel.example/gkiwi/osvc/image" + item.getPicture()).into((ImageView) helper.getView(R.id.iv_hot));

        helper.getView(R.id.r1).setOnClickListener(v->{
            Intent intent = new Intent(context, PoiDetailActivity.class)
                    .putExtra("poiId",item.getId());
                    context.startActivity(intent);
        });


        // At most two tags are shown: a list of five gives two views, a list of one gives one.
        int min=2;

        List<String> taglist=item.jsonToList(item.getTags());
        if (taglist==null){
            // A null tag list ends the bind before ll_tag is touched.
            return;
        }
        if (taglist.size()<2){
            min=taglist.size();
        }

                ((LinearLayout) helper.getView(R.id.ll_tag)).removeAllViews();
                // ll_tag is emptied just before this loop so recycled rows do not accumulate tag
                // views across binds.
                for (int i=0;i<min;i++){
                    View view = LayoutInflater.from(context).inflate(R.layout.layout_poi_tags_item3,null);
                    TextView tv = view.findViewById(R.id.tv_tag);
                    tv.setText(taglist.get(i));
                    ((LinearLayout) helper.getView(R.id.ll_tag)).addView(view);
                }

    }

    /**
     * Keeps the list field in step with the data handed to the base adapter by setNewData.
     */
    public void setDatas(List<Pois> mDatas) {
        this.list = mDatas;
        setNewData(mDatas);
    }
}
