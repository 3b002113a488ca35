/*
 * Shows the signed-in user's footprint list in a one-page pager and puts the total item count in
 * the toolbar. initData creates the single PersonalFootPrintFragment, builds the per-user
 * footprint-draft URL and wraps the fragment in the pager adapter, and initView then attaches that
 * adapter. onCreate starts the ID-list request. The service answers through getMineFootPrintIDs,
 * the GetMineFootPrintInterface callback, which updates the count badge.
 */
package com.landaria.app.user.view;

import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.ugc.bean.FootPrintListBrowseNumBean;
import com.landaria.app.user.view.adapter.MyPagerAdapter;
import com.landaria.app.user.view.beans.MineFootPrintIdListBean;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.Utils;
import com.landaria.app.util.controller.GetMineFootPrintInterface;

import java.util.ArrayList;
import java.util.List;

public class MineFootPrintActivity extends ToolBarActivity implements PersonalFootPrintFragment.FragmentInteraction, GetMineFootPrintInterface {

    @BindView(R.id.vp_view_pager)ViewPager vpViewPager;
    @BindView(R.id.rl_back)RelativeLayout rlBack;
    @BindView(R.id.tv_toolbar_count)TextView tvToolbarCount;
    @BindView(R.id.rl_edit)RelativeLayout rlEdit;
    @BindView(R.id.status_bar)View statusBar;
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyPagerAdapter adapter;
    /**
     * Request URL for the user's footprint drafts, built once in initData from the cached user ID.
     * onCreate reads it, so it must be set before that request is sent.
     */
    private StringBuilder sbIdsUrl;

    @Override
    protected int setLayout() {
        return R.layout.activity_mine_foot_print;
    }

    @Override
    protected void initData() {
        fragmentList.add(PersonalFootPrintFragment.newInstance("1",""));
        sbIdsUrl = new StringBuilder();
        sbIdsUrl.append("https://api.service.example/gkiwi/svc/v2.2/").append("user/").append(CacheLoginUtil.getUserId())
                .append("/footprint_draft");
        adapter = new MyPagerAdapter(getSupportFragmentManager(),fragmentList);
    }

    @Override
    protected void initView() {
        vpViewPager.setAdapter(adapter);
        // The status bar spacer is VISIBLE only when Utils.isMethodsCompat accepts LOLLIPOP;
        // otherwise it is GONE, so it takes no layout space.
        statusBar.setVisibility(Utils.isMethodsCompat(Build.VERSION_CODES.LOLLIPOP) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        rlEdit.setOnClickListener(this);
        rlBack.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sbIdsUrl is assigned only in initData, so this request needs initData to have run before
        // this line; a null builder would throw here.
        httpService.getMineFootprintIdList(this,sbIdsUrl.toString(),mPage,mSize);
    }

    @Override
    public void onClick(View v) {
        // The back button finishes the activity; other view IDs fall through with no effect.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void process(int totalSize) {

    }


    @Override
    public void getMineFootPrintIDs(MineFootPrintIdListBean bean) {
        if (bean != null){
            Integer count = bean.getTotalElements();
            // A null or non-positive total hides the badge. For example, 5 makes it visible with
            // text "5", while 0 or null leaves it GONE with its old text untouched. A null bean
            // changes nothing.
            tvToolbarCount.setVisibility(count == null || count <= 0 ? View.GONE : View.VISIBLE);
            if (count != null && count > 0 ){
                tvToolbarCount.setText(String.valueOf(count));
            }
        }
    }

    @Override
    public void getFootPrintListBrowseData(List<FootPrintListBrowseNumBean> bean) {

    }

}
