/*
 * Lists CommentList entries with an avatar, a star score, a name, the text, a relative time, up to
 * three thumbnails and a like toggle. The type value picks one of two item layouts for every row.
 * A logged-in tap on the like icon calls setIsLove, which sends a PUT to like or a DELETE to
 * unlike on OkHttp's background thread. Its callbacks post Messages to a handler that runs on the
 * constructing thread's Looper. The handler updates the shared model by row index and redraws the
 * icon and count only when the holder still shows that row. A logged-out tap opens LoginActivity
 * instead.
 */
package com.landaria.app.destination.poi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.destination.poi.model.CommentList;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.util.CacheDataUtil;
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

public class XRecyclerViewAdapter extends RecyclerView.Adapter<XRecyclerViewAdapter.ViewHolder> {
    Context context;
    List<CommentList> commentLists;
    /**
     * Fixed at construction: 1 selects layout_comment_list_item, and any other value selects
     * layout_comment_list_item2.
     */
    int type;
    public XRecyclerViewAdapter(Context context, List<CommentList> commentLists, int type) {
        this.context=context;
        this.commentLists=commentLists;
        this.type=type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder;

        // Relies only on the adapter-wide type field, so every row uses the same layout and
        // viewType is not used.
        if(type==1){
            holder=new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_comment_list_item,parent,false));
        }else {
            holder=new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_comment_list_item2,parent,false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Records which row this holder shows. The handler compares this with the row sent in a
        // response, so a holder rebound during a network call is not overwritten.
        holder.setPosition(position);
        // The avatar path is appended to a fixed image-service prefix before loading.
        DrawableTypeRequest<String> requestBuilder = Glide.with(context).load("https://app1.tripguide.example/gkiwi/osvc/image" + commentLists.get(position).getAvatar());
        requestBuilder.transform(new BitmapTransformation[]{new GlideCircleTransform(context)});//这里这两行就是添加圆形变换
        requestBuilder.into(holder.profile_image);
        holder.star.setMark((float) commentLists.get(position).getScore());
        holder.user_name.setText(commentLists.get(position).getNickName());
        holder.content.setText(commentLists.get(position).getContent());
        // This count is only for display. After a like request succeeds, the handler updates the
        // count from the current text rather than from this value.
        final int loves=commentLists.get(position).getLoves();
        holder.tv_love_num.setText(""+ loves);
        // isLoving is read at click time from the list rather than at bind time, so a second tap
        // after a successful like sends an unlike.
        holder.islove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CacheDataUtil.getIsLogin()){
                    setIsLove(holder,commentLists.get(position).isLoving(),commentLists.get(position).getCommentId());
                }else {
                    context.startActivity(new Intent(context, LoginActivity.class));

                }
            }
        });
        // The icon comes from the model state, so recycled rows show the correct like state.
        if(commentLists.get(position).isLoving()){
            GlideLoader.getInstance().loadImage(context,R.mipmap.like_on_icon,holder.islove);
        }else {
            GlideLoader.getInstance().loadImage(context,R.mipmap.like_icon_white,holder.islove);
        }


        LinearLayout llThumb = holder.llThumb;
        // A null or empty picture list hides the whole thumbnail strip.
        if(commentLists.get(position).getPicture()!=null && !commentLists.get(position).getPicture().isEmpty()){
            llThumb.setVisibility(View.VISIBLE);
            final ArrayList<String> pictures = ListUtils.listToArrayList(commentLists.get(position).getPicture());
            int picCount = pictures.size();
            // The counter is hidden first and shown only in the four-or-more branch, which resets
            // it on recycled holders.
            holder.tvStatistics.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the unused slots' space in the row.
            holder.ivThumb2.setVisibility(picCount > 1 ? View.VISIBLE : View.INVISIBLE);
            holder.ivThumb3.setVisibility(picCount > 2 ? View.VISIBLE : View.INVISIBLE);
            // One to three pictures fill that many slots. Four or more fill all three slots and
            // show the total, so 5 pictures show three thumbnails and "共5张".
            if(1 == picCount ){
                NetImageLoader.loadImage(pictures.get(0),holder.ivThumb1);
            }else if (2 == picCount){
                NetImageLoader.loadImage(pictures.get(0),holder.ivThumb1);
                NetImageLoader.loadImage(pictures.get(1),holder.ivThumb2);
            }else if (3 == picCount){
                NetImageLoader.loadImage(pictures.get(0),holder.ivThumb1);
                NetImageLoader.loadImage(pictures.get(1),holder.ivThumb2);
                NetImageLoader.loadImage(pictures.get(2),holder.ivThumb3);
            }else {
                NetImageLoader.loadImage(pictures.get(0),holder.ivThumb1);
                NetImageLoader.loadImage(pictures.get(1),holder.ivThumb2);
                NetImageLoader.loadImage(pictures.get(2),holder.ivThumb3);
                holder.tvStatistics.setVisibility(View.VISIBLE);
                holder.tvStatistics.setText(String.format("共%d张", pictures.size()));
            }
            // Each slot opens the viewer at its fixed index with the full picture list, so the
            // viewer can page beyond the third image.
            holder.ivThumb1.setOnClickListener(v->{
                jumpToPhotoDisplayPage(0,pictures);
            });
            holder.ivThumb2.setOnClickListener(v->{
                jumpToPhotoDisplayPage(1,pictures);
            });
            holder.ivThumb3.setOnClickListener(v->{
                jumpToPhotoDisplayPage(2,pictures);
            });
        }else {
            llThumb.setVisibility(View.GONE);
        }

        // deltaTime is turned into display text by HttpUitl.convert2String.
        holder.tv_data.setText(HttpUitl.convert2String(commentLists.get(position).getDeltaTime()));

    }

    /**
     * Opens the photo-display route, starting at index within the given list.
     */
    private void jumpToPhotoDisplayPage(int index,ArrayList<String> photos){
        Router.build("/global/display_photo")
                .withInt("mIndex",index)
                .withStringArrayList("mPhotos",photos)
                .navigation(context);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter. what 0
     * means a like succeeded, 1 means an unlike succeeded and 2 means an error. arg1 carries the
     * row and obj carries the holder.
     */
    @SuppressLint("HandlerLeak")
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ViewHolder holder= (ViewHolder) msg.obj;
            // error messages carry no holder
            int num = holder != null ? Integer.parseInt(holder.tv_love_num.getText().toString()) : 0;
            switch (msg.what){
                case 0:
                    //主线程修改UI元素
                    commentLists.get(msg.arg1).setLoving(true);
                    // The model is updated whether or not the row is on screen, so a later bind
                    // shows the new state.
                    commentLists.get(msg.arg1).setLoves(commentLists.get(msg.arg1).getLoves() + 1);
                    Toast.makeText(context,"点赞成功。",Toast.LENGTH_SHORT).show();
                    // If the holder was recycled to another row while the request was pending, for
                    // example row 7 while arg1 is 2, its views are left untouched.
                    if(holder.position == msg.arg1){
                        Glide.with(context).load(Integer.valueOf(R.mipmap.like_on_icon)).into(holder.islove);
                        // The new count comes from the displayed text plus one, not from the
                        // model.
                        holder.tv_love_num.setText("" + (num+1));
                    }
                    break;
                case 1:
                    commentLists.get(msg.arg1).setLoving(false);
                    // Math.max keeps the stored count at 0 or above, and the num > 0 check below
                    // does the same for the displayed text.
                    commentLists.get(msg.arg1).setLoves(Math.max(0, commentLists.get(msg.arg1).getLoves() - 1));
                    Toast.makeText(context,"取消点赞成功。",Toast.LENGTH_SHORT).show();
                    if(holder.position == msg.arg1){
                        Glide.with(context).load(Integer.valueOf(R.mipmap.like_icon_white)).into(holder.islove);
                        if(num > 0)holder.tv_love_num.setText("" + (num-1));
                    }
                    break;
                case 2:
                    //执行UI操作
                    Toast.makeText(context,"网络错误。",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * isLove is the current state: false sends a PUT to like, and true sends a DELETE to unlike.
     * pos is captured now, so the reply carries the row that was tapped even if the holder is
     * rebound later. The request uses Content.token as its Authorization header.
     */
    public void setIsLove(final ViewHolder holder, boolean isLove, String commentId){
        final int pos = holder.position;
        Request request;
        if(!isLove){
            // OkHttp's put needs a body, so an empty text/plain body is sent.
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"),"");
             request = new Request.Builder()
                    .url("https://app1.tripguide.example/gkiwi/svc/v2.2/comment/" + commentId + "/love")
                     .put(body)
                    .addHeader("Authorization", Content.token)
                    .build();
            // enqueue runs the call on OkHttp's dispatcher thread, so the callbacks post to the
            // handler instead of touching views.
            Call call= HttpUitl.getOkhttpSSlClient().newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    handler.sendEmptyMessage(2);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body is closed immediately because only the status code is read, and
                    // code() stays available after close.
                    response.close();
                    // Only status 200 counts as success. Any other status, like a transport
                    // failure, sends message 2.
                    if(response.code()==200){
                        Message message=new Message();
                        message.obj=holder;
                        message.arg1=pos;
                        message.what=0;
                        handler.sendMessage(message);
                    }else {
                        // Empty error messages carry no holder, which is why the handler checks
                        // for null before reading the count.
                        handler.sendEmptyMessage(2);
                    }
                }
            });
        }else {
            // Mirrors the like branch with a DELETE, and on success sends what 1 so the handler
            // clears the like.
            request = new Request.Builder()
                    .url("https://app1.tripguide.example/gkiwi/svc/v2.2/comment/" + commentId + "/love")
                    .delete()
                    .addHeader("Authorization", Content.token)
                    .build();
            Call call= HttpUitl.getOkhttpSSlClient().newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    handler.sendEmptyMessage(2);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    response.close();
                    if(response.code()==200){
                        Message message=new Message();
                        message.obj=holder;
                        message.arg1=pos;
                        message.what=1;
                        handler.sendMessage(message);
                    }else {
                        handler.sendEmptyMessage(2);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The list must not be null. Its size is read live, so changes need a notify call.
        return commentLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Written by setPosition on every bind and compared with msg.arg1 in the handler.
         */
        public int position;
        private ImageView profile_image;
        private Star star;
        private TextView user_name;
        private TextView content;
        private ImageView islove;
        private TextView tv_love_num;
        private TextView tv_data;
        // thumb
        public LinearLayout llThumb;
        public ImageView ivThumb1;
        public ImageView ivThumb2;
        public ImageView ivThumb3;
        public TextView tvStatistics;

        public void setPosition(int position) {
            this.position = position;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            profile_image = itemView.findViewById(R.id.profile_image);
            star = itemView.findViewById(R.id.star);
            user_name = itemView.findViewById(R.id.user_name);
            content = itemView.findViewById(R.id.content);
            islove=itemView.findViewById(R.id.islove);
            tv_love_num=itemView.findViewById(R.id.tv_love_num);
            tv_data=itemView.findViewById(R.id.tv_data);
            // The thumbnail strip, its three image slots and the total-count label.
            llThumb = itemView.findViewById(R.id.ll_comment_thumbnail);
            ivThumb1 = itemView.findViewById(R.id.iv_comment_thumbnail1);
            ivThumb2 = itemView.findViewById(R.id.iv_comment_thumbnail2);
            ivThumb3 = itemView.findViewById(R.id.iv_comment_thumbnail3);
            tvStatistics = itemView.findViewById(R.id.tv_three_pics_statistics);
        }

    }

}
