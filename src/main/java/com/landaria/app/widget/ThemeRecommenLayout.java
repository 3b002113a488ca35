/*
 * A CustomView that shows recommended theme items as a two-column card grid with a link to the
 * full list. The parent class takes the content layout from contentResID, and the annotated fields
 * match those that ThemeRecommenLayout_ViewBinding assigns. setData is the entry point: it keeps
 * the tag, makes the RecyclerView a non-scrolling two-column grid and attaches a fresh adapter
 * over the given list. Each card loads its first picture and shows its title. Tapping a card posts
 * the item id on EventBus, while the see-more link opens the theme strategy list route with the
 * kept tag.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.landaria.app.R;
import com.landaria.app.destination.event.ThemeDetailsRecommendationItemClickEvent;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.view.RoundImageView;
import com.landaria.core.router.Router;
import com.landaria.core.widget.CustomView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ThemeRecommenLayout extends CustomView {
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_to_see_more)
    TextView tvToSeeMore;
    @BindView(R.id.rv_more)
    RecyclerView rvMore;

    private Context context;
    /**
     * Only the one-argument constructor creates an empty list; setData replaces it with the
     * caller's list.
     */
    private List<ThemeStrategyDetailsBean> listData ;
    /**
     * Null until setData runs, then sent as the mTag extra when see-more is tapped.
     */
    private String selectedTag;

    public ThemeRecommenLayout(Context context) {
        super(context);
        this.context=context;
        listData=new ArrayList<>();
    }

    public ThemeRecommenLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    @Override
    protected int contentResID() {
        return R.layout.include_more_secrets_layout;
    }

    /**
     * Runs on every setData call and installs a new layout manager each time; vertical scrolling
     * is turned off so the grid does not scroll on its own.
     */
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvMore.setLayoutManager(gridLayoutManager);
        rvMore.setHasFixedSize(true);

    }
    @OnClick(R.id.tv_to_see_more)
    public void onSeeMore(){
        Router.build("/ugc/theme_strategy_list")
                .withString("mTag", selectedTag).navigation(context);
    }

    public void setData(List<ThemeStrategyDetailsBean> mListData,String selectedTag) {
        this.selectedTag = selectedTag;
        initView();
        listData = mListData;


        CommonAdapter<ThemeStrategyDetailsBean> commonAdapter = new CommonAdapter<ThemeStrategyDetailsBean>(context, R.layout.item_theme_recommen_layout, mListData) {

            @Override
            protected void convert(ViewHolder holder, ThemeStrategyDetailsBean detailsBean, int position) {

                FrameLayout flRoot = holder.getView(R.id.fl_root);

                // Left-column items (even positions) get a left margin, SizeUtils.dp2px(15). Right-column
                // items start with no left margin.
                if (position % 2 == 0) {
                    // Both columns get a 20dp top margin. The left card's 10dp right margin is the
                    // gap between columns, and the right card's 15dp right margin mirrors the left
                    // card's outer 15dp.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(20),SizeUtils.dp2px(10),0);
                    flRoot.setLayoutParams(layoutParams);
                } else {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, SizeUtils.dp2px(20),SizeUtils.dp2px(15),0);
                    flRoot.setLayoutParams(layoutParams);
                }


                RoundImageView imageView = holder.getView(R.id.iv_recommen_iamge);
                TextView tvTitle = holder.getView(R.id.tv_title);

                // Uses the first picture, so each item needs at least one. A URL starting with
                // http, https included, is used as is; anything else goes through
                // UrlUtils.appendImageUrl.
                String url = detailsBean.getPictures().get(0);
                ImageLoaderUtils.loadImage(context, url.startsWith("http") ? url : UrlUtils.appendImageUrl(url), imageView);

                tvTitle.setText(StringHelper.nullToEmpty(detailsBean.getTitle()));

                holder.itemView.setOnClickListener(v ->
                        EventBus.getDefault().post(new ThemeDetailsRecommendationItemClickEvent(detailsBean.getId())));

            }
        };

        // A new adapter is attached on every setData, so earlier rows are replaced rather than
        // appended to.
        rvMore.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();

    }
}
