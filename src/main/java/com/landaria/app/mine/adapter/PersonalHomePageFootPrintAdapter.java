/*
 * Binds a list of footprint records into timeline rows, each showing a shortened title with badge
 * spans, the record's time, read and comment counts, a last-modified line and its first picture.
 * Row taps go to the listener registered through OnItemClickListener(...), which the click handler
 * calls directly, so it has to be set before rows can be tapped. When isHidden is true each row
 * shows an edit area whose button opens ModifyDraftActivity, passing a FromH5FootPrintBean built
 * from the record together with the record itself. The two StringBuilder fields are shared by
 * every bind and are cleared before each use.
 */
package com.landaria.app.mine.adapter;

import android.os.Parcelable;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.FromH5FootPrintBean;
import com.landaria.app.destination.ugc.view.activity.ModifyDraftActivity;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringBuilderUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.ViewHelper;

import java.util.List;

/**
 * 个人中心『足迹』适配器
 *
 */
public class PersonalHomePageFootPrintAdapter extends RecyclerView.Adapter<PersonalHomePageFootPrintAdapter.MyViewHolder> {

    /**
     * Caller's list, kept by reference: the adapter reads it by position and reports its size as
     * the item count, so changes to it need an adapter notify to show.
     */
    private List<FootPrintDetailsBean> data;
    private Context mContext;
    /**
     * Reused for every bind to build truncated titles; it must be cleared first or the previous
     * row's title would be prefixed.
     */
    private StringBuilder sbTitle;
    /**
     * Reused buffer for the last-modified line, cleared before each append for the same reason as
     * sbTitle.
     */
    private StringBuilder sbEndDate;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds only the title of the most recently bound row; it is recomputed on every bind.
     */
    private String mTitle;
    private boolean isHidden;//根据判断状态是否来显示编辑按钮 草稿和正常
    /**
     * Replaced with a fresh bean on each edit click, so it only reflects the last row whose edit
     * button was pressed.
     */
    private FromH5FootPrintBean h5FootPrintBean;
    private final Gson gson;

    public PersonalHomePageFootPrintAdapter(List<FootPrintDetailsBean> list, Context context, boolean isHidden) {
        data = list;
        mContext = context;
        sbEndDate = new StringBuilder();
        this.isHidden = isHidden;
        sbTitle = new StringBuilder();
        gson = new Gson();
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_personal_homepage_footprint_layout, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final FootPrintDetailsBean printOneBean = data.get(position);
        // Posted so it runs after layout, when rlRight has a measured height; the left spacer is
        // then stretched to that height to keep the timeline line continuous.
        holder.rlRight.post(() -> holder.vSpacLeftBottom.setHeight(holder.rlRight.getHeight()));
        //设置第一条和第二条数据之间是否显示"-",设置数据总数量和到当前位数是否显示"-"
        holder.vSpacTwo.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE); //点与点之间的 -
        holder.vSpacTopOne.setVisibility(position == 0 || data.size() == position ? View.INVISIBLE : View.VISIBLE);

        //判断数据源标题字符串是否为空
        StringUtil.clearString(sbTitle);
        if (!TextUtils.isEmpty(printOneBean.getTitle())) {
            // Titles up to 10 characters are shown whole; 11 to 13 characters keep the first 9
            // plus "...", so a 12-character title shows as 9 characters and "..."; 14 to 20 are
            // shown whole; longer ones keep the first 20 plus "...", so a 25-character title
            // becomes 23 characters.
            if (printOneBean.getTitle().length() > 10) {
                if (printOneBean.getTitle().length() < 14) {
                    mTitle = sbTitle.append(printOneBean.getTitle().substring(0, 9)).append("...").toString();
                } else {
                    if (printOneBean.getTitle().length() > 20) {
                        mTitle = sbTitle.append(printOneBean.getTitle().substring(0, 20)).append("...").toString();
                    } else {
                        mTitle = printOneBean.getTitle();
                    }
                }
            } else {
                mTitle = StringUtil.getEmptyString(printOneBean.getTitle());
            }
        } else {
            mTitle = StringUtil.getEmptyString(printOneBean.getTitle());
        }
        holder.tvTitle.setText(mTitle);
        // Appended after setText so the badge spans follow the shortened title; the spans are
        // computed from the full title and the recommend and quality flags.
        holder.tvTitle.append(ViewHelper.addImageSpan(mContext, printOneBean.getTitle(), printOneBean.isRecommend(), printOneBean.isQuality()));

        //显示时间、浏览、评论等等
        holder.tvDateTime.setText(DateFormatUtil.convertTimeToString(Long.valueOf(printOneBean.getDeltaTime()), 0));
        // The same time value feeds both tvDateTime and this top date label, with the same format
        // argument 0.
        holder.tvTopDateTime.setText(DateFormatUtil.convertTimeToString(Long.valueOf(printOneBean.getDeltaTime()), 0));
        // The read count, its label, the comment count and its label are passed in that order,
        // with tabs separating the two counts.
        holder.tvBrowseNum.setText(StringBuilderUtil.stringAppend(4, printOneBean.getReadCount(), "浏览\t\t", printOneBean.getCommentCount(), "评论"));
        // Cleared first because sbEndDate still holds the previous row's text.
        StringUtil.clearString(sbEndDate);
        sbEndDate.append("最后修改时间：").append(DateFormatUtil.convertTimeToString(Long.valueOf(printOneBean.getDeltaTime()), 0));
        holder.tvEndModifyTime.setText(sbEndDate.toString());//显示最后修改时间
        holder.rlEdit.setVisibility(isHidden ? View.VISIBLE : View.GONE);//由父传子控制，是否显示

        //加载图片
        String pUrl = printOneBean.getPictures().isEmpty() ? "" : printOneBean.getPictures().get(0);
        String tag = (String) holder.imageView.getTag(R.id.iv_image);
        // The keyed tag holds the URL last loaded into this recycled view, so the same URL is not
        // loaded twice; the default tag is left to Glide, which keeps its request there and so
        // cancels a pending load when the view is reused. Addresses not starting with "http"
        // (this also covers https) are expanded with UrlUtils.appendImageUrl.
        if (TextUtils.isEmpty(pUrl)) {
            // With no picture the pending Glide request is cleared, the drawable blanked and the
            // remembered URL dropped, so a recycled view does not keep another row's image and a
            // later bind with a URL loads again.
            Glide.clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
            holder.imageView.setTag(R.id.iv_image, null);
        } else if (!pUrl.equals(tag)) {
            ImageLoaderUtils.loadImage(mContext, pUrl.startsWith("http") ? pUrl : UrlUtils.appendImageUrl(pUrl), holder.imageView);
            // The raw address from the record is stored, not the expanded one, because that is
            // what the next bind compares against.
            holder.imageView.setTag(R.id.iv_image, pUrl);
        }
        // The position is captured at bind time and handed to the listener with the record.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(printOneBean, position);
        });
        holder.btnEdit.setOnClickListener(v -> {
            h5FootPrintBean = new FromH5FootPrintBean();
            // The cover is the record's first picture, or an empty string when there are none;
            // relative addresses are expanded the same way as the list image.
            String coverUrl = StringUtil.getEmptyString(printOneBean.getPictures().isEmpty() ? "" : printOneBean.getPictures().get(0));
            h5FootPrintBean.setCover(coverUrl.startsWith("http") ? coverUrl : UrlUtils.appendImageUrl(coverUrl));
            LogUtils.d("传过去的==setCover=00---" + h5FootPrintBean.getCover());
            h5FootPrintBean.setTitle(StringUtil.getEmptyString(printOneBean.getTitle()));
            h5FootPrintBean.setContent(StringUtil.getEmptyString(printOneBean.getContent()));
            LogUtil.d("传过去的==setCover=1111--" + gson.toJson(h5FootPrintBean));
            // Both beans are cast to Parcelable for the extras, so each must implement it or the
            // click throws ClassCastException; intentType is always 1 from this screen.
            Intent intent = new Intent(mContext, ModifyDraftActivity.class)
                    .putExtra("draftBean", (Parcelable) h5FootPrintBean)
                    .putExtra("footPrintDetailBean", (Parcelable) printOneBean)
                    .putExtra("footprintId", printOneBean.getId())
                    .putExtra("intentType", 1);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // One row per record, with no header or footer rows.
        return data.size();
    }

    /**
     * Stores the row-tap callback used by onBindViewHolder.
     */
    public void OnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(FootPrintDetailsBean footPrintDetailsBean, int position);
    }

    /**
     * Caches the row's child views once per inflated layout so binds only set values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvDateTime;
        private TextView tvBrowseNum;
        private TextView tvEndModifyTime;
        private RelativeLayout rlEdit;
        private RelativeLayout rlRight;
        private View vSpacTopOne;
        private View vSpacTwo;
        private ImageView imageView;
        private Button btnEdit;
        private TextView tvTopDateTime;
        /**
         * Declared as a TextView so its height can be set directly with setHeight from the posted
         * measure.
         */
        private TextView vSpacLeftBottom;

        MyViewHolder(View itemView) {
            super(itemView);
            tvTopDateTime = itemView.findViewById(R.id.tv_top_date);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rlRight = itemView.findViewById(R.id.rl_right);
            imageView = itemView.findViewById(R.id.iv_image);
            tvDateTime = itemView.findViewById(R.id.tv_date_time);
            tvBrowseNum = itemView.findViewById(R.id.tv_browse_and_comment_num);
            tvEndModifyTime = itemView.findViewById(R.id.tv_end_modify_time);
            rlEdit = itemView.findViewById(R.id.rl_edit);
            btnEdit = itemView.findViewById(R.id.btn_edit);
            vSpacTwo = itemView.findViewById(R.id.v_spac_two);
            vSpacTopOne = itemView.findViewById(R.id.v_spac_top_one);
            vSpacLeftBottom = itemView.findViewById(R.id.v_spac_left_bottom);
        }
    }
}
