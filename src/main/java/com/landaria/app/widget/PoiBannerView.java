/*
 * Shows a list of Banner items in a paging view with a row of radio-button dots beneath it, and
 * can advance the pages on a timer. initView must run first: it inflates the layout, builds the
 * adapter and dots, and wires a page listener that resizes the dots around the selected page.
 * bannerPlay then starts a Handler tick that moves one page per delay, but only while the open
 * flag is set. Reaching a banner whose urlType is 1 clears the flag, and over() sets it again.
 * Attaching to and detaching from the window restart and stop the tick.
 */
package com.landaria.app.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.destination.poi.adapter.PoiBannerAdapter;
import com.landaria.app.homepage.controller.VideoOnmouseInterface;
import com.landaria.app.homepage.model.Banner;
import com.landaria.app.util.LogUtil;

import java.util.List;

public class PoiBannerView extends LinearLayout implements VideoOnmouseInterface {
    private Context context;
    private NoScrollViewPager viewPager;
    private RadioGroup radiogroup;
    /**
     * Auto-advance interval in ms, set by bannerPlay; also handed to the adapter and reused when
     * the view is reattached.
     */
    private long delayMillis;
    Handler handler;
    private List<Banner> list;
    /**
     * Raw pager index; banners and dots are looked up with pagerPosition % list.size().
     */
    int pagerPosition;
    private TextView tvPlace;
    private TextView tvPlace2;
    Activity activity;
    /**
     * Gates the auto-advance tick: while false, ticks still fire but do not change page.
     */
    boolean open = false;

    public PoiBannerView(Context context) {
        super(context);
        this.context = context;
    }

    public PoiBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TextView getTvPlace() {
        return tvPlace;
    }

    public TextView getTvPlace2() {
        return tvPlace2;
    }



    public void initView(final List<Banner> list) {
        // Clears any earlier inflated layout, so calling initView again replaces the banner
        // instead of stacking a second one.
        this.removeAllViews();
        this.list = list;
        View view = View.inflate(this.context, R.layout.item_poi_banner_layout, null);
        radiogroup = view.findViewById(R.id.radiogroup);
        viewPager = view.findViewById(R.id.viewPager);
        LogUtil.e("initView==1111111===");
        // With a single banner the dots are hidden and setScroll gets false.
        radiogroup.setVisibility(list.size() > 1 ? VISIBLE : GONE);
        viewPager.setScroll(list.size() > 1);
        // Passes the current delayMillis field, which is 0 unless bannerPlay has already run, and
        // this view as the VideoOnmouseInterface.
        PoiBannerAdapter sliderPagerAdapter = new PoiBannerAdapter(context, list, delayMillis, this);
        viewPager.setAdapter(sliderPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.e();
            }

            @Override
            public void onPageSelected(int position) {
                pagerPosition = position;
                // Maps the raw index to a banner index; e.g. position 503 with 5 banners gives dot
                // 3.
                int cp = position % list.size();
                for (int i = 0; i < radiogroup.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) radiogroup.getChildAt(i);
                    int dip2px = 4;
                    if (i == cp) {
                        dip2px = 8;
                        radioButton.setBackgroundResource(R.mipmap.piont1);
                    } else if (i == (cp - 1) || ((i == (cp + 1) && i < radiogroup.getChildCount()) || i == (cp - 2) || (i == (cp + 2) && i < radiogroup.getChildCount()))) {
                        dip2px = 6;
                        radioButton.setBackgroundResource(R.mipmap.piont2);
                    } else {
                        radioButton.setBackgroundResource(R.mipmap.piont3);
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dip2px(PoiBannerView.this.getContext(), dip2px), dip2px(PoiBannerView.this.getContext(), dip2px));
                    layoutParams.leftMargin = dip2px(PoiBannerView.this.getContext(), 6);
                    radioButton.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.e();
            }
        });
        for (int i = 0; i < list.size(); i++) {
            // Inflates with viewPager only as the source of layout params, without attaching, then
            // takes the radio button out of the item layout.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.indicator_item_layout, viewPager, false).findViewById(R.id.radioButton);
            // Ids equal the banner index, 0 to size - 1.
            radioButton.setId(i);
            int dip2px = 4;
            // Initial sizing matches onPageSelected for cp = 0: dot 0 is large, dots 1 and 2 are
            // medium, and the rest are small.
            if (i == 0) {
                dip2px = 8;
                radioButton.setBackgroundResource(R.mipmap.piont1);
            } else if (i == 1 || i == 2) {
                dip2px = 6;
                radioButton.setBackgroundResource(R.mipmap.piont2);
            } else {
                radioButton.setBackgroundResource(R.mipmap.piont3);
            }
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(dip2px(getContext(), dip2px), dip2px(getContext(), dip2px));
            layoutParams.leftMargin = dip2px(getContext(), 6);
            radiogroup.addView(radioButton, layoutParams);
        }
        this.addView(view);
    }

    /**
     * Converts dp to whole pixels by screen density, rounding half up; e.g. 4dp at density 2.625
     * gives 10.5 + 0.5 = 11px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @SuppressLint("HandlerLeak")
    public void bannerPlay(long delayMillis) {
        this.delayMillis = delayMillis;
        pagerPosition = list.size() * 100;
        open = list.get(0).getUrlType() != 1;
        if (handler == null) {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Each tick moves one page. If the banner now shown has urlType 1, it clears
                    // open, so the following ticks leave the page there until over() is called.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(open){
                            viewPager.setCurrentItem(++pagerPosition);
                            if(list.get(pagerPosition%list.size()).getUrlType()==1){
                                open = false;
                            }}
                        }
                    });
                    // Re-posts itself, so the tick keeps running while the view is attached.
                    Message message = handler.obtainMessage(0);
                    // This delay is the parameter captured when the handler was created, not the
                    // field.
                    handler.sendMessageDelayed(message, delayMillis);
                }
            };
            Message message = handler.obtainMessage(0);
            handler.sendMessageDelayed(message, delayMillis);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void over() {
        open = true;

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the tick only if bannerPlay built the handler and no tick is pending, so
        // reattaching never queues two.
        if (handler != null && !handler.hasMessages(0)) {
            handler.sendEmptyMessageDelayed(0, delayMillis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Drops both the pending tick message and any posted page-change runnable, which stops
            // auto-advance while detached.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
