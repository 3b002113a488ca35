/*
 * Binds a list of Chioice entries to footprint cards in a RecyclerView. Each card shows a cover
 * image, a title, a formatted date, view and comment counts and an optional tag row, and it opens
 * a detail route when tapped. The constructor keeps a reference to the caller's list, and
 * getItemCount and onBindViewHolder read that same list, so the owner must call notify methods to
 * show changes to it.
 */
package com.landaria.app.destination.poi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.homepage.adapter.FlowStringAdapter;
import com.landaria.app.homepage.model.Chioice;
import com.landaria.app.util.GlideLoader;
import com.landaria.app.util.Utils;
import com.landaria.app.util.view.FlowTagView;
import com.landaria.app.util.view.RoundImageView;
import com.landaria.core.router.Router;

import java.util.List;

public class NearFootAdapter extends RecyclerView.Adapter<NearFootAdapter.ViewHolder> {

    /**
     * Both fields are set once in the constructor. The list must not be null, because getItemCount
     * calls size() on it.
     */
    Context context;
    List<Chioice> chioices;
    public NearFootAdapter(Context context, List<Chioice> chioices) {
        this.context=context;
        this.chioices=chioices;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the item its layout params, and
        // RecyclerView attaches the view itself later.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_footprint_more_layout2,parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Chioice chioice=chioices.get(position);
        // The stored picture path is appended to a fixed image-service prefix, so getPic must hold
        // a relative path.
        GlideLoader.getInstance().loadImage(context, "https://app1.tripguide.example/gkiwi/osvc/image"+ chioice.getPic(),holder.iv_img);
        holder.tv_title.setText(chioice.getText());
        holder.tv_datetime.setText(Utils.getYMDText(chioice.getTime()));
        // The two counts are joined into one line, so view count 12 and comment count 3 show as
        // "12 浏览   3 评论".
        holder.tv_browse_num.setText(chioice.getLiulan()+" 浏览"+"   "+ chioice.getHuifu()+" 评论");

        // Holders are reused, so each branch sets visibility explicitly. Without the GONE branch,
        // a card with no tags would keep the previous item's tags visible. A new FlowStringAdapter
        // is built on every bind.
        if(chioice.getTag()!=null){
            FlowStringAdapter flowStringAdapter=new FlowStringAdapter(context);
            flowStringAdapter.setItems(chioice.getTag());
            holder.tf_flowlayout.setAdapter(flowStringAdapter);
            holder.tf_flowlayout.setVisibility(View.VISIBLE);
        }else{
            holder.tf_flowlayout.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so it captures this row's Chioice and a recycled
        // card never navigates with an earlier item's id.
        holder.rl.setOnClickListener(v->{
            Router.build("/ugc/foot_print_details").withString("footPrintDetailsId", chioice.getId()).navigation();
        });

    }

    @Override
    public int getItemCount() {
        return chioices.size();
    }

    /**
     * Looks up the card's child views once per inflated item, so onBindViewHolder only sets their
     * contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView iv_img;
        TextView tv_title;
        FlowTagView tf_flowlayout;
        TextView tv_datetime;
        TextView tv_browse_num;

        RelativeLayout rl;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_img=itemView.findViewById(R.id.iv_img);
            tv_title=itemView.findViewById(R.id.tv_title);
            tf_flowlayout=itemView.findViewById(R.id.tf_flowlayout);
            tv_datetime=itemView.findViewById(R.id.tv_datetime);
            tv_browse_num=itemView.findViewById(R.id.tv_browse_num);
            rl=itemView.findViewById(R.id.rl);

        }
    }
}
