/*
 * Shows search results in a RecyclerView, inflating one layout_search_item row per bean in the
 * list it was given. Each row shows the name parsed as HTML and the location after a fixed prefix.
 * Tapping a row sends that bean's type and id to the callback. The list is kept by reference, and
 * the item count is always its current size.
 */
package com.landaria.app.tool.search.controller;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.tool.search.bean.SearchListBean;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    Context context;
    List<SearchListBean> list;
    SearchCallBackInterface searchCallBackInterface;

    public SearchAdapter(Context context, List<SearchListBean> list, SearchCallBackInterface searchCallBackInterface) {
        this.context = context;
        this.list = list;
        this.searchCallBackInterface = searchCallBackInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchListBean listBean = list.get(position);
        // The listener is set again on every bind, so a recycled row reports the bean at its
        // current position and not the one it showed before.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchCallBackInterface.oclick(listBean.getType(), listBean.getId());
            }
        });
        // Parsing as HTML makes the <b><tt> tags that SearchActivity puts around the query display
        // as formatting instead of literal text.
        holder.tv_name.setText(Html.fromHtml(listBean.getName()));
        holder.tv_location.setText("位于 " + listBean.getLocation());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl;
        TextView tv_name;
        TextView tv_location;

        public ViewHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_location = itemView.findViewById(R.id.tv_location);
        }
    }
}
