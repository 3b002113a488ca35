/*
 * Binds a list of ReleaseSuccessItemBean rows into a RecyclerView, each row showing an icon, a
 * name and a value that appears as read-only text, or as an editable field at positions 2 and 4.
 * showItemScore and showEndItemScore set flags that onBindViewHolder reads to choose hint text,
 * and each call rebinds the whole list. Edits reach the onTextChangeListener set by
 * setEditListener only while a field has focus, because the text watcher is attached when focus is
 * gained and detached when it is lost. The edit and item click listeners are called directly, so
 * they must be set before rows are edited or tapped.
 */
package com.landaria.app.destination.ugc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.destination.poi.adapter.OnItemClickListener;
import com.landaria.app.destination.ugc.beans.ReleaseSuccessItemBean;
import com.landaria.app.destination.ugc.interfaces.onTextChangeListener;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;

import java.util.List;

public class ReleaseSuccessAdapter extends RecyclerView.Adapter<ReleaseSuccessAdapter.MyViewHolder> {

    private Context mContext;
    private List<ReleaseSuccessItemBean> data ;
    private OnItemClickListener onItemClickListener;
    private onTextChangeListener mTextListener;


    private OnTextClickListener mTextClickListener;
    private boolean showItemScore = false; // 是否展示本次得分
    private boolean showEndItemScore = false; // 是否展示最后一个得分
    /**
     * Hint text shown when showItemScore is true; it is empty by default, so no hint appears.
     */
    private String itemScoreText = "";


    public ReleaseSuccessAdapter(List<ReleaseSuccessItemBean> data, Context context) {
        this.data = data;
        this.mContext = context;
    }

    /**
     * Stores the flag and hint text together, then rebinds every row so the hint appears or clears
     * at once; s becomes the hint on both the value text and the edit field.
     */
    public void showItemScore(boolean whetshow, String s){
        this.showItemScore = whetshow;
        this.itemScoreText = s;
        notifyDataSetChanged();
    }


    /**
     * Affects only the last row, which shows the hint when both this flag and showItemScore are
     * true.
     */
    public void showEndItemScore(boolean whethershow){
        this.showEndItemScore = whethershow;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_footprint_release_success_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ReleaseSuccessItemBean successItemBean = data.get(position);
        // setImageResource takes a resource id, so getImgUrl supplies a drawable id rather than an
        // address.
        holder.imageView.setImageResource(successItemBean.getImgUrl());
        holder.tvName.setText(successItemBean.getmName());


        holder.etContent.setHint(showItemScore ? itemScoreText : "");
        // 最后一项需同时满足 showEndItemScore 才展示得分提示
        if (position == (data.size() - 1)) {
            // For example, with five rows, row 4 gets the hint only after both showItemScore(true,
            // s) and showEndItemScore(true) have been called.
            holder.tvValue.setHint(showEndItemScore && showItemScore ? itemScoreText : "");
        } else {
            holder.tvValue.setHint(showItemScore ? itemScoreText : "");
        }

        holder.tvValue.setText(StringUtil.getEmptyString(successItemBean.getValue()));
        // The watcher from this holder's previous binding is removed before setText, so loading
        // the new bean's value into a recycled field is not reported as an edit.
        if (holder.textWatcher != null) {
            holder.etContent.removeTextChangedListener(holder.textWatcher);
        }
        holder.etContent.setText(StringUtil.getEmptyString(successItemBean.getValue()));

        // Rows 2 and 4 are the editable ones; every other position shows the value as plain text
        // and hides the EditText.
        if (position == 2 || position == 4){
            holder.tvValue.setVisibility(View.GONE);
            holder.etContent.setVisibility(View.VISIBLE);
        }else {
            holder.tvValue.setVisibility(View.VISIBLE);
            holder.etContent.setVisibility(View.GONE);
        }
        // Row 2 accepts at most 3 characters; row 4, the only other visible editor, accepts 6.
        if (position == 2){
            InputFilter[] filters = {new InputFilter.LengthFilter(3)};
            holder.etContent.setFilters(filters);//只能输入3位
        }else {
            InputFilter[] filters = {new InputFilter.LengthFilter(6)};
            holder.etContent.setFilters(filters);//只能输入6位
        }

        holder.etContent.setTag(position);

        // A new watcher is built on each bind, so it captures this binding's position, and
        // onContentChanged receives the index the row was bound at.
        final TextWatcher textWatcher = new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.e();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.e();
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.e("textWatcher", holder.getAdapterPosition() + "");
                // Only focused edits are forwarded, so text set by code while the field is
                // unfocused is not reported.
                if(holder.etContent.hasFocus()) {
                    mTextListener.onContentChanged(position, holder.etContent.getText().toString());
                }
            }
        };

        // Attaching on focus gain and detaching on focus loss means changes are forwarded only
        // from the field the user is typing in.
        holder.etContent.setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus) {
                holder.etContent.setCursorVisible(true);
                holder.etContent.addTextChangedListener(textWatcher);
                LogUtil.e("addTextChanged", position +"");
            } else {
                holder.etContent.setCursorVisible(false);
                holder.etContent.removeTextChangedListener(textWatcher);
                LogUtil.e("removeTextChanged", position +"");
            }
        });
        // Keeping the watcher on the holder lets the next bind of this recycled view remove it
        // first.
        holder.textWatcher = textWatcher;
        // A recycled field that already has focus fires no new focus change, so the watcher is
        // attached here directly.
        if (holder.etContent.hasFocus()) {
            holder.etContent.addTextChangedListener(textWatcher);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time to the listener set by
                // setOnItemClickListener.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row's views; textWatcher remembers the watcher made by the last onBindViewHolder
     * so the next bind can remove it.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;
        private TextView tvName,tvValue;
        private EditText etContent;
        private TextWatcher textWatcher;

        private MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_left);
            tvName = itemView.findViewById(R.id.tv_name);
            tvValue = itemView.findViewById(R.id.tv_value);
            etContent = itemView.findViewById(R.id.et_content);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The listener receives the row position and the whole current text of the editable field.
     */
    public void setEditListener(onTextChangeListener onTextChangeListener){
        this.mTextListener = onTextChangeListener;
    }

    public interface OnTextClickListener{
        void onContentClicked(int postion);
    }

    public void setEditClickListener(OnTextClickListener onTextClickListener){
        this.mTextClickListener = onTextClickListener;
    }
}
