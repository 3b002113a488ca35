/*
 * Fills a RecyclerView with comment rows from AllCommentBean items: avatar, nickname, date, text,
 * like count and like checkbox. The first row also shows the "全部评论" heading, and each row except
 * the last shows a divider. A checkbox tap passes its position and bean to the
 * OnImageClickListener given to setOnImageClickListener, which must be set before any tap.
 * allClickLove toggles a bean's like state locally and sends a PUT or DELETE to that comment's
 * love URL without waiting for the reply.
 */
package com.landaria.app.destination.ugc.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.bean.AllCommentBean;
import com.landaria.app.destination.ugc.interfaces.onTextChangeListener;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.controller.GlideCircleTransform;
import com.landaria.app.util.controller.HttpUitl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AllCommentAdapter extends RecyclerView.Adapter<AllCommentAdapter.MyViewHolder> {

    /**
     * The constructor and setNewData replace this with the caller's list, so addAllData then adds
     * to that same list object.
     */
    List<AllCommentBean> data = new ArrayList<AllCommentBean>();
    private Context mContext;
    private onTextChangeListener mTextListener;
    private OnImageClickListener mImageListener;

    /**
     * One builder is shared by all like URLs and is emptied before each use.
     */
    private StringBuilder sbLikeUrl = new StringBuilder();
    Request request = null;

    private final GlideCircleTransform circleTransform;

    public AllCommentAdapter(List<AllCommentBean> list , Context context) {
        circleTransform = new GlideCircleTransform(context);
        this.data = list;
        this.mContext = context ;
    }

    /**
     * Appends rows after the existing ones. Example: with 5 rows and 3 new ones, positions 5 to 7
     * are inserted and row 4 is rebound, since it was last and must now show its divider.
     * isRefresh is not read.
     */
    public void addAllData(List<AllCommentBean> data,boolean isRefresh) {
        this.data.addAll(data);
        notifyItemRangeInserted(this.data.size() - data.size(), data.size());
        if (this.data.size() > data.size()) {
            // This runs only if rows existed before, because on an empty list the index would be
            // -1.
            notifyItemChanged(this.data.size() - data.size() - 1);
        }
        // If the list was empty before, the added count equals the total and a full refresh
        // follows.
        compatibilityDataSizeChanged(data.size());
    }

    /**
     * Replaces the whole list. The inserted range always starts at 0, and since data is now list
     * the sizes match, so a full refresh always follows.
     */
    public void setNewData(List<AllCommentBean> list,boolean isRefresh) {
        this.data = list;
        notifyItemRangeInserted(this.data.size() - list.size(), list.size());
        compatibilityDataSizeChanged(list.size());
    }

    private void compatibilityDataSizeChanged(int size) {
        int dataSize = data == null ? 0 : data.size();
        //兼容没有数据的时候删除全部
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_comment_layout, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // position is final and captured by the click listener, so a tap reports the position from
        // this holder's latest bind.
        final AllCommentBean commentBean = data.get(position);

        holder.tvContent.setText(StringUtil.getEmptyString(commentBean.getContent()));
        holder.tvDateTime.setText(DateFormatUtil.convertTimeToString(commentBean.getCreatedTime(), 1));

        final int ub = data.size();

        // Only the last row hides its divider. For example, with 4 rows, position 3 hides it.
        holder.line.setVisibility(ub== (position+1)?View.GONE:View.VISIBLE);
        holder.tvTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.tvTitle.setText("全部评论");
        holder.tvName.setText(StringUtil.getEmptyString(commentBean.getNickName()));
        holder.checkBox.setChecked(commentBean.isCurrentLoved());
        holder.checkBox.setText(String.valueOf(commentBean.getLoves()));

        boolean login = CacheLoginUtil.getIsLogin();
        // The author badge appears only for a logged-in user whose id equals the comment's user
        // id.
        holder.ivAuthor.setVisibility(login && CacheLoginUtil.getUserId().equals(commentBean.getUserId())
                ? View.VISIBLE : View.GONE);

        String avatar = commentBean.getAvatar();
        // The avatar goes through the shared circle transform, and the user icon shows while it
        // loads and when loading fails.
        Glide.with(mContext).load(UrlUtils.appendImageUrl(avatar))
                .placeholder(R.mipmap.user_icon)
                .error(R.mipmap.user_icon)
                .transform(circleTransform)
                .into(holder.ivHead);

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeated taps are dropped, and the listener decides what a like does.
                if (!ButtonUtils.isFastDoubleClick()) {
                    LogUtil.i("position--"+position);
                    //点赞
                    mImageListener.onImageClick(position, commentBean);
                }
            }
        });
    }
    /**
     * Flips the like state before any network call. Loved with 7 likes becomes unloved with 6, and
     * a count of 0 stays 0. Unloved with 7 becomes loved with 8. Both cases use the same URL and
     * differ only in HTTP method.
     */
    private void allClickLove(AllCommentBean allCommentBean, int position) {
        boolean currentLoved = allCommentBean.isCurrentLoved();
        sbLikeUrl.delete(0,sbLikeUrl.length());
        sbLikeUrl.append("https://app.example/gkiwi/svc/v2.2/").
                append("comment/").append(allCommentBean.getId()).append("/love");
        LogUtil.i("sbLikeUrl.all--  "+sbLikeUrl.toString());
        if (currentLoved){
            allCommentBean.setCurrentLoved(false);
            int loves = allCommentBean.getLoves();
            loves = loves>0?loves-1:loves;
            allCommentBean.setLoves(loves);

            //delete
            deleteLove(sbLikeUrl.toString());
        }else {
            allCommentBean.setCurrentLoved(true);
            allCommentBean.setLoves(allCommentBean.getLoves() + 1);

            putLove(sbLikeUrl.toString());

        }
        LogUtil.i("sbLikeUrl.all-444-  "+position);
        int i = position + 2;
        notifyItemChanged(i);

    }

    @Override
    public int getItemCount() {
        return data.size();

    }
    /**
     * Sends a PUT with an empty text/plain body and the token from Content.token. The call is
     * queued, and its callbacks leave the bean alone, so the local toggle stands whatever the
     * server returns.
     */
    private void putLove(String url) {

        RequestBody build = RequestBody.create(MediaType.parse("text/plain"), "");

        request = new Request.Builder().url(url).put(build)
                .addHeader("Authorization", Content.token).build();

        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) {
                response.code();
            }
        });
    }
    /**
     * Like putLove, but it sends DELETE with no body.
     */
    private void deleteLove(String url) {
        request = new Request.Builder().url(url).delete()
                .addHeader("Authorization", Content.token).build();
        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) {
                response.code();
            }
        });
    }

    public void setHot(int hot) {
    }

    /**
     * Holds the views of one rv_item_comment_layout row, looked up once when the row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        private ImageView ivHead,ivAuthor;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvName;
        private TextView tvDateTime;
        private CheckBox checkBox;
        private View line ;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head_portrait);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvName = itemView.findViewById(R.id.tv_nick_name);
            ivAuthor = itemView.findViewById(R.id.iv_author);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvDateTime = itemView.findViewById(R.id.tv_datetime);
            checkBox = itemView.findViewById(R.id.cb_lick);
            line = itemView.findViewById(R.id.v_spac);
        }
    }

    /**
     * 点赞
     */
    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.mImageListener = imageClickListener;
    }
    /**
     * The interface Item image click listener.
     */
    public interface OnImageClickListener {
        void onImageClick(int position, AllCommentBean allCommentBeans);
    }


}
