/*
 * Feeds a ListView with POI rows, each showing a circular thumbnail and the POI name followed by
 * its distance. Data is swapped in through setDatas, which redraws the list. The adapter listens
 * for clicks on each row's name text and forwards them to the MyClickListener given at
 * construction. That text view's tag holds the row position, so the receiver can find the clicked
 * POI.
 */
package com.landaria.app.tool.arcamera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.tool.arcamera.content.Content;
import com.landaria.app.tool.arcamera.util.GlideCircleTransform;
import com.landaria.app.tool.arcamera.view.MarqueeTextView;
import com.landaria.app.destination.poi.model.Pois;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class XListViewAdapter extends BaseAdapter implements View.OnClickListener {
  private ArrayList<Pois> datas;
  MyClickListener myClickListener;
  private Context context;

  /**
   * Replaces the list reference and redraws; passing null leaves the list empty, because getCount
   * then returns 0.
   */
  public void setDatas(ArrayList<Pois> datas) {
    this.datas = datas;
    notifyDataSetChanged();
  }

  public interface MyClickListener {
    void clickListener(View v);
  }

  public XListViewAdapter(Context context, MyClickListener myClickListener) {
    this.myClickListener = myClickListener;
    this.context = context;
  }

  /**
   * The view passed on is the row's name text, whose tag is its Integer position.
   */
  @Override
  public void onClick(View v) {
    myClickListener.clickListener(v);
  }

  class MyViewHolder {


    private ImageView imageView;
    private MarqueeTextView textView;

    MyViewHolder(View view) {
      imageView = view.findViewById(R.id.imageView);
      textView = view.findViewById(R.id.tv_poi_item);
      TextView textView1 = view.findViewById(R.id.tv_num);
      // INVISIBLE hides the number label but keeps its space in the row layout.
      textView1.setVisibility(View.INVISIBLE);
    }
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
    // No item object or ID is exposed here; click handling relies on the position tag instead.
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    MyViewHolder myViewHolder;
    // A recycled row already carries its holder in the tag, so inflation and view lookups happen
    // only for new rows.
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.poi_item_new, parent, false);
      myViewHolder = new MyViewHolder(convertView);
      convertView.setTag(myViewHolder);
    } else {
      myViewHolder = (MyViewHolder) convertView.getTag();
    }
    // The distance is truncated to whole meters. At 1000 or more it is shown in km with one
    // decimal: 2345 gives 2.345, formatted as "2.3km". Below that, 950 gives "950m".
    int temp = (int) datas.get(position).getDistance();
    String distance;
    if (temp >= 1000) {
      double temp3 = temp;
      DecimalFormat df = new DecimalFormat("#.0");
      distance = df.format(temp3 / 1000) + "km";
    } else {
      distance = temp + "m";
    }

    myViewHolder.textView.setText(datas.get(position).getName() + "  " + distance + "   ");
    // The position is stored so onClick's receiver can map the view back to its row.
    myViewHolder.textView.setTag(position);
    myViewHolder.textView.setOnClickListener(this);

    // The image URL is picPath, then the POI picture, then the picPath2 scale query; the image is
    // cropped to a circle and cross-faded over 1000 ms.
    Glide.with(context.getApplicationContext())
            .load(Content.picPath+datas.get(position).getPicture()+Content.picPath2)
      .bitmapTransform(new GlideCircleTransform(context.getApplicationContext()))
      .crossFade(1000)
      .into(myViewHolder.imageView);
    return convertView;
  }
}
