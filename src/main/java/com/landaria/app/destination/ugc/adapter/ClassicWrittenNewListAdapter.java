/*
 * Lists written entries, each with an image and an editable text box. Binding loads the image
 * through Glide, skipping the load when the view already shows that URL, and wires the image tap
 * and text edits to optional listeners. A text watcher is attached only while the box has focus,
 * so only typing by the user is reported. The report carries the row position captured at bind
 * time.
 */
package com.landaria.app.destination.ugc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.ClassicWrittenBean;
import com.landaria.app.destination.ugc.interfaces.OnImageClickListener;
import com.landaria.app.destination.ugc.interfaces.onTextChangeListener;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassicWrittenNewListAdapter extends RecyclerView.Adapter<ClassicWrittenNewListAdapter.MyViewHolder> {

    private Context mContext;

    /**
     * The constructor replaces this empty list with the caller's list itself, so later changes
     * through either reference are shared.
     */
    List<ClassicWrittenBean> data = new ArrayList<>();

    public ClassicWrittenNewListAdapter(List<ClassicWrittenBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    public void addAllData(List<ClassicWrittenBean> data) {
        this.data.addAll(data);

        int count = data.size();
        // The new items sit at the end after addAll. For example, 3 existing rows plus 2 added
        // gives size 5, so the inserted range starts at 5 - 2 = 3 and has 2 rows.
        notifyItemRangeInserted(this.data.size() - count, count);
    }

    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = data == null ? 0 : data.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.written_footprint_item_content_layout, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ClassicWrittenBean printOneBean = data.get(position);

        holder.etContent.setText(StringUtil.getEmptyString(printOneBean.getContent()));

        String pUrl = printOneBean.getImgUrl();

        // The URL last loaded into this view is stored as a tag under the image id. If a recycled
        // holder is bound to the same URL, the reload is skipped, which avoids flicker.
        String tag = (String) holder.imageView.getTag(R.id.id_item_image);
        LogUtil.i("tag--" + tag);
        LogUtil.i("pUrl--" + pUrl);
        if (!pUrl.equals(tag)) {

            DrawableTypeRequest<String> request = Glide.with(mContext).load(UrlUtils.appendImageUrl(pUrl));

            request.placeholder(R.drawable.placeholder);
            // Loads at a fixed size, with a half-resolution thumbnail request shown first.
            request.override(111, 111);
            request.thumbnail(0.5f);
            request.into(holder.imageView);

            // Stored only after a load is started, so the next bind can compare against it.
            holder.imageView.setTag(R.id.id_item_image, pUrl);
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener makes the tap a no-op.
                if (mImageListener != null) {
                    mImageListener.onImageClick(position, pUrl);
                }
            }
        });


        holder.etContent.setTag(position);

        //定义文本变化监听
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.e("textWatcher", "" + holder.getAdapterPosition());
                // The focus check keeps text changes made while the box is unfocused from being
                // reported.
                if (holder.etContent.hasFocus() && mTextListener != null) {
                    mTextListener.onContentChanged(position, holder.etContent.getText().toString());
                }
            }
        };
        holder.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Attached on focus gain and removed on focus loss, so the setText in a later bind
                // of this holder does not fire a report for the wrong row.
                if (hasFocus) {
                    holder.etContent.setCursorVisible(true);
                    holder.etContent.addTextChangedListener(textWatcher);
                    LogUtil.e("addTextChanged", "" + position);
                } else {
                    holder.etContent.setCursorVisible(false);
                    holder.etContent.removeTextChangedListener(textWatcher);
                    LogUtil.e("removeTextChanged", "" + position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlImage;
        private ImageView imageView;
        private EditText etContent;

        public MyViewHolder(View itemView) {
            super(itemView);

            rlImage = itemView.findViewById(R.id.rl_img);
            imageView = itemView.findViewById(R.id.id_item_image);
            etContent = itemView.findViewById(R.id.et_content);
        }
    }

    /**
     * Both listeners are null-checked before use, so leaving either unset silently ignores that
     * event.
     */
    private OnImageClickListener mImageListener;

    private onTextChangeListener mTextListener;

}
