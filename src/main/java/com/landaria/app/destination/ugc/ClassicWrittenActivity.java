/*
 * Screen for editing a classic travel footprint. It registers itself as click handler for six of
 * its rows and sets up a vertical XRecyclerView with an inflated header and a
 * ClassicWrittenNewListAdapter over classicWrittenBeanList. Of the registered rows, only the
 * directory row reacts: it opens an action sheet whose chosen item is just echoed in a toast. The
 * layout comes from setLayout, and the list header and adapter are attached in initView.
 */
package com.landaria.app.destination.ugc;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.destination.ugc.adapter.ClassicWrittenNewListAdapter;
import com.landaria.app.destination.ugc.bean.ClassicWrittenBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑经典游玩足迹
 */

public class ClassicWrittenActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.rl_release)
    RelativeLayout rlRelease;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;

    @BindView(R.id.iv_directory)
    ImageView ivDirectory;
    @BindView(R.id.tv_directory)
    TextView tvDirectory;
    @BindView(R.id.rl_directory)
    RelativeLayout rlDirectory;
    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.rl_bottom_release)
    RelativeLayout rlBottomRelease;
    @BindView(R.id.rl_bottom_title)
    RelativeLayout rlBottomTitle;
    @BindView(R.id.rl_bottom_mainbody)
    RelativeLayout rlBottomMainbody;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Backing list for the adapter. It is only created in initData, so the adapter built in
     * initRecyclerview receives whatever this field holds when that method runs.
     */
    private List<ClassicWrittenBean> classicWrittenBeanList;
    @Override
    protected void initView() {
        // All six rows send their clicks to onClick below. Only rl_directory has a case there, so
        // taps on the other five fall through the switch and do nothing.
        rlDirectory.setOnClickListener(this);
        rlSave.setOnClickListener(this);
        rlRelease.setOnClickListener(this);
        rlBottomRelease.setOnClickListener(this);
        rlBottomTitle.setOnClickListener(this);
        rlBottomMainbody.setOnClickListener(this);
        initRecyclerview();
    }

    @Override
    protected void initData() {
      classicWrittenBeanList=new ArrayList<>();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_classic_written;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id, so each registered view needs its own case here to have any
        // effect.
        switch (v.getId()) {
            case R.id.rl_directory://弹出选择目录
                // Action sheet with a cancel button and two items. The listener gets the tapped
                // item's index and only shows it in a short toast; for example, the second item
                // gives position 1.
                AlertView mAlertView = new AlertView("上传头像", null, "取消", null,
                        new String[]{"拍照", "从相册中选择"},
                        this,
                        AlertView.Style.ActionSheet,
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object obj, int position) {
                                Toast.makeText(BaseActivity.baseContext, "点击了第" + position + "个", Toast.LENGTH_SHORT).show();
                            }
                        });
                mAlertView.show();
                break;
        }
    }


    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Vertical orientation stacks the header and the list items top to bottom.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        ClassicWrittenNewListAdapter classicWrittenListAdapter = new ClassicWrittenNewListAdapter(classicWrittenBeanList, this);
        //添加头部
        View head = LayoutInflater.from(this).inflate(R.layout.written_footprint_header_layout, (ViewGroup) findViewById(android.R.id.content), false);
        // The header is added before setAdapter, so it is already in place when the adapter is
        // attached.
        recyclerview.addHeaderView(head);
        recyclerview.setAdapter(classicWrittenListAdapter);
    }
}
