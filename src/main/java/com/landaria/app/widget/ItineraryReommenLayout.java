/*
 * Shows a vertical, non-scrolling list of recommended itineraries inside a layout that CustomView
 * inflates from contentResID. ButterKnife binds the title, list and "see more" views. setData
 * stores the selected tag, sets up the list and installs an adapter. Each row shows a cover image,
 * a title tagged with the day count, a content summary and a flow of tag labels. Tapping a row
 * posts an EventBus event carrying the item id. Tapping "see more" opens the full list screen,
 * passing along the tag stored by setData.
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
import com.landaria.app.destination.event.ItineraryDetailsRecommendationItemClickEvent;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.view.activity.RecommendedPlayActivity;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.JumpUtils;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.core.widget.CustomView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**更多故事布局
 */
public class ItineraryReommenLayout extends CustomView{

    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv_more)
    RecyclerView rvMore;
    @BindView(R.id.tv_to_see_more)
    TextView tvToSeeMore;
    private View view;
    private List<RecommenPlayDetailsBean> listData;
    private Context context;
    private CommonAdapter<RecommenPlayDetailsBean> commonAdapter;
    /**
     * This stays null until setData runs, so onSeeMore passes null if it is tapped before any data
     * arrives.
     */
    private String selectedTag;

    public ItineraryReommenLayout(Context context) {
        super(context);
        this.context = context;
        listData = new ArrayList<>();
    }

    public ItineraryReommenLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    public void initView() {
        // Vertical scrolling is turned off so the list never scrolls by itself. Every row is laid
        // out, and any scrolling is left to whatever contains this view.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvMore.setLayoutManager(mLinearLayoutManager);
        // This tells RecyclerView that adapter changes will not resize the list view itself.
        rvMore.setHasFixedSize(true);
    }


    public void setData(List<RecommenPlayDetailsBean> mListData, String selectedTag) {
        //将tag存储下来，跳转更多内容时使用
        this.selectedTag = selectedTag;
        // The layout manager is created again on every setData call, so the list is always set up
        // before its adapter is attached.
        initView();
        listData = mListData;

        // The new adapter reads mListData directly, so later changes to that list only show up
        // once the adapter is notified.
        rvMore.setAdapter(commonAdapter = new CommonAdapter<RecommenPlayDetailsBean>(context, R.layout.item_itinerary_recommen_layout, mListData) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, RecommenPlayDetailsBean detailsBean, int position) {

                ImageView imageView = holder.getView(R.id.iv_img);
                TagTextView tagText = holder.getView(R.id.ttv_tagview);
                TagFlowLayout tagFlowLayout = holder.getView(R.id.fl_recommend_tag);
                // Only the first picture is used, so each item needs a non-empty picture list. A
                // URL that already starts with "http" (which includes "https") is loaded as it is;
                // any other URL is first completed by UrlUtils.
                String pUrl = detailsBean.getPictures().get(0);

                //将图片链接补全
                ImageLoaderUtils.loadImage(context,pUrl.startsWith("http")?pUrl:UrlUtils.appendImageUrl(pUrl),imageView);

                //文本区
                List<String> stringList = new ArrayList<>();
                // The day count becomes the only tag beside the title. For example, getDays() of 3
                // produces the tag "3天".
                stringList.add(detailsBean.getDays() + "天");
                tagText.setContentAndTag(StringHelper.nullToEmpty(detailsBean.getTitle()), stringList);
                holder.setText(R.id.tv_address, StringUtil.getListToString(detailsBean.getContent()));

                // Each tag label is inflated against the flow layout without being attached to it,
                // so the flow layout adds it itself.
                tagFlowLayout.setAdapter(new TagAdapter<RecommenPlayDetailsBean.TagsBean>(detailsBean.getTags()) {

                    @Override
                    public View getView(FlowLayout parent, int position, RecommenPlayDetailsBean.TagsBean tagBean) {

                        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.label_item_layout,
                                tagFlowLayout, false);
                        tv.setText(StringUtil.getEmptyString(tagBean.getName()));
                        return tv;
                    }
                });

                // The click only posts an event with the item id; whatever subscribes to
                // ItineraryDetailsRecommendationItemClickEvent decides what happens next.
                holder.itemView.setOnClickListener(v -> {

                    EventBus.getDefault().post(new ItineraryDetailsRecommendationItemClickEvent(detailsBean.getId()));

                });

            }
        });
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * CustomView inflates this layout, and the ButterKnife bindings look up tv_more, rv_more and
     * tv_to_see_more inside it.
     */
    @Override
    protected int contentResID() {
        return R.layout.include_more_secrets_layout;
    }

    /**
     * 跳转到推荐游玩攻略列表页面
     */
    @OnClick(R.id.tv_to_see_more)
    public void onSeeMore() {

        //跳转到更多推荐游玩攻略列表页面
        JumpUtils.commonUgcListJump(selectedTag, RecommendedPlayActivity.class);
    }

}
