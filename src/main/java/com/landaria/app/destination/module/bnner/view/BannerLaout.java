/*
 * Builds a destination header from a list of banners and a city: a looping ViewPager backed by
 * BannerAdapter, a row of dot indicators sized by the selected page, and text views for the city.
 * initView must run before bannerPlay, which reads the list that initView stores and needs at
 * least one banner. bannerPlay starts a Handler loop that advances the pager each delayMillis
 * while the open gate allows. Video banners close the gate, and the adapter reopens it through
 * over(). Attaching the view to a window restarts the loop, and detaching it stops the loop.
 */
package com.landaria.app.destination.module.bnner.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.destination.poi.view.ImageListDisplayActivity;
import com.landaria.app.homepage.model.Banner;
import com.landaria.app.destination.module.bnner.controller.BannerAdapter;
import com.landaria.app.destination.module.bnner.controller.VideoOnmouseInterface;
import com.landaria.app.util.StringUtil;
import com.landaria.app.homepage.model.CityInfo;

import java.util.List;

public class BannerLaout extends LinearLayout implements VideoOnmouseInterface{

    Context context;
    private RadioGroup radiogroup;
    private RadioButton radioButton;
    private ViewPager viewPager;
    private List<Banner> list;
    private TextView tv_place;
    private TextView tv_weather;
    private TextView tv_title;
    private ImageView iv_choice;
    private TextView tv_place2;
    private long delayMillis;
    int pagerPosition;
    Handler handler;
    /**
     * Gates auto-advance. bannerPlay opens it unless the first banner is a video, and over() opens
     * it when a video has finished, so the pager waits on a video until it ends.
     */
    boolean open = false;
    FragmentActivity activity;

    public BannerLaout(Context context) {
        super(context);
        this.context = context;
    }

    public BannerLaout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * These getters return views found by the latest initView call and are null before the first
     * one.
     */
    public ImageView getiv_choice(){
        return iv_choice;
    }

    public TextView gettv_place(){
        return tv_place;
    }
    public TextView gettv_place2(){
        return tv_place2;
    }

    /**
     * Calling again replaces the whole inflated layout, adapter and indicator row with new ones
     * built from the given list.
     */
    public void initView(List<Banner> list, CityInfo city) {
         removeAllViews();
        this.list=list;
        View view = View.inflate(context, R.layout.layout_destination_refreshable_view,null);
        ImageView imageView = view.findViewById(R.id.im_list);
        // Tapping the list icon opens the image list screen without passing any extras.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,ImageListDisplayActivity.class);
                context.startActivity(intent);
            }
        });
        iv_choice = view.findViewById(R.id.iv_choice);

        radiogroup = view.findViewById(R.id.radiogroup);
        viewPager = view.findViewById(R.id.viewPager);
        // The layout passes itself as the callback, so finished videos reopen the auto-advance
        // gate.
        BannerAdapter adpter = new BannerAdapter(context,list,delayMillis,this);
        viewPager.setAdapter(adpter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Manual swipes update pagerPosition too, so the next automatic tick advances from
                // the page the user left.
                pagerPosition = position;
                int selected = position % list.size();
                // The selected dot is 8dp, dots up to two places away are 6dp, and the rest are
                // 4dp. Distance does not wrap around the ends. With 6 banners and dot 1 selected,
                // dots 0, 2 and 3 are 6dp, and dots 4 and 5 are 4dp.
                for (int dot = 0; dot < radiogroup.getChildCount(); dot++) {
                    RadioButton radioButton = (RadioButton) radiogroup.getChildAt(dot);
                    int wH;
                    if (dot == selected) {
                        wH=8;
                        radioButton.setBackgroundResource(R.mipmap.piont1);
                    }else if ((dot == selected-1&&dot > -1 ) || (dot == selected+1&&dot < radiogroup.getChildCount()) || (dot == selected-2&&dot > -1 ) || (dot == selected+2&&dot < radiogroup.getChildCount())) {
                        wH=6;
                        radioButton.setBackgroundResource(R.mipmap.piont2);
                    }else{
                        wH=4;
                        radioButton.setBackgroundResource(R.mipmap.piont3);
                    }
                    LayoutParams ps = new LayoutParams(dip2px(getContext(),wH), dip2px(getContext(), wH));
                    ps.leftMargin=dip2px(getContext(), 6);
                    radioButton.setLayoutParams(ps);

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Initial sizes assume banner 0 is selected and match what onPageSelected computes for
        // position 0.
        for (int i = 0; i < list.size(); i++) {
            radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.indicator_item_layout, viewPager, false).findViewById(R.id.radioButton);
            radioButton.setId(i);
            int wH;
            if(i==0){
                wH=8;
                radioButton.setBackgroundResource(R.mipmap.piont1);
            }else if(i==1||i==2){
                wH=6;
                radioButton.setBackgroundResource(R.mipmap.piont2);
            }else{
                wH=4;
                radioButton.setBackgroundResource(R.mipmap.piont3);
            }
            RadioGroup.LayoutParams ps = new RadioGroup.LayoutParams(dip2px(getContext(),wH), dip2px(getContext(), wH));
            ps.leftMargin=dip2px(getContext(), 6);
            radiogroup.addView(radioButton,ps);
        }

        tv_place = view.findViewById(R.id.tv_place);
        tv_place2 = view.findViewById(R.id.tv_place2);
        tv_weather = view.findViewById(R.id.tv_weather);
        tv_title = view.findViewById(R.id.tv_title);
        // If any city field throws here, for example a null English name, the text views after it
        // are left without text.
        try {
            tv_place.setText(StringUtil.getEmptyString(city.getCity()));
            tv_place2.setText(city.getCityEn().toUpperCase());
            tv_title.setText(city.getDescription());
        }catch (Exception e){

        }
        addView(view);
    }

    /**
     * Rounds to the nearest pixel: 6dp at density 1.75 gives 10.5 plus 0.5, which is 11.
     */
    public int dip2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A handler is created only on the first call. Later calls still reset pagerPosition and the
     * gate, but they start no second loop.
     */
    public void bannerPlay(long delayMillis){
        this.delayMillis=delayMillis;
        // Starting at a multiple of the list size maps pagerPosition to banner 0. With 3 banners
        // it is 300, and the first advance sets item 301, which is banner 1.
        pagerPosition = list.size()*100;
        open = list.get(0).getUrlType() != 1;
        if(handler==null){
            handler=new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Each tick queues the advance and then schedules the next tick. The loop
                    // runs while the view is attached; while open is false it only skips the advance.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(open){
                                viewPager.setCurrentItem(++pagerPosition);
                                Banner banner = list.get(pagerPosition%list.size());
                                // For example, with the banners image, video, image, the tick
                                // reaching item 301 lands on the video and closes the gate. The
                                // pager then stays there until over() fires.
                                if(banner.getUrlType()==1){
                                    open=false;
                                }
                            }
                        }
                    });
                    Message msg1 = handler.obtainMessage(0);
                    handler.sendMessageDelayed(msg1, delayMillis);
                }
            };
            // Only the first tick is scheduled here; handleMessage schedules each later one.
            Message msg1 = handler.obtainMessage(0);
            handler.sendMessageDelayed(msg1, delayMillis);
        }
    }

    public void setActivity(FragmentActivity activity){
        this.activity=activity;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The hasMessages check keeps a second tick chain from starting when one is still queued.
        if(handler!=null && !handler.hasMessages(0)){
            handler.sendMessageDelayed(handler.obtainMessage(0), delayMillis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if(handler!=null){
            // Clearing all messages and callbacks stops the loop and any queued advance while the
            // view is detached.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void over() {
        // The adapter calls this when a video finishes, and the next tick then advances the pager.
        open = true;
    }
}
