/*
 * Lists settings rows of name, value and a checkbox, followed by one extra footer row whose
 * content is shown or hidden by the isFooter flag. The item count is always the data size plus
 * one, and getItemViewType marks the last position as the footer, so the footer exists even when
 * the list is empty. Taps on any row, footer included, go to the listener set through
 * setOnItemClickListener, which the click handler calls directly and so must be set first.
 */
package com.landaria.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.poi.adapter.OnItemClickListener;
import com.landaria.app.destination.ugc.beans.ReleaseSuccessItemBean;
import com.landaria.app.destination.ugc.interfaces.onTextChangeListener;
import com.landaria.app.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置中的列表适配器
 *
 */
public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for ordinary settings rows.
     */
    private static final int TYPE_ITEM = 0;
    /**
     * View type for the single trailing footer row.
     */
    private static final int TYPE_FOOTER = 1;
    /**
     * The initial empty list is replaced by the constructor's argument.
     */
    List<ReleaseSuccessItemBean> data = new ArrayList<>();
    private Context mContext;
    /**
     * Controls the footer content's visibility; the footer row itself is always created.
     */
    private boolean isFooter;
    private OnItemClickListener onItemClickListener;
    private onTextChangeListener mTextListener;

    public SettingAdapter(List<ReleaseSuccessItemBean> data, Context context, boolean isFooter) {
        this.data = data;
        mContext = context;
        this.isFooter = isFooter;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 3 settings entries the count is 4 and position 3
        // gets TYPE_FOOTER.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer uses its own layout and holder; every other type gets the settings row
        // layout.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.setting_footer, parent, false);
            return new FootViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_setting_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only item holders read from data, since their positions are always below data.size();
        // the footer position equals data.size() and would be out of range.
        if (holder instanceof MyViewHolder) {

            ReleaseSuccessItemBean successItemBean = data.get(position);
            ((MyViewHolder) holder).tvName.setText(successItemBean.getmName());
            ((MyViewHolder) holder).tvValue.setText(StringUtil.getEmptyString(successItemBean.getValue()));
            //开关默认是true打开的
            ((MyViewHolder) holder).switchButton.setChecked(true);
            //最后一条数据不显示间隔
            if (position == data.size() - 1) {
                ((MyViewHolder) holder).vSpace.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).vSpace.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).llFooter.setVisibility(isFooter ? View.VISIBLE : View.GONE);
        }

        // Both row types get the handler, so a footer tap reports position data.size().
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer row.
        return data.size() + 1;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setEditListener(onTextChangeListener onTextChangeListener) {
        this.mTextListener = onTextChangeListener;
    }

    /**
     * Holds a settings row's views; the checkbox is reset to checked on every bind, whatever its
     * earlier state.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvValue;
        private AppCompatCheckBox switchButton;
        private View vSpace;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvValue = itemView.findViewById(R.id.tv_value);
            switchButton = itemView.findViewById(R.id.checkbox_warning);
            vSpace = itemView.findViewById(R.id.v_spac);
        }
    }

    /**
     * Holds the footer's container, whose visibility follows isFooter.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llFooter;

        private FootViewHolder(View view) {
            super(view);
            llFooter = view.findViewById(R.id.ll_footer);
        }
    }
}
