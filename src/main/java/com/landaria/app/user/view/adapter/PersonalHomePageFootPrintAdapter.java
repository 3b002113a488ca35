/*
 * Shows FootPrintOneBean items as a timeline on the personal home page. Each row has a top date, a
 * shortened title with badge images, dates, view and comment counts, and a cover picture.
 * Connector views are hidden on the first row, and a left spacer is sized to the right-hand panel
 * after layout. When isHidden is true, each row shows an edit button that opens
 * FootPrintModifyActivity with the item, and row clicks go to the listener set through
 * OnItemClickListener(...). Two StringBuilders are reused across binds and cleared before each
 * use.
 */
package com.landaria.app.user.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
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
import com.landaria.app.R;
import com.landaria.app.destination.ugc.FootPrintModifyActivity;
import com.landaria.app.destination.ugc.bean.FootPrintOneBean;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringBuilderUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class PersonalHomePageFootPrintAdapter extends RecyclerView.Adapter<PersonalHomePageFootPrintAdapter.MyViewHolder> {

    private List<FootPrintOneBean> data = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private StringBuilder sbEndDate;
    private boolean isHidden;//管理足迹
    /**
     * Holds only the title text of the row being bound and is rewritten on every bind.
     */
    private String mTitle;
    private StringBuilder sbTitle;

    public PersonalHomePageFootPrintAdapter(List<FootPrintOneBean> data, Context context, boolean isHidden) {
        this.data = data;
        this.mContext = context;
        sbEndDate = new StringBuilder();
        this.isHidden = isHidden;
        sbTitle = new StringBuilder();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_personal_homepage_footprint_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FootPrintOneBean printOneBean = data.get(position);
        // The right panel's height is known only after layout, so the spacer is sized in a posted
        // runnable. Reading the height at once, as the log further down does, can give 0 on a
        // first bind.
        holder.rlRight.post(() -> holder.vSpacLeftBottom.setHeight(holder.rlRight.getHeight()));
        // The top connectors are INVISIBLE, keeping their space, on position 0 and are shown on
        // every later row, since a bound position is always below data.size().
        holder.vSpacTwo.setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
        holder.vSpacTopOne.setVisibility(position != 0 && data.size() != position ? View.VISIBLE : View.INVISIBLE);

        StringUtil.clearString(sbTitle);
        // Titles of 10 characters or fewer are shown whole. Titles of 11 to 13 characters keep the
        // first 9 plus an ellipsis, and titles of 14 or more keep up to 20 plus an ellipsis.
        // Example: a 12-character title gives 9 characters and ..., a 16-character one gives all
        // 16 and ..., and a 25-character one gives 20 and ....
        if (!TextUtils.isEmpty(printOneBean.getTitle()) && printOneBean.getTitle().length() > 10) {
            if (printOneBean.getTitle().length() < 14) {
                mTitle = sbTitle.append(printOneBean.getTitle().substring(0, 9)).append("...").toString();
            } else {
                mTitle = sbTitle.append(printOneBean.getTitle().substring(0, Math.min(20, printOneBean.getTitle().length()))).append("...").toString();
            }
        } else {
            mTitle = StringUtil.getEmptyString(printOneBean.getTitle());
        }
        holder.tvTitle.setText(mTitle);

        // Badge images for the recommend and quality flags are appended after the title text set
        // above, so setText must run first.
        holder.tvTitle.append(ViewHelper.addImageSpan(mContext, printOneBean.getTitle(), printOneBean.isRecommend(), printOneBean.isQuality()));
        holder.tvDateTime.setText(DateFormatUtil.convertTimeToString(printOneBean.getDeltaTime(), 0));
        holder.tvTopDateTime.setText(DateFormatUtil.convertTimeToString(printOneBean.getDeltaTime(), 0));
        holder.tvBrowseNum.setText(StringBuilderUtil.stringAppend(4, printOneBean.getReadCount(), "浏览\t\t", printOneBean.getCommentCount(), "评论"));
        // sbEndDate is cleared first because all rows share it.
        StringUtil.clearString(sbEndDate);
        sbEndDate.append("最后修改时间：").append(DateFormatUtil.convertTimeToString(printOneBean.getDeltaTime(), 0));
        holder.tvEndModifyTime.setText(sbEndDate.toString());
        holder.rlEdit.setVisibility(isHidden ? View.VISIBLE : View.GONE);
        LogUtil.i("holder.llRight.getHeight()--" + holder.rlRight.getHeight());
        // Each item needs at least one picture, because the first one is read without a size
        // check. That entry may still be empty, which the branch below handles.
        String pUrl = printOneBean.getPictures().get(0);
        String tag = (String) holder.imageView.getTag(R.id.iv_img);
        LogUtil.i("tag--" + tag);
        LogUtil.i("pUrl--" + pUrl);
        // The load is skipped when the view already carries this URL as its keyed tag, which avoids
        // reloading on rebind.
        if (TextUtils.isEmpty(pUrl)) {
            // An empty URL cancels any pending Glide load for this view and clears both the image
            // and the keyed tag, so the next non-empty URL will load.
            Glide.clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
            holder.imageView.setTag(R.id.iv_img, null);
        } else if (!pUrl.equals(tag)) {
            // Glide keeps its request in the view's default tag, so the URL is stored under a
            // keyed tag and the default tag is left to Glide.
            Glide.with(mContext)
                    .load(pUrl.startsWith("http") ? pUrl : UrlUtils.appendImageUrl(pUrl))
                    .crossFade()
                    .into(holder.imageView);
            holder.imageView.setTag(R.id.iv_img, pUrl);
        }
        // position is captured at bind time and passed to the listener, which must be set before
        // the first click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(printOneBean, position);
            }
        });

        // Visible only when isHidden is true. Opens the modify screen with the whole item as the
        // printOneBean extra.
        holder.btnEdit.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, FootPrintModifyActivity.class).putExtra("printOneBean", printOneBean);
            mContext.startActivity(intent);
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlRight;
        private ImageView imageView;
        private TextView tvTopDateTime, tvTitle, tvDateTime, tvBrowseNum, tvEndModifyTime;
        private RelativeLayout rlEdit;
        private Button btnEdit;
        private TextView vSpacLeftBottom;
        private View vSpacTopOne, vSpacTwo;

        MyViewHolder(View view) {
            super(view);
            tvTopDateTime = view.findViewById(R.id.tv_top_date);
            tvTitle = view.findViewById(R.id.tv_title);
            rlRight = view.findViewById(R.id.rl_right);
            imageView = view.findViewById(R.id.iv_img);
            tvDateTime = view.findViewById(R.id.tv_date);
            tvBrowseNum = view.findViewById(R.id.tv_browse_and_comment_num);
            tvEndModifyTime = view.findViewById(R.id.tv_end_modify_time);
            rlEdit = view.findViewById(R.id.rl_edit);
            btnEdit = view.findViewById(R.id.btn_edit);
            vSpacTwo = view.findViewById(R.id.v_spac_two);
            vSpacTopOne = view.findViewById(R.id.v_spac_top_one);
            vSpacLeftBottom = view.findViewById(R.id.v_spac_left_bottom);
        }
    }

    public void OnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(FootPrintOneBean item, int position);
    }
}
