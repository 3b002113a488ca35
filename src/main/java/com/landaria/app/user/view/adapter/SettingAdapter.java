/*
 * Shows setting rows from a ReleaseSuccessItemBean list, followed by one footer row. getItemCount
 * adds one, and getItemViewType marks the last position as the footer, so every earlier position
 * indexes data directly. Each data row shows a name, a value, a checkbox set checked on every
 * bind, and a divider that is hidden on the last data row. Every row, the footer included, passes
 * taps to onItemClickListener, which must be set before the first tap.
 */
package com.landaria.app.user.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.destination.comment.controller.OnItemClickListener;
import com.landaria.app.destination.ugc.bean.ReleaseSuccessItemBean;
import com.landaria.app.destination.ugc.interfaces.onTextChangeListener;
import com.landaria.app.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int TYPE_ITEM = 0;
    private final static int TYPE_FOOTER = 1;
    private Context mContext;
    private onTextChangeListener mTextListener;
    /**
     * This only toggles the footer's ll_footer content. The footer row itself is always created.
     */
    private boolean isFooter;
    /**
     * The constructor replaces this empty list, so the data passed in must not be null.
     */
    List<ReleaseSuccessItemBean> data = new ArrayList<>();

    public SettingAdapter(List<ReleaseSuccessItemBean> data, Context context, boolean isFooter) {
        this.data = data;
        this.mContext = context;
        this.isFooter = isFooter;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items the count is 4, so position 3 is the footer and positions 0 to 2 are items.
        // With no items, position 0 is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if (viewType == TYPE_FOOTER) {
            v = LayoutInflater.from(mContext).inflate(R.layout.setting_footer, parent, false);
            return new FootViewHolder(v);
        }
        v = LayoutInflater.from(mContext).inflate(R.layout.item_setting_layout, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {
            // The view type guarantees position < data.size() here.
            ReleaseSuccessItemBean releaseSuccessItemBean = data.get(position);
            ((MyViewHolder) holder).tvName.setText(releaseSuccessItemBean.getmName());
            ((MyViewHolder) holder).tvValue.setText(StringUtil.getEmptyString(releaseSuccessItemBean.getValue()));
            ((MyViewHolder) holder).switchButton.setChecked(true);
            // Only the last data row hides its spacer. With 3 items, position 2 is GONE and
            // positions 0 and 1 are VISIBLE.
            if (position == data.size() - 1) {
                ((MyViewHolder) holder).vSpace.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).vSpace.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).llFooter.setVisibility(isFooter ? View.VISIBLE : View.GONE);
        }

        // The anonymous class captures position at bind time. A null onItemClickListener throws
        // when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The extra one is the footer row, which exists even when data is empty.
        return data.size() + 1;
    }

    /**
     * Holds the views of a data row, looked up once from item_setting_layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvValue;
        private AppCompatCheckBox
                switchButton;
        private View vSpace;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvValue = itemView.findViewById(R.id.tv_value);
            switchButton = itemView.findViewById(R.id.checkbox_warning);
            vSpace = itemView.findViewById(R.id.v_spac);
        }
    }

    private class FootViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llFooter;


        private FootViewHolder(View v) {
            super(v);
            llFooter = v.findViewById(R.id.ll_footer);

        }
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Must be called before the user can tap a row, because onBindViewHolder calls the listener
     * without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setEditListener(onTextChangeListener listener) {
        this.mTextListener = listener;
    }

}
