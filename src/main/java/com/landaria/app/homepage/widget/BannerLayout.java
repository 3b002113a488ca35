/*
 * Builds the home header from a banner list and a CityInfo, then autoplays it. initView must run
 * first: it sets list, the pager, its BannerAdapter (which is passed this layout) and one
 * indicator dot per banner. bannerPlay then starts a Handler loop that advances pagerPosition once
 * every delayMillis. onPageSelected writes pagerPosition back, so manual swipes and autoplay share
 * one counter. The loop waits on a banner with urlType 1 until over() is called. It stops when the
 * view is detached and restarts when the view is attached again.
 */
package com.landaria.app.homepage.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.Constant;
import com.landaria.app.R;
import com.landaria.app.destination.poi.view.ImageListDisplayActivity;
import com.landaria.app.homepage.adapter.BannerAdapter;
import com.landaria.app.homepage.controller.VideoOnmouseInterface;
import com.landaria.app.homepage.model.Banner;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Header banner with a ViewPager of banners, a dot indicator, and the city name, weather and
 * description. Autoplay moves on only while open is true; bannerPlay sets it unless the first
 * banner is a video, and over() sets it.
 */
public class BannerLayout extends LinearLayout implements VideoOnmouseInterface {

    private ViewPager viewPager;
    private RadioGroup radiogroup;
    private RadioButton radioButton;
    Context context;
    private List<Banner> list;
    private long delayMillis;
    int pagerPosition;
    Handler handler;
    private TextView tv_place, tv_place2, tv_weather, tv_title;
    private ImageView iv_choice, iv_weather;
    /**
     * Rebuilt by each initView call and cleared again before the temperature text is appended.
     */
    private StringBuilder sbTemperature;
    FragmentActivity activity;
    /**
     * Read by each autoplay tick; false holds the current page but does not stop the tick loop.
     */
    boolean open = false;
    public BannerLayout(Context context) {
        super(context);
        this.context = context;
    }

    public BannerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ImageView getiv_choice() {
        return iv_choice;
    }

    public TextView gettv_place() {
        return tv_place;
    }

    public TextView gettv_place2() {
        return tv_place2;
    }

    /**
     * Rebuilds the whole header: earlier children are removed, so a repeat call replaces the
     * header rather than appending to it. list must be non-empty, because the code below uses
     * list.size() as a modulus and reads list.get(0).
     */
    public void initView(List<Banner> list,  CityInfo cityInfo) {
        sbTemperature = new StringBuilder();
        LogUtil.e("initView==0000===");
        removeAllViews();
        this.list = list;
        View view = inflate(context, R.layout.layout_destination_refreshable_view, null);
        ImageView im_list = view.findViewById(R.id.im_list);
        // The gallery receives only banners with urlType 0, in list order, and is titled with the
        // city name; other banner types are skipped.
        im_list.setOnClickListener(v -> {
            ArrayList<String> images = new ArrayList<>();
            for (Banner banner : list) if (banner.getUrlType() == 0) images.add(banner.getBannerUrl());
            Intent intent = new Intent(context, ImageListDisplayActivity.class)
                    .putExtra("mTitle", cityInfo.getCity()).putStringArrayListExtra("imageList", images);
            context.startActivity(intent);

        });
        iv_choice = view.findViewById(R.id.iv_choice);
        radiogroup = view.findViewById(R.id.radiogroup);
        viewPager = view.findViewById(R.id.view_pager);

        LogUtil.e("initView==1111111===");
        BannerAdapter bannerAdapter = new BannerAdapter(context, list, this);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                LogUtil.v("");
            }

            @Override
            public void onPageSelected(int position) {
                pagerPosition = position; // 设置当前点击到的页

                // Autoplay counts upward from list.size() * 100, so the modulo maps any position
                // back to a banner; with 5 banners, position 502 gives page 2.
                int page = position % list.size();
                for (int i = 0; i < radiogroup.getChildCount(); i++) {// 遍历点
                    RadioButton rb = (RadioButton) radiogroup.getChildAt(i);
                    int len = 4;
                    if (i == page) {// 把小点当做选项button处理，如果等于当前页，小点选中
                        len = 8;
                        rb.setBackgroundResource(R.mipmap.piont1);
                    } else {// 否则显示未选中的小点
                        // Dots up to two places from the current one are mid-sized. With page 2 of
                        // 5, dots 0, 1, 3 and 4 get 6 dp with piont2 and dot 2 gets 8 dp; with
                        // page 0, dots 3 and 4 stay at 4 dp.
                        if (i == page - 1 || (i == page + 1 && i < radiogroup.getChildCount())
                                || i == page - 2 || (i == page + 2 && i < radiogroup.getChildCount())) {
                            len = 6;
                            rb.setBackgroundResource(R.mipmap.piont2);
                        } else {
                            rb.setBackgroundResource(R.mipmap.piont3);
                        }
                    }
                    //设置radioButton的宽高
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dip2px(getContext(), len), dip2px(getContext(), len));
                    //设置左边距
                    params.leftMargin = dip2px(getContext(), 6);
                    rb.setLayoutParams(params);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // Builds the starting row to match page 0, using the same sizing that onPageSelected
        // applies later: dot 0 large, dots 1 and 2 medium, the rest small.
        for (int i = 0; i < list.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View item = inflater.inflate(R.layout.indicator_item_layout, viewPager, false);
            radioButton = item.findViewById(R.id.radioButton);
            radioButton.setId(i);
            int len = 4;
            if (i == 0) {// 默认选中第一个
                len = 8;
                radioButton.setBackgroundResource(R.mipmap.piont1);
            } else {
                if (i == 1) {
                    len = 6;
                    radioButton.setBackgroundResource(R.mipmap.piont2);
                } else if (i == 2) {
                    len = 6;
                    radioButton.setBackgroundResource(R.mipmap.piont2);
                } else {
                    radioButton.setBackgroundResource(R.mipmap.piont3);
                }
            }
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(dip2px(getContext(), len), dip2px(getContext(), len));
            // 设置左间距
            layoutParams.leftMargin = dip2px(getContext(), 6);
            radiogroup.addView(radioButton, layoutParams);
        }

        tv_place = view.findViewById(R.id.tv_place);
        // Any failure in this block, such as a null English city name or a weather index outside
        // the image array, is logged and skips the remaining steps. The header is still added
        // below.
        try {
            tv_place.setText(StringUtil.getEmptyString(cityInfo.getCity()));
            tv_place2 = view.findViewById(R.id.tv_place2);
            tv_place2.setText(cityInfo.getCityEn().toUpperCase());
            tv_weather = view.findViewById(R.id.tv_weather);
            iv_weather = view.findViewById(R.id.iv_weather);
            tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(cityInfo.getDescription());
            StringUtil.clearString(sbTemperature);
            // Produces text such as "12-20℃" from the minimum and maximum temperatures.
            sbTemperature.append(cityInfo.getTmp_min())
                    .append("-")
                    .append(cityInfo.getTmp_max())
                    .append("℃");
            LogUtil.e("sbTemperature----" + sbTemperature.toString());
            LogUtil.e("sbTemperature----" + cityInfo.getCond_code_position());
            tv_weather.setText(sbTemperature.toString());
            iv_weather.setImageResource(Constant.HomePage.getWeatherImages()[cityInfo.getCond_code_position()]);
            // The text and the icon are hidden together when the minimum temperature is blank,
            // even though both were filled in above.
            tv_weather.setVisibility(CStringUtils.isBlank(cityInfo.getTmp_min()) ? View.GONE : View.VISIBLE);
            iv_weather.setVisibility(CStringUtils.isBlank(cityInfo.getTmp_min()) ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            LogUtils.d(e.getLocalizedMessage());
        }

        addView(view);
    }


    /**
     * Rounds to the nearest pixel: at density 2.75, 8 dp gives 8 × 2.75 + 0.5 = 22.5, which is
     * truncated to 22 px.
     */
    public int dip2px(Context context, float dpValue) {
        // 获取当前手机的像素密度
        final float scale = context.getResources().getDisplayMetrics().density;
        // 四舍五入取整
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Each call resets the counter and the gate, but the Handler and its loop are created only
     * once, so repeated calls never start a second loop. The loop reschedules with the delayMillis
     * argument of that first call, while onAttachedToWindow restarts with the field, which later
     * calls do update.
     */
    @SuppressLint("HandlerLeak")
    public void bannerPlay(long delayMillis) {
        this.delayMillis = delayMillis;

        // With 5 banners this gives 500, which maps to banner 0; the first tick moves to 501,
        // which is banner 1.
        pagerPosition = list.size() * 100; // 使页面可以向右滑动
        open = list.get(0).getUrlType() != 1;
        if (handler == null) {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Each tick posts the page change and then schedules the next tick, so the
                    // loop runs while the view is attached. It only skips advancing while open is false.
                    handler.post(() -> {
                        if (open) {
                            viewPager.setCurrentItem(++pagerPosition);// 切换到下一页
                            // Landing on a banner with urlType 1 closes the gate after the move,
                            // so autoplay stays on that page until over() opens it again.
                            if (list.get(pagerPosition % list.size()).getUrlType() == 1) {
                                open = false;
                            }
                        }

                    });
                    Message msg2 = handler.obtainMessage(0);
                    handler.sendMessageDelayed(msg2, delayMillis);
                }
            };
            Message msg = handler.obtainMessage(0);
            handler.sendMessageDelayed(msg, delayMillis);
        }
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Reopens the gate, so the next tick moves past the current banner.
     */
    @Override
    public void over() {
        open = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The hasMessages check prevents a second loop when a tick is still queued. Nothing
        // happens here before bannerPlay has created the handler.
        if (handler != null && !handler.hasMessages(0)) {
            handler.sendEmptyMessageDelayed(0, delayMillis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes both the queued ticks and the posted page changes, which stops the
        // loop until the view is attached again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
