/*
 * Shows comments as rows with avatar, score stars, name, text, like count and like toggle, up to
 * three photo thumbnails, and a time text. A like tap from a logged-in user sends an asynchronous
 * OkHttp PUT or DELETE. The callback thread only posts Messages to the handler, which updates the
 * model and, if the same holder still shows that row, the icon and count. The handler relies on
 * ViewHolder.position, set on every bind, to detect that a holder has been recycled for another
 * row. Thumbnail taps route to a photo display page with the full photo list and the tapped index.
 */
package com.landaria.app.destination.comment.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.destination.comment.bean.CommentList;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.GlideLoader;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.NetImageLoader;
import com.landaria.app.util.controller.GlideCircleTransform;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.util.view.Star;
import com.landaria.core.router.Router;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class XRecyclerViewAdapter
        extends RecyclerView.Adapter<XRecyclerViewAdapter.ViewHolder> {
    Context context;
    List<CommentList> commentLists;
    /**
     * A type of 1 selects layout_comment_list_item and any other value selects
     * layout_comment_list_item2. Every row of one adapter uses the same layout.
     */
    int type;

    public XRecyclerViewAdapter(Context context, List<CommentList> commentLists, int type) {
        this.context = context;
        this.commentLists = commentLists;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return type == 1 ? new ViewHolder(LayoutInflater.from(context).inflate(R.layout
                .layout_comment_list_item, parent, false)) : new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout
                        .layout_comment_list_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Records which row this holder now shows. The like handler compares this value with the
        // position sent in its message.
        holder.setPosition(position);
        Glide.with(context)
                .load("https://app.comments.example/gkiwi/osvc/image" + commentLists.get(position).getAvatar())
                .transform(new GlideCircleTransform(context))
                .into(holder.profile_image);
        // The star view gets the score minus one. For example, a score of 4 calls setMark(3).
        holder.star.setMark(commentLists.get(position).getScore() - 1);
        holder.user_name.setText(commentLists.get(position).getNickName());
        holder.content.setText(commentLists.get(position).getContent());
        int loves = commentLists.get(position).getLoves();
        holder.tv_love_num.setText(loves + "");
        holder.islove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheLoginUtil.getIsLogin()) {
                    // Passes the model's current like state, so the request undoes it: not liked
                    // sends a like and liked removes it.
                    setIsLove(holder, commentLists.get(position).isLoving(),
                            commentLists.get(position).getCommentId());
                } else {
                    // A user who is not logged in is sent to LoginActivity and no request is made.
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
        // The icon is reset on every bind because recycled holders keep the previous row's image.
        if (commentLists.get(position).isLoving()) {
            GlideLoader.getInstance().loadImage(context, R.mipmap.like_on_icon, holder.islove);
        } else {
            GlideLoader.getInstance().loadImage(context, R.mipmap.like_icon_white, holder.islove);
        }
        /**
         * 评论中的图片
         */
        LinearLayout llThumb = holder.llThumb;
        // A null or empty picture list hides the whole thumbnail strip.
        if (commentLists.get(position).getPicture() == null || commentLists.get(position).getPicture()
                .size() == 0) {
            llThumb.setVisibility(View.GONE);
        } else {
            llThumb.setVisibility(View.VISIBLE);
            ArrayList<String> photos = ListUtils.listToArrayList(commentLists.get(position)
                    .getPicture());
            int photosNum = photos.size();
            // The count label is hidden first and shown again only in the four-or-more branch, so
            // a recycled holder never keeps a stale count.
            holder.tvStatistics.setVisibility(View.GONE);
            // Unused thumbnails are INVISIBLE rather than GONE, so the strip keeps the same slot
            // widths. One photo leaves slots 2 and 3 empty, and two photos leave slot 3 empty.
            holder.ivThumb2.setVisibility(photosNum > 1 ? View.VISIBLE : View.INVISIBLE);
            holder.ivThumb3.setVisibility(photosNum > 2 ? View.VISIBLE : View.INVISIBLE);
            if (photosNum == 1) {
                NetImageLoader.loadImage(photos.get(0), holder.ivThumb1);
            } else if (photosNum == 2) {
                NetImageLoader.loadImage(photos.get(0), holder.ivThumb1);
                NetImageLoader.loadImage(photos.get(1), holder.ivThumb2);
            } else if (photosNum == 3) {
                NetImageLoader.loadImage(photos.get(0), holder.ivThumb1);
                NetImageLoader.loadImage(photos.get(1), holder.ivThumb2);
                NetImageLoader.loadImage(photos.get(2), holder.ivThumb3);
            } else {
                // Four or more photos fill all three slots and show the total. For example, 5
                // photos load indexes 0 to 2 and put 5 into the format.
                NetImageLoader.loadImage(photos.get(0), holder.ivThumb1);
                NetImageLoader.loadImage(photos.get(1), holder.ivThumb2);
                NetImageLoader.loadImage(photos.get(2), holder.ivThumb3);
                holder.tvStatistics.setVisibility(View.VISIBLE);
                holder.tvStatistics.setText(String.format("共%d张", photos.size()));
            }
            //查看大图
            holder.ivThumb1.setOnClickListener(v -> jumpToPhotoDisplayPage(0, photos));
            holder.ivThumb2.setOnClickListener(v -> jumpToPhotoDisplayPage(1, photos));
            holder.ivThumb3.setOnClickListener(v -> jumpToPhotoDisplayPage(2, photos));
        }
        // The time text comes from HttpUitl.convert2String applied to the comment's deltaTime.
        holder.tv_data.setText(HttpUitl.convert2String(commentLists.get(position).getDeltaTime()));
    }

    /**
     * 进入图片展示界面
     *
     * @param index 当前展示的图片index
     */
    private void jumpToPhotoDisplayPage(int index, ArrayList<String> photos) {
        // Navigates by route path and passes the start index as "mIndex" and the list as
        // "mPhotos".
        Router.build("/global/display_photo")
                .withInt("mIndex", index)
                .withStringArrayList("mPhotos", photos)
                .navigation(context);
    }

    public void setIsLove(ViewHolder holder, boolean love, String id) {
        // The position is captured before the request. By the time the response arrives,
        // holder.position may belong to another row after recycling.
        final int position = holder.position;
        if (!love) {
            // The like request is a PUT with an empty text/plain body. Only the URL and the
            // Authorization header carry information.
            MediaType mediaType = MediaType.parse("text/plain");
            RequestBody body = RequestBody.create(mediaType, "");
            Request request = new Request.Builder()
                    .url("https://app.comments.example/gkiwi/svc/v2.2/comment/" + id + "/love")
                    .put(body)
                    .addHeader("Authorization", Content.token)
                    .build();
            HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure posts message 2 with no holder or position, so the handler
                    // only shows its error toast.
                    handler.sendEmptyMessage(2);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is never read, so the response is closed at once. code() still
                    // returns the status because it is a field of the response.
                    response.close();
                    if (response.code() == 200) {
                        // The holder travels in obj and the row's position in arg1, so the holder
                        // is updated only while it still shows that row. what is 0 for
                        // liked, 1 for unliked, 2 for failure.
                        Message message = new Message();
                        message.obj = holder;
                        message.arg1 = position;
                        message.what = 0;
                        handler.sendMessage(message);
                    } else {
                        // Any status other than 200 is treated the same as a network failure.
                        handler.sendEmptyMessage(2);
                    }
                }
            });
        } else {
            // Removing a like uses DELETE on the same URL the PUT used.
            Request request = new Request.Builder()
                    .url("https://app.comments.example/gkiwi/svc/v2.2/comment/" + id + "/love")
                    .delete()
                    .addHeader("Authorization", Content.token)
                    .build();
            HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    handler.sendEmptyMessage(2);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.close();
                    if (response.code() == 200) {
                        Message message = new Message();
                        message.obj = holder;
                        message.arg1 = position;
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                }
            });
        }
    }

    /**
     * The no-argument Handler runs handleMessage on the looper of the thread that created the
     * adapter. This moves OkHttp callback results onto that thread before views are touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The holder is used only if it still shows the row the request was for. Otherwise it
            // is null and only the model changes.
            ViewHolder holder = msg.obj != null && ((ViewHolder) msg.obj).position == msg.arg1
                    ? (ViewHolder) msg.obj : null;
            // The new count comes from the displayed text, e.g. "7" becomes 8 after a like. The
            // model's loves field changes the same way, so a rebind shows the new count.
            int love = holder == null ? 0 : Integer.parseInt(holder.tv_love_num.getText().toString());
            switch (msg.what) {
                case 0:
                    // The model is updated by arg1, not through the holder, so the list stays
                    // correct even when the row is off screen.
                    commentLists.get(msg.arg1).setLoving(true);
                    commentLists.get(msg.arg1).setLoves(commentLists.get(msg.arg1).getLoves() + 1);
                    Toast.makeText(context, "点赞成功。", Toast.LENGTH_SHORT).show();
                    if (holder != null) {
                        Glide.with(context).load(R.mipmap.like_on_icon).into(holder.islove);
                        holder.tv_love_num.setText((love + 1) + "");
                    }
                    break;
                case 1:
                    commentLists.get(msg.arg1).setLoving(false);
                    // Math.max keeps the model count from going negative. For example, an unlike
                    // at 0 leaves 0.
                    commentLists.get(msg.arg1).setLoves(Math.max(0, commentLists.get(msg.arg1).getLoves() - 1));
                    Toast.makeText(context, "取消点赞成功。", Toast.LENGTH_SHORT).show();
                    if (holder != null) {
                        Glide.with(context).load(R.mipmap.like_icon_white).into(holder.islove);
                        // The text count is lowered only when it is above zero, matching the clamp
                        // on the model. For example, "0" stays "0".
                        if (love > 0) {
                            holder.tv_love_num.setText((love - 1) + "");
                        }
                    }
                    break;
                // Error messages come from sendEmptyMessage, so obj is null, arg1 is 0 and the
                // model is not touched.
                case 2:
                    Toast.makeText(context, "网络错误。", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return commentLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //头像
        private ImageView profile_image;
        //星级
        private Star star;
        //用户名
        private TextView user_name;
        //评论
        private TextView content;
        //时间
        private TextView tv_data;
        //是否点赞
        private ImageView islove;
        //点赞个数
        private TextView tv_love_num;
        /**
         * Public so the handler can read it. It is rewritten on every bind, and only the handler's
         * recycling check relies on it.
         */
        public int position;

        public void setPosition(int position) {
            this.position = position;
        }
        //评论中的图片
        public LinearLayout llThumb;
        //展示评论中图片的view
        public ImageView ivThumb1;
        public ImageView ivThumb2;
        public ImageView ivThumb3;
        public TextView tvStatistics;

        /**
         * Each view is looked up once here. Both layouts must contain all of these ids, or the
         * matching field is null when a bind uses it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            profile_image = itemView.findViewById(R.id.profile_image);
            star = itemView.findViewById(R.id.star);
            user_name = itemView.findViewById(R.id.user_name);
            content = itemView.findViewById(R.id.content);
            islove = itemView.findViewById(R.id.islove);
            tv_love_num = itemView.findViewById(R.id.tv_love_num);
            tv_data = itemView.findViewById(R.id.tv_data);
            llThumb = itemView.findViewById(R.id.ll_comment_thumbnail);
            ivThumb1 = itemView.findViewById(R.id.iv_comment_thumbnail1);
            ivThumb2 = itemView.findViewById(R.id.iv_comment_thumbnail2);
            ivThumb3 = itemView.findViewById(R.id.iv_comment_thumbnail3);
            tvStatistics = itemView.findViewById(R.id.tv_three_pics_statistics);
        }
    }
}
