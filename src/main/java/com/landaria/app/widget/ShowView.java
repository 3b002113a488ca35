/*
 * Full-state placeholder that inflates an image, hint text and refresh button into itself and
 * swaps the image and text by state code. It starts in the loading state. A click on the button
 * returns it to loading and then calls the retry listener, so the listener can call show with the
 * outcome.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landaria.app.R;

public class ShowView extends LinearLayout implements View.OnClickListener {
    /**
     * State codes passed to show; only codes 1 to 4 change the image and text.
     */
    public static final int LOADDING = 0; //加载数据中
    public static final int NO_DATA = 1; //没有数据
    public static final int NO_NET = 2;  //没有网络
    public static final int TIME_OUT = 3;    //请求网络超时
    public static final int NO_SEARCH_DATA = 4; //没有搜索数据
    private View view;
    private ImageView hintImg; //图片
    private TextView hintTv;  //描述文字
    private Button refreshBtn;//刷新按钮
    private RetryListerner retryListener;

    public interface RetryListerner {
        void retry();
    }

    public ShowView(Context context) {
        super(context);
        initView(context);
    }


    public ShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    private void initView(Context context) {
        Log.i("初始化view", "initView");
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout here and returns this view itself, so
        // view is the ShowView.
        view = inflater.inflate(R.layout.data_empty_layout, this);
        hintImg = view.findViewById(R.id.img_Hint);
        hintTv = view.findViewById(R.id.tv_hint);
        refreshBtn = view.findViewById(R.id.btn_empty);
        refreshBtn.setOnClickListener(this);

        show(LOADDING);
    }


    @Override
    public void onClick(View arg0) {
        // Makes the view visible again before retry; LOADDING leaves the current image and text in
        // place.
        show(LOADDING);
        if (retryListener != null) {
            retryListener.retry();
        }
    }

    /**
     * 设置重新请求数据的刷新监听
     */
    public void setOnRetryListener(RetryListerner listerner) {
        retryListener = listerner;
    }


    /**
     * 显示view
     */
    public void show(int state) {
        // Every call makes the view visible. LOADDING and unknown codes fall to default and keep
        // whatever image and text were set last, and the refresh button is never touched here.
        view.setVisibility(VISIBLE);
        switch (state) {
            case NO_NET:
                hintImg.setImageResource(R.drawable.wifi_img);
                hintTv.setText(R.string.noNetwork);
                break;
            case NO_DATA:
                hintImg.setImageResource(R.drawable.content_img);
                hintTv.setText(R.string.noData);
                break;

            case NO_SEARCH_DATA:
                hintImg.setImageResource(R.drawable.search_img);
                hintTv.setText(R.string.no_search_data);
                break;
            case TIME_OUT:
                hintImg.setImageResource(R.drawable.data_loading_failure);
                hintTv.setText(R.string.dataLoadingFailure);
                break;
            default:
                break;
        }
    }

}
