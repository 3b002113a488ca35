/*
 * Shows a list of SearchListBean rows in a RecyclerView and reports taps through a
 * SearchCallBackInterface. Each bean's list type chooses between a normal result row and a "more"
 * row. A normal row gets an icon picked from its type, category and full-match flag, a name line
 * and a location line; tapping it passes the bean and its unpacked fields to onSearckClick.
 * Tapping the "more" row passes that row's id, type and full-match flag to onSearchMoreClick. The
 * adapter keeps the caller's list reference rather than a copy of its own.
 */
package com.landaria.app.tools.search.controller;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.tools.search.bean.SearchListBean;
import com.landaria.app.util.CStringUtils;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter {
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_ITEM_END = 2;

    List<SearchListBean> list;
    Context context;
    SearchCallBackInterface searchCallBackInterface;

    public SearchAdapter(
            Context context, List<SearchListBean> list,
            SearchCallBackInterface searchCallBackInterface
    ) {
        this.context = context;
        this.list = list;
        this.searchCallBackInterface = searchCallBackInterface;
    }

    @Override
    public int getItemViewType(int position) {
        // A listType of 2 gives the "more" row. A null bean or any other listType gives a normal
        // row.
        SearchListBean extra = list.get(position);

        if (extra != null && 2 == extra.getListType())
        {
            return VIEW_TYPE_ITEM_END;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    public void clickBottom() {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than 1 is inflated as the "more" layout.
        if (VIEW_TYPE_ITEM == viewType) {
            return new ViewHolderView(LayoutInflater.from(context)
                    .inflate(R.layout.layout_search_item, parent, false));
        } else {
            return new ViewHolderMore(LayoutInflater.from(context)
                    .inflate(R.layout.layout_search_item_more, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the position, which matches the holder's type as long as the
        // list has not changed since the holder was created.
        int itemViewType = getItemViewType(position);

        switch (itemViewType) {

            case VIEW_TYPE_ITEM:
                final ViewHolderView viewHodler = (ViewHolderView) holder;
                final SearchListBean item = list.get(position);
                LogUtils.d("tuniuPoiId--onBindViewHolder---" + item.getTuniuPoiId());
                // A new listener replaces the old one on each bind, so a recycled row reports its
                // current bean.
                viewHodler.rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (searchCallBackInterface != null) {
                            searchCallBackInterface.onSearckClick(
                                    item, item.getLon(), item.getLat(), item.getSwitchtype(),
                                    item.getType(), item.getId(), item.getOriginName(),
                                    item.isFullMatch()
                            );
                        }
                    }
                });
                // Holders are recycled. Type 0 sets the image while types 1 and 2 set the
                // background, so both are cleared first; otherwise a row whose type or category
                // matches nothing would keep the previous row's icon.
                viewHodler.iv_left_flag.setImageDrawable(null);
                viewHodler.iv_left_flag.setBackground(null);
                if (item.getType() == 0)
                    viewHodler.iv_left_flag.setImageResource(R.mipmap.icon_search_location);
                ;
                // The icon is chosen by exact match on the Chinese category text. An unlisted
                // category leaves the flag blank.
                if (item.getType() == 1) {
                    if ("美食".equals(item.getCategory())) {
                        viewHodler.iv_left_flag.setBackground(
                                context.getResources().getDrawable(R.mipmap.icon_search_food)
                        );
                    }
                    if ("景点".equals(item.getCategory())) {
                        viewHodler.iv_left_flag.setBackground(
                                context.getResources().getDrawable(R.mipmap.icon_search_poi)
                        );
                    }

                    if ("购物".equals(item.getCategory())) {
                        viewHodler.iv_left_flag.setBackground(
                                context.getResources().getDrawable(R.mipmap.icon_search_shop)
                        );
                    }

                    if ("娱乐".equals(item.getCategory())) {
                        viewHodler.iv_left_flag.setBackground(
                                context.getResources().getDrawable(R.mipmap.icon_search_entr)
                        );
                    }
                }
                if (item.getType() == 2) {
                    if (item.isFullMatch()) {
                        viewHodler.iv_left_flag.setBackground(
                                context.getResources().getDrawable(R.mipmap.icon_search_article_all)
                        );
                    } else {
                        viewHodler.iv_left_flag.setBackground(
                                context.getResources().getDrawable(R.mipmap.icon_search_article)
                        );
                    }
                }
                // A blank English name becomes an empty string, so name "A" with no English name
                // renders as "A " followed by a space. The text goes through Html.fromHtml, so
                // markup in either name is rendered rather than shown as text.
                String nameEn = CStringUtils.isBlank(item.getNameEn()) ? "" : "" + item.getNameEn();
                viewHodler.tv_name.setText(Html.fromHtml(item.getName() + " " + nameEn));

                // A switchtype of 0 shows country, province and city; any other value shows only
                // the city. When the province equals the city, the city is left out: country "中国",
                // province "北京", city "北京" gives "位于 中国 北京".
                if (item.getSwitchtype() == 0) {
                    if (CStringUtils.isBlank(item.getCountry()) && CStringUtils.isBlank(item.getProvince())
                            && CStringUtils.isBlank(item.getCity())) {
                        viewHodler.tv_location.setText("");
                    } else {
                        if (item.getProvince() != null && item.getProvince().equals(item.getCity())) {
                            viewHodler.tv_location.setText(
                                    "位于 " + item.getCountry() + " " + item.getProvince()
                            );
                        } else {
                            viewHodler.tv_location.setText(
                                    "位于 " + item.getCountry() + " " + item.getProvince() + " "
                                            + item.getCity()
                            );
                        }
                    }
                } else {
                    if (CStringUtils.isBlank(item.getCity())) {

                        viewHodler.tv_location.setText("");
                    } else {
                        viewHodler.tv_location.setText("位于 " + item.getCity());
                    }
                }
                break;
            case VIEW_TYPE_ITEM_END:
                ViewHolderMore viewHodlerMore = (ViewHolderMore) holder;
                // The bean is read from list at the bound position when the tap happens, not when
                // the row is bound.
                viewHodlerMore.tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (searchCallBackInterface != null) {
                            searchCallBackInterface.onSearchMoreClick(
                                    list.get(position).getId(), list.get(position).getType(),
                                    list.get(position).isFullMatch()
                            );
                        }
                    }
                });
                break;

            default:
                break;

        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolderMore extends RecyclerView.ViewHolder {
        TextView tv_more;

        public ViewHolderMore(View itemView) {
            super(itemView);
            tv_more = itemView.findViewById(R.id.tv_more);
        }
    }

    public class ViewHolderView extends RecyclerView.ViewHolder {
        RelativeLayout rl;
        TextView tv_name;
        ImageView iv_left_flag;
        TextView tv_location;

        public ViewHolderView(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_location = itemView.findViewById(R.id.tv_location);
            iv_left_flag = itemView.findViewById(R.id.iv_left_flag);
        }
    }
}
