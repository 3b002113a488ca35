/*
 * A recommendation section that lists footprint entries in a RecyclerView that does not scroll
 * within itself, plus a link that routes to the footprint list screen. setData is the entry point.
 * It sets up the layout manager and a fresh adapter whose convert binds each entry's thumbnail,
 * title with badge span, time, read and comment counts, and tags. Row taps are reported to the
 * caller's TravelsDetailsRecommendItemClick with the entry id.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landaria.app.R;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.interfaces.TravelsDetailsRecommendItemClick;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.StringBuilderUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ViewHelper;
import com.landaria.core.router.Router;
import com.landaria.core.widget.CustomView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class FootPrintRecommenLayout extends CustomView {
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_to_see_more)
    TextView tvToSeeMore;
    @BindView(R.id.rv_more)
    RecyclerView rvMore;
    private List<FootPrintDetailsBean> listData;
    private Context context;
    private CommonAdapter<FootPrintDetailsBean> commonAdapter;

    public FootPrintRecommenLayout(Context context) {
        super(context);
        this.context = context;
        listData = new ArrayList<>();
    }

    public FootPrintRecommenLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int contentResID() {
        return R.layout.include_more_secrets_layout;
    }

    /**
     * Called from setData on every call, so each call installs a new layout manager.
     */
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvMore.setLayoutManager(layoutManager);
        rvMore.setHasFixedSize(true);
    }

    @OnClick(R.id.tv_to_see_more)
    public void onSeeMore() {
        // Navigation uses the context that was passed to the constructor.
        Router.build("/ugc/foot_print_list").navigation(context);
    }

    /**
     * Each call builds a new adapter over mListData, so passing a new list replaces every row.
     * itemClick must be non-null, because every row's tap calls it.
     */
    public void setData(List<FootPrintDetailsBean> mListData, TravelsDetailsRecommendItemClick itemClick) {
        initView();
        listData = mListData;
        rvMore.setAdapter(commonAdapter = new CommonAdapter<FootPrintDetailsBean>(context, R.layout.rv_item_footprint_more_layout, mListData
        ) {
            @Override
            protected void convert(ViewHolder holder, FootPrintDetailsBean detailsBean, int position) {
                // The counts on the second line come from this statistics object, which must be
                // present.
                CommonStatistics commentNumBean = detailsBean.getBrowseAndCommentNumBean();
                ImageView imageView = holder.getView(R.id.iv_pic);
                TextView tvTitle = holder.getView(R.id.tv_title);
                TagFlowLayout tagFlowLayout = holder.getView(R.id.id_flowlayout);
                // The first picture is the thumbnail, so each entry needs at least one picture.
                String pUrl = detailsBean.getPictures().get(0);
                ImageLoaderUtils.loadImage(FootPrintRecommenLayout.this.context, pUrl, imageView);
                // The title text is set first and the span is appended after it. ViewHelper
                // receives the title and the recommended and quality flags to build that span.
                tvTitle.setText(StringUtil.getUgcDetailsTitle(detailsBean.getTitle()));
                tvTitle.append(ViewHelper.addImageSpan(mContext, detailsBean.getTitle(), detailsBean.isRecommend(), detailsBean.isQuality()));
                holder.setText(R.id.tv_datetime, DateFormatUtil.convertTimeToString(detailsBean.getDeltaTime(), 0));
                holder.setText(R.id.tv_browse_num, StringBuilderUtil.stringAppend(4, commentNumBean.reads, "浏览\t\t", commentNumBean.comments, "评论"));
                // Each tag becomes a label_item_layout TextView inflated with attachToRoot false,
                // so the label itself is returned for the flow layout to place. The name passes
                // through StringUtil.getEmptyString before display.
                tagFlowLayout.setAdapter(new TagAdapter<FootPrintDetailsBean.TagsBean>(detailsBean.getTags()) {

                    @Override
                    public View getView(FlowLayout parent, int position, FootPrintDetailsBean.TagsBean o) {
                        TextView textView = (TextView) LayoutInflater.from(FootPrintRecommenLayout.this.context)
                                .inflate(R.layout.label_item_layout,
                                        tagFlowLayout, false);
                        textView.setText(StringUtil.getEmptyString(o.getName()));
                        return textView;
                    }
                });
                // The spacer shows only on the first row: position 0 shows it, and positions 1 and
                // up hide it.
                holder.setVisible(R.id.v_spac, position == 0);
                holder.itemView.setOnClickListener(v -> {
                    itemClick.onContentChanged(detailsBean.getId());
                });
            }
        });
        commonAdapter.notifyDataSetChanged();
    }
}
