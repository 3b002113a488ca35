/*
 * Shows a country calling-code picker as a list. Position 0 is a header that holds a nested list
 * of hot entries, and every later position maps to data index position minus one. Each row shows a
 * name, a code prefixed with '+', and a letter label that appears only on the first row of each
 * pinyin initial group. getPositionForSection turns an index letter into an adapter position so a
 * caller can scroll to it. Row clicks reach OnItemClickListener with a data index, while
 * header-list clicks reach OnHeadItemClickListener with an index into the hot list.
 */
package com.landaria.app.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaria.app.R;
import com.landaria.app.login.beans.CountryCodeBean;
import com.landaria.app.util.StringUtil;

import java.util.List;
import java.util.Locale;

public class CounteryCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One builder serves every row's code text, so each bind passes it to StringUtil.clearString
     * before appending.
     */
    private StringBuilder sbCode;

    private OnItemClickListener onItemClickListener;

    /**
     * The row at adapter position p shows element p - 1, because position 0 is taken by the
     * header.
     */
    List<CountryCodeBean> data;

    private OnHeadItemClickListener onHeadItemClickListener;

    /**
     * Created once in the constructor and attached to the header's nested list each time the
     * header is bound.
     */
    private CountryCodeHotAdapter hotAdapter;

    private int itemType = 1;

    private Context context;

    /**
     * View type returned only for position 0; every other position gets itemType.
     */
    private int headerType = 0;

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return headerType;
        }
        return itemType;
    }

    public CounteryCodeAdapter(List<CountryCodeBean> list, Context context) {
        data = list;
        sbCode = new StringBuilder();
        this.context = context;
        // The hot list starts out with the same entries as the main list until setHotData replaces
        // them.
        hotAdapter = new CountryCodeHotAdapter(R.layout.item_contry_code_layout, list);
    }

    public void setHotData(List<CountryCodeBean> list) {
        hotAdapter.setNewData(list);
    }

    public void setAllData(List<CountryCodeBean> list) {
        this.data = list;
        // The whole list is redrawn, and getItemCount adds the header slot again from the new
        // size.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == headerType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contry_code_outer__layout, parent, false);
            return new HeadViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contry_code_layout, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // Offset by one for the header, so adapter position 1 reads data index 0.
            CountryCodeBean countryCodeBean = data.get(position - 1);
            StringUtil.clearString(sbCode);
            ((MyViewHolder) holder).tvKey.setText(StringUtil.getEmptyString(countryCodeBean.getName()));
            ((MyViewHolder) holder).tvValue.setText(StringUtil.getEmptyString(sbCode.append("+").append(countryCodeBean.getCode()).toString()));
            // The group letter is the lowercased first character of the pinyin, so each entry
            // needs a non-empty pinyin.
            String word = data.get(position - 1).getPinyin().substring(0, 1).toLowerCase();
            ((MyViewHolder) holder).tvWord.setText(word);
            // The first data row always shows its letter. Later rows compare with the previous
            // entry: pinyin "ai" followed by "an" hides the second 'a', while "ba" after "an"
            // shows 'b'.
            if (position == 1) {
                ((MyViewHolder) holder).tvWord.setVisibility(View.VISIBLE);
            } else {
                String headerWord = data.get(position - 2).getPinyin().substring(0, 1).toLowerCase();
                if (word.equals(headerWord)) {
                    ((MyViewHolder) holder).tvWord.setVisibility(View.GONE);
                } else {
                    ((MyViewHolder) holder).tvWord.setVisibility(View.VISIBLE);
                }
            }
            // The listener receives the data index rather than the adapter position, and it must
            // be set before a row can be clicked.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position - 1);
                }
            });
        } else {
            ((HeadViewHolder) holder).tvTitle.setText("热门");
            // The layout manager, the adapter and click forwarding are set again on every header
            // bind.
            initBannerRV(((HeadViewHolder) holder).recyclerView);
        }
    }

    /**
     * Scans the tags in order and returns the first match as an adapter position, adding one for
     * the header, or -1 when no tag starts with that letter. For example, section 'B' matching
     * data index 3 returns 4, and because tags are uppercased first, a tag starting with 'b' also
     * matches.
     */
    public int getPositionForSection(int section) {

        for (int i = 0; i < data.size(); i++) {
            String sortStr = data.get(i).getTag();
            char firstChar = sortStr.toUpperCase(Locale.CHINESE).charAt(0);

            if (firstChar == section) {
                return i + 1;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still shows the header.
        return data.size() + 1;
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvWord;
        private TextView tvKey;
        private TextView tvValue;

        MyViewHolder(View itemView) {
            super(itemView);
            tvWord = itemView.findViewById(R.id.tv_word);
            tvKey = itemView.findViewById(R.id.tv_key);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    class HeadViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        RecyclerView recyclerView;

        public HeadViewHolder(View view) {
            super(view);
            // The header title uses the tv_key id, which the header layout also defines.
            tvTitle = view.findViewById(R.id.tv_key);
            recyclerView = view.findViewById(R.id.recyclerView_contry_code);
        }
    }

    private void initBannerRV(RecyclerView bannerRv) {

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        bannerRv.setLayoutManager(manager);

        bannerRv.setAdapter(hotAdapter);

        // The position here indexes the hot adapter's list, and it is forwarded only when a head
        // listener has been set.
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(onHeadItemClickListener!=null){
                    onHeadItemClickListener.OnItemClicked(position);
                }
            }
        });
    }

    public interface OnHeadItemClickListener{
        void OnItemClicked(int position);
    }

    public void setOnHeadItemClickListener(OnHeadItemClickListener onHeadItemClickListener){
            this.onHeadItemClickListener = onHeadItemClickListener;
    }
}
