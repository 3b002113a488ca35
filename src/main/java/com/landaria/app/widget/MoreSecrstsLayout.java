/*
 * A LinearLayout that shows an optional title above a vertical list, with one row for each string
 * passed in. Each constructor inflates include_more_secrets_layout without a root, lets initView
 * look up the title and RecyclerView in it and set a layout manager that does not scroll, and then
 * adds the view as a child. setData sets the title, replaces the list and installs a new
 * CommonAdapter. That adapter binds each string to a row's image, title, date and browse count,
 * and it fills the row's TagFlowLayout with a fixed pair of tags.
 */
package com.landaria.app.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.util.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *更多秘境
 */

public class MoreSecrstsLayout extends LinearLayout {

    private RecyclerView rvMore;
    private Context context;
    private View view;
    private TextView tvTitle;
    private List<String> listData;
    private CommonAdapter<String> commonAdapter;

    /**
     * Every constructor inflates the layout and calls initView.
     */
    public MoreSecrstsLayout(Context context) {
        this(context, null);
        // The two-argument constructor has already set context, so this assignment stores the same
        // value again.
        this.context = context;
    }

    public MoreSecrstsLayout(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        listData = new ArrayList<>();
        this.context = context;
        // Inflated with a null root, so the layout root's layout_ attributes are ignored and
        // addView gives it this LinearLayout's default layout params.
        view = LayoutInflater.from(context).inflate(R.layout.include_more_secrets_layout, null);
        // initView must follow inflation because it looks up its children in view.
        initView();
        addView(view);
    }

    public MoreSecrstsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listData = new ArrayList<>();
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.include_more_secrets_layout, null);
        initView();
        addView(view);
    }

    public MoreSecrstsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        listData = new ArrayList<>();
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.include_more_secrets_layout, null);
        initView();
        addView(view);
    }

    public void initView(){
        rvMore = view.findViewById(R.id.rv_more);
        tvTitle = view.findViewById(R.id.tv_more);
        // The RecyclerView refuses vertical scrolling itself, so rows beyond its visible height
        // are reachable only if an enclosing view scrolls.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //设置布局管理者
        rvMore.setLayoutManager(linearLayoutManager);
    }
    public void setData(List<String> list,String title){
        // A null or empty title hides the title with GONE, so it takes no space. Any other title
        // is shown.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(StringUtil.getEmptyString(title));
        }else{
            tvTitle.setVisibility(GONE);
        }
        // The caller's list reference is kept as is, and a new adapter is built on every call
        // rather than reusing commonAdapter.
        listData = list;
        commonAdapter = new CommonAdapter<String>(context,R.layout.rv_item_footprint_more_layout,listData) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {

            }

            @Override
            public void convert(ViewHolder holder, String s) {
                // The row's single string s serves as the image source, title, date and browse
                // count alike.
                ImageView ivFootmarkBg = holder.getView(R.id.iv_img);
                TagFlowLayout tagFlowLayout = holder.getView(R.id.tf_flowlayout);
                // The placeholder drawable is shown until Glide has loaded the image into the row.
                Glide.with(context).load(StringUtil.getEmptyString(s)).placeholder(R.mipmap.img_1).into(ivFootmarkBg);
                holder.setText(R.id.tv_title, StringUtil.getEmptyString(s));
                holder.setText(R.id.tv_datetime, StringUtil.getEmptyString(s));
                holder.setText(R.id.tv_browse_num, StringUtil.getEmptyString(s));

                // The tag list is the same two entries for every row, whatever s holds.
                List<String> list = new ArrayList<String>();
                list.add("岛屿");
                list.add("亲子游");

                String[] mVals = new String[]
                        {"Hello", "Android"
                        };

                // Each bind creates a new TagAdapter, so a recycled row's tags are fully replaced.
                tagFlowLayout.setAdapter(new TagAdapter<String>(list) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Inflating against tagFlowLayout with attachToRoot false applies
                        // label_item_layout's layout params without attaching the view, so the
                        // flow layout can add it itself.
                        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.label_item_layout, tagFlowLayout, false);
                        tv.setText(StringUtil.getEmptyString(s));
                        return tv;
                    }
                });
            }
        };
        rvMore.setAdapter(commonAdapter);
        // Refreshes the new adapter so that its rows are bound from the list passed to this call.
        commonAdapter.notifyDataSetChanged();
    }
}
