/*
 * A ListView adapter that shows a list of Pois rows. Each row shows the name plus a distance
 * string in a marquee text view, and a circular thumbnail loaded through Glide. The list is
 * replaced as a whole through setDatas, which refreshes the view. Taps on a row's text go to the
 * MyClickListener given to the constructor, with the row index stored as the view's tag.
 */
package com.landaria.app.tools.arcamera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.landaria.app.R;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.tools.arcamera.content.Content;
import com.landaria.app.util.controller.GlideCircleTransform;
import com.landaria.app.tools.arcamera.view.MarqueeTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class XListViewAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private ArrayList<Pois> datas;

    public interface MyClickListener{
        void clickListener(View view);
    }

    MyClickListener myClickListener;

    public XListViewAdapter(Context context, MyClickListener listener) {
        this.myClickListener = listener;
        this.context = context;
    }

    /**
     * Stores the caller's list reference and redraws. A null list yields zero rows.
     */
    public void setDatas(ArrayList<Pois> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Passes the tapped view on unchanged; its tag holds the row index set in getView.
        myClickListener.clickListener(v);
    }

    @Override
    public int getCount() {
        if (datas != null) {
            return datas.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        View v;

        // Standard view recycling: the holder is stored in the row's tag on inflate and fetched
        // from it on reuse.
        if (convertView == null) {
            v = LayoutInflater.from(context).inflate(R.layout.poi_item_new,parent,false);
            myViewHolder = new MyViewHolder(v);

            v.setTag(myViewHolder);
        } else {
            v = convertView;
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        String strd;
        // Distance is cut to whole meters before formatting, e.g. 1534.7 becomes 1534, then 1.534
        // formatted with "#.0" gives "1.5km". 999.9 becomes 999 and gives "999m".
        double d = (int) datas.get(position).getDistance();
        if (d >= 1000) {
            DecimalFormat df = new DecimalFormat("#.0");
            strd = df.format(d / 1000) + "km";
        } else {
            strd = (int) d + "m";
        }
        myViewHolder.textView.setText(datas.get(position).getName() +
                "  " + strd + "   ");

        // Tagging the recycled text view with the current position lets the shared click handler
        // tell which row was tapped.
        myViewHolder.textView.setTag(position);
        myViewHolder.textView.setOnClickListener(this);
        // The URL is built as picPath + picture + picPath2, so picture must be a path fragment
        // that fits between the image prefix and the scale query.
        DrawableTypeRequest<String> request = Glide.with(context.getApplicationContext())
                .load(Content.picPath + datas.get(position).getPicture() + Content.picPath2);
        // Crops the thumbnail into a circle and fades it in over 1000 ms.
        request.bitmapTransform(new Transformation[]{new GlideCircleTransform(context.getApplicationContext())});
        request.crossFade(1000);
        request.into(myViewHolder.imageView);

        return v;
    }

    class MyViewHolder {
        private MarqueeTextView textView;
        private ImageView imageView;

        MyViewHolder(View v) {
            imageView = v.findViewById(R.id.imageView);
            textView = v.findViewById(R.id.tv_poi_item);
            // INVISIBLE, not GONE, so the number view keeps its layout space in the row.
            TextView tvNum = v.findViewById(R.id.tv_num);
            tvNum.setVisibility(View.INVISIBLE);
        }
    }

}
