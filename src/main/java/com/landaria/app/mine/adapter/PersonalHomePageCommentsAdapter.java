/*
 * Binds a user's comments on places. Each row shows the rating, the text, creation and
 * last-modified times, the place name and picture, and a nine-image grid of the comment's photos.
 * Tapping the right area opens the place detail screen with the place id. The edit button is shown
 * only when isEdit is true; it opens the comment submit screen with the place, the content, the
 * comment id and the comment serialized to JSON by the shared Gson. One StringBuilder is reused
 * across rows for the modified-time label.
 */
package com.landaria.app.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.view.CommentSubmitActivity;
import com.landaria.app.mine.beans.MineCommentAllBean;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonalHomePageCommentsAdapter extends BaseQuickAdapter<MineCommentAllBean, BaseViewHolder> {

    private Context mInnerContext;
    private boolean isEdit;//是否编辑
    private Gson gson;
    /**
     * Cleared and refilled on every bind, and read only through toString.
     */
    private final StringBuilder sbEndDate;

    public PersonalHomePageCommentsAdapter(@Nullable List<MineCommentAllBean> data, Context mContext, boolean isEdit, Gson gson) {
        super(R.layout.item_personal_homepage_comment_layout, data);
        mInnerContext = mContext;
        this.isEdit = isEdit;
        this.gson=gson;
        sbEndDate = new StringBuilder();
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCommentAllBean item) {
        AppCompatRatingBar ratingBar = helper.getView(R.id.rb_ratingbar);
        ratingBar.setRating(item.getCommentBean().getScore());
        LogUtil.i("setRating--"+item.getCommentBean().getScore());
        helper.setText(R.id.tv_title, StringUtil.getEmptyString(item.getCommentBean().getContent()));
        Long createdTime = item.getCommentBean().getCreatedTime();
        helper.setText(R.id.tv_datetime, DateFormatUtil.convertTimeToString( createdTime,0));
        helper.setText(R.id.tv_name, StringUtil.getEmptyString(item.getPois().getName()));
        StringUtil.clearString(sbEndDate);
        sbEndDate.append("最后修改时间：").append(DateFormatUtil.convertTimeToString(item.getCommentBean().getDeltaTime(),0));
        helper.setText(R.id.tv_end_modify_time, sbEndDate.toString());
        // A null or empty place picture clears both the tag and the image, so a recycled row does
        // not keep the previous place's picture.
        if (TextUtils.isEmpty(item.getPois().getPicture())) {
            helper.getView(R.id.iv_mine_foot).setTag(null);
            ((ImageView) helper.getView(R.id.iv_mine_foot)).setImageDrawable(null);
        }
        if (item.getPois().getPicture() != null) {
            String pUrl = item.getPois().getPicture();
            // The tag holds the path last loaded into this image view. A load starts only when the
            // path is non-empty and differs from the tag, so rebinding the same place skips the
            // reload.
            String tag = (String) helper.getView(R.id.iv_mine_foot).getTag();
            LogUtil.i("tag--"+tag);
            LogUtil.i("pUrl--"+pUrl);
            if (!TextUtils.isEmpty(pUrl) && !pUrl.equals(tag)) {
                // The tag is cleared first and set to the new path after into, marking what this
                // view now shows.
                helper.getView(R.id.iv_mine_foot).setTag(null);
                DrawableTypeRequest<String> request = Glide.with(mInnerContext).load(UrlUtils.appendImageUrl(pUrl));
                request.crossFade();
                request.into((ImageView) helper.getView(R.id.iv_mine_foot));
                helper.getView(R.id.iv_mine_foot).setTag(pUrl);
            }
        }
        // Each comment picture path is appended to a fixed base URL and used for both the
        // thumbnail and the full image. A null list gives an empty grid.
        List<ImageInfo> imageInfo = new ArrayList<>();
        List<String> imageDetails = item.getCommentBean().getPicture();
        if (imageDetails!=null){
            for (String imageDetail : imageDetails){
                ImageInfo imageInfo1 = new ImageInfo();
                imageInfo1.setThumbnailUrl("https://app1.example/gkiwi/osvc/image"+imageDetail);
                imageInfo1.setBigImageUrl("https://app1.example/gkiwi/osvc/image"+imageDetail);
                imageInfo.add(imageInfo1);
            }
        }
        NineGridView nineGridView = helper.getView(R.id.nineGrid);
        nineGridView.setAdapter(new NineGridViewClickAdapter(mInnerContext, imageInfo));
        // When not editing, rl_edit is GONE, so it takes no space.
        helper.getView(R.id.rl_edit).setVisibility(isEdit? View.VISIBLE : View.GONE);
        // The click listeners are set again on every bind, so each lambda refers to the item bound
        // last to this row.
        helper.getView(R.id.rl_right).setOnClickListener(v -> {
            Intent i = new Intent(mInnerContext, PoiDetailActivity.class)
                    .putExtra("poiId", item.getPois().getId());
            mInnerContext.startActivity(i);
        });
        helper.getView(R.id.btn_edit).setOnClickListener(v -> {
            // The place object is cast to Serializable for the extra, so the cast only succeeds if
            // its class implements it.
            Intent i = new Intent(mInnerContext, CommentSubmitActivity.class)
                    .putExtra("poi", (Serializable) item.getPois())
                    .putExtra("commentContent",
                            StringUtil.getEmptyString(item.getCommentBean().getContent()))
                    .putExtra("commentId",item.getCommentBean().getId())
                    .putExtra("isComment",false)
                    .putExtra("json",gson.toJson(item.getCommentBean()));
            mInnerContext.startActivity(i);
        });
    }
}
