/*
 * Sets up a writing screen with a vertical XRecyclerView that has an inflated header and a list
 * adapter over a list that starts empty. Six layouts send their clicks to this activity. onClick
 * handles only rl_directory, which opens a two-option action sheet whose choice is only logged.
 * initListener and initToolbar are empty.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.LogUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.destination.ugc.adapter.ClassicWrittenNewListAdapter;
import com.landaria.app.destination.ugc.beans.ClassicWrittenBean;

import java.util.ArrayList;
import java.util.List;

public class ClassicWrittenActivity extends BaseActivity {

    @BindView(R.id.rl_directory)
    RelativeLayout rlDirectory;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.rl_release)
    RelativeLayout rlRelease;
    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_directory)
    ImageView ivDirectory;
    @BindView(R.id.tv_directory)
    TextView tvDirectory;
    @BindView(R.id.rl_bottom_release)
    RelativeLayout rlBottomRelease;
    @BindView(R.id.rl_bottom_title)
    RelativeLayout rlBottomTitle;
    @BindView(R.id.rl_bottom_mainbody)
    RelativeLayout rlBottomMainbody;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Created in initData and passed to the adapter in initRecyclerview. If initView ran before
     * initData, the adapter would receive null.
     */
    private List<ClassicWrittenBean> classicWrittenBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_classic_written;
    }

    @Override
    protected void initView() {
        // The activity is the single click listener for all six layouts, so every tap lands in
        // onClick below.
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
        classicWrittenBeanList = new ArrayList<>();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_directory:
                // Shows a bottom action sheet with a title, a cancel button and two plain options.
                // The tapped option's index reaches onItemClick, which only logs.
                new AlertView("上传头像", null, "取消", null,
                        new String[]{"拍照", "从相册中选择"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        LogUtils.e();
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        ClassicWrittenNewListAdapter writtenListAdapter = new ClassicWrittenNewListAdapter(classicWrittenBeanList, this);
        // The header is inflated against the content root for layout parameters only. It is added
        // before setAdapter, so the list shows it from the first layout.
        View header = LayoutInflater.from(this).inflate(R.layout.written_footprint_header_layout,
                (ViewGroup) findViewById(android.R.id.content), false);
        recyclerview.addHeaderView(header);
        recyclerview.setAdapter(writtenListAdapter);
    }
}
