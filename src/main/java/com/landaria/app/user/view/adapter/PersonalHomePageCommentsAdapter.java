/*
 * Shows the user's comments on points of interest. Each MineCommentAllBean supplies a rating, the
 * comment text, dates, the POI's name and picture, and a grid of the comment's own pictures.
 * Tapping the right-hand area opens MustSwimPoiActivity for that POI. When isEdit is true, an edit
 * button appears that opens CommentSubmitActivity with the POI, the comment id and the comment
 * serialized as JSON by the Gson passed to the constructor.
 */
package com.landaria.app.user.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.landaria.app.R;
import com.landaria.app.destination.comment.CommentSubmitActivity;
import com.landaria.app.destination.poi.MustSwimPoiActivity;
import com.landaria.app.user.view.beans.MineCommentAllBean;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonalHomePageCommentsAdapter extends RecyclerView.Adapter<PersonalHomePageCommentsAdapter.MyViewHolder> {

    private List<MineCommentAllBean> data = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Shared by every row for the last-modified line. It is cleared at the start of each bind so
     * that text from an earlier row does not accumulate.
     */
    private final StringBuilder sbEndDate;
    /**
     * Fixed at construction. true shows the edit area on every row, and false hides it with GONE.
     */
    private boolean isEdit;
    private Gson gson;

    public PersonalHomePageCommentsAdapter(List<MineCommentAllBean> data, Context context, boolean isEdit, Gson gson) {
        this.data = data;
        this.mContext = context;
        this.isEdit = isEdit;
        this.gson = gson;
        sbEndDate = new StringBuilder();
    }

    @NonNull
    @Override
    public PersonalHomePageCommentsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PersonalHomePageCommentsAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_personal_homepage_comment_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalHomePageCommentsAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MineCommentAllBean bean = data.get(position);
        // getCommentBean() and getPois() are read without null checks, so each item must carry
        // both.
        holder.ratingBar.setRating(bean.getCommentBean().getScore());
        LogUtil.i("setRating--" + bean.getCommentBean().getScore());
        holder.tvTitle.setText(StringUtil.getEmptyString(bean.getCommentBean().getContent()));
        holder.tvDateTime.setText(DateFormatUtil.convertTimeToString(bean.getCommentBean().getCreatedTime(), 0));
        holder.tvName.setText(StringUtil.getEmptyString(bean.getPois().getName()));
        StringUtil.clearString(sbEndDate);
        sbEndDate.append("最后修改时间：").append(DateFormatUtil.convertTimeToString(bean.getCommentBean().getDeltaTime(), 0));
        holder.tvEndModifyTime.setText(sbEndDate.toString());
        final String pUrl = bean.getPois().getPicture();
        // An empty POI picture clears both the image and the tag. A recycled row then shows no old
        // picture, and a later row with any URL will load again.
        if (TextUtils.isEmpty(pUrl)) {
            holder.imageView.setTag(null);
            holder.imageView.setImageDrawable(null);
        }
        if (bean.getPois().getPicture() != null) {
            final String tag = (String) holder.imageView.getTag();
            LogUtil.i("tag--" + tag);
            LogUtil.i("pUrl--" + pUrl);
            // The view's default tag holds the last URL loaded, so a rebind with the same URL
            // skips the load. The tag is set to null before into() because Glide keeps its own
            // request in that tag, and the URL is written back afterwards.
            if (!TextUtils.isEmpty(pUrl) && !pUrl.equals(tag)) {
                holder.imageView.setTag(null);
                Glide.with(mContext).load(UrlUtils.appendImageUrl(pUrl)).crossFade().into(holder.imageView);
                holder.imageView.setTag(pUrl);
            }
        }

        // Each comment picture path is appended to one fixed image base URL and used for both the
        // thumbnail and the full-size image. A null list leaves the grid empty. Example: the path
        // /a.jpg gives the base URL followed by /a.jpg for both images.
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        List<String> pic = bean.getCommentBean().getPicture();
        if (pic != null) {
            for (String s : pic) {
                ImageInfo imageInfo1 = new ImageInfo();
                imageInfo1.setThumbnailUrl("https://app.example/osvc/image" + s);
                imageInfo1.setBigImageUrl("https://app.example/osvc/image" + s);
                imageInfo.add(imageInfo1);
            }
        }

        // A new NineGridViewClickAdapter is set on every bind, so the grid always matches this
        // row's pictures.
        holder.nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        holder.rlEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        holder.rlToPoi.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, MustSwimPoiActivity.class).putExtra("poi", bean.getPois());
            mContext.startActivity(intent);
        });

        holder.btnEdit.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CommentSubmitActivity.class)
                    .putExtra("poi", bean.getPois())
                    .putExtra("commentId", bean.getCommentBean().getId())
                    .putExtra("isComment", true)
                    .putExtra("json", gson.toJson(bean.getCommentBean()));
            mContext.startActivity(intent);
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = data == null ? 0 : data.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the views of item_personal_homepage_comment_layout. rlToPoi is the rl_right area that
     * opens the POI.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private AppCompatRatingBar ratingBar;
        private TextView tvName, tvTitle, tvDateTime;
        private ImageView imageView;
        private NineGridView nineGrid;
        private RelativeLayout rlEdit, rlToPoi;
        private TextView tvEndModifyTime;
        private Button btnEdit;

        MyViewHolder(View view) {
            super(view);
            ratingBar = view.findViewById(R.id.rb_ratingbar);
            tvTitle = view.findViewById(R.id.tv_title);
            nineGrid = view.findViewById(R.id.nineGrid);
            tvDateTime = view.findViewById(R.id.tv_datetime);
            imageView = view.findViewById(R.id.iv_img);
            tvName = view.findViewById(R.id.tv_name);
            rlEdit = view.findViewById(R.id.rl_edit);
            btnEdit = view.findViewById(R.id.btn_edit);
            tvEndModifyTime = view.findViewById(R.id.tv_end_modify_time);
            rlToPoi = view.findViewById(R.id.rl_right);
        }
    }

    public void OnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(MineCommentAllBean item, int position);
    }
}
