/*
 * Builds one point-of-interest label: it inflates the item layout, shows the poi's name with a
 * formatted distance, loads its picture as a circle and shifts the label sideways by how far the
 * poi's angle is from the current direction. Only the constructor that takes a Pois fills the
 * view; the other constructors leave poi null, so initView returns at once and the view stays
 * empty. The finished view is tagged "poi" and starts INVISIBLE, so its owner can find these
 * labels and reveal them later.
 */
package com.landaria.app.tool.arcamera.view;

import android.content.Context;
import android.os.Build;
import androidx.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.tool.arcamera.content.Content;
import com.landaria.app.tool.arcamera.util.GlideCircleTransform;
import com.landaria.app.destination.poi.model.Pois;

import java.text.DecimalFormat;

/**
 * 名称:poi项目
 * 描述:poi
 * Class to display poi information
 *
 */
public class PoiView extends LinearLayout{

	/**
	 * Set only by the constructor that takes a Pois, before initView runs; while it is null
	 * initView adds nothing.
	 */
	Pois poi;
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public PoiView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context);
	}

	public PoiView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public PoiView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public PoiView(Context context,  Pois poi) {
		super(context);
		this.poi = poi;
		initView(context);
	}
	@SuppressWarnings("deprecation")
	private void initView(Context context) {
		if (this.poi == null) {
			return;
		}
		View view = LayoutInflater.from(context).inflate(R.layout.poi_item_new, null);
		RelativeLayout poi = view.findViewById(R.id.poi_item);
		MarqueeTextView title = poi.findViewById(R.id.tv_poi_item);
		String distance = this.poi.getDistance()+"";
		String args = "";
		// Kilometres from 1000 up with one decimal, whole metres below that: 999 shows as "999m",
		// while 1000 becomes 1000/1000 = 1, formatted "#.0" as "1.0km".
		if(this.poi.getDistance()>=1000){
			DecimalFormat decimalFormat = new DecimalFormat("#.0");
			args = decimalFormat.format(this.poi.getDistance()/1000)+"km";
		}else{
			args = (int)this.poi.getDistance()+"m";
		}
		title.setText(this.poi.getName() + "  "+args+"   ");
		TextView num = poi.findViewById(R.id.tv_num);
		num.setVisibility(View.INVISIBLE);
		ImageView avatar = poi.findViewById(R.id.imageView);
		// The picture URL is the poi's picture value placed between Content.picPath and
		// Content.picPath2; the request is bound to the application context and fades in over 1000
		// ms.
		Glide.with(context.getApplicationContext())
				.load(Content.picPath +this.poi.getPicture()+Content.picPath2)
				.bitmapTransform(new GlideCircleTransform(context.getApplicationContext()))
				.crossFade(1000)
				.into(avatar);
		// A poi whose angle equals Content.currentDirection lands at x 0; every unit of difference
		// moves it by Content.DISPLACEMENT pixels, to the left when negative.
		int x = (int) ((this.poi.getAngle() - Content.currentDirection) * Content.DISPLACEMENT);
		setX(x);
		// Only the poi_item layout is added to this view; the tag and INVISIBLE state let the
		// owner find these labels and show them later.
		addView(poi);
		setTag("poi");
		setVisibility(INVISIBLE);
	}


}
