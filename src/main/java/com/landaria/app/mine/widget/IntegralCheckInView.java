/*
 * Shows a check-in calendar in a seven-column grid inflated from include_checkin_layout, plus a
 * status line about tomorrow's points. init sets up the grid's layout manager and decoration.
 * setData tags each CheckInIntegralBean with item type 1 or 2 and installs a new
 * IntegralCheckInListAdapter. setTomorrowPoints fills the status text.
 */
package com.landaria.app.mine.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.mine.adapter.IntegralCheckInListAdapter;
import com.landaria.app.mine.beans.CheckInIntegralBean;
import com.landaria.core.widget.CustomView;

import java.util.List;

public class IntegralCheckInView extends CustomView {

    @BindView(R.id.rv_check_in_list)
    RecyclerView rvList;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private Context mContext;
    public IntegralCheckInView(Context context) {
        super(context);
        this.mContext=context;
    }

    public IntegralCheckInView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
    }

    @Override
    protected int contentResID() {
        return R.layout.include_checkin_layout;
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {

        super.init(attrs);


        initRv();


    }

    private void initRv(){
        // Seven spans per row: 7 items fill one row, and 10 items take two rows of 7 and 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 7){

            /**
             * 禁止滑动
             **/
            @Override
            public boolean canScrollVertically() {
                // Returning false stops the grid from scrolling vertically itself.
                return false;
            }
        };

        rvList.addItemDecoration(new PointsCheckInRvDecoration());
        rvList.setLayoutManager(gridLayoutManager);

    }

    /**
     * 前 signNum 项标记为已签到，其余为未签到
     **/
    public void setData(List<CheckInIntegralBean> list,int signNum) {

        // A null or empty list returns early and leaves any previous adapter in place.
        if (list==null||list.isEmpty()){
            return;
        }

        LogUtils.d("listAdapter----"+list.size());

        for (int i = 0; i < list.size(); i++) {

            // With signNum 3 and 7 items, indices 0–2 get type 1 and 3–6 get type 2. A signNum of
            // 0 or less makes all of them type 2, and a signNum of at least the size makes all
            // type 1. The beans are changed in place, so the caller's list keeps the new types.
            if (i<signNum){
                list.get(i).setItemType(1);
            }else {
                list.get(i).setItemType(2);
            }
        }

        IntegralCheckInListAdapter listAdapter = new IntegralCheckInListAdapter(list, signNum);
        rvList.setAdapter(listAdapter);


    }

    @SuppressLint("SetTextI18n")
    public void setTomorrowPoints(String pointsStr) {
        // If tvState was not bound, the text is skipped.
        if (tvState != null) {
            tvState.setText("今日已签，明日签到领"+pointsStr+"积分");
        }
    }
}
