/*
 * Renders the city chooser as a vertical list of sections, one per TagCityList, where each section
 * holds its own nested list of cities. Position alone picks the layout: row 0 is the history
 * section, row 1 the hot section, and every later row is a lettered city group. The caller must
 * therefore put history first and hot second in the data list. The CityListInterface passed in is
 * handed down to each nested adapter, so city clicks and history clearing from any section reach
 * the same listener.
 */
package com.landaria.app.tools.choosecitys.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.tools.choosecitys.bean.TagCityList;
import com.landaria.app.util.view.FlowTagView;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    private static final int HISTROY = 0;
    private static final int HOT = 1;
    private static final int CITYS = 2;
    private Context context;
    private CityListInterface cityListInterface;
    private List<TagCityList> datas;

    public CityListAdapter(CityListInterface cityListInterface, Context context, List<TagCityList> datas) {
        this.context = context;
        this.datas = datas;
        this.cityListInterface = cityListInterface;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any value other than HISTROY or HOT falls to the plain city group layout.
        if (viewType == HISTROY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_city_item2, parent, false);
            return new ViewHolder2(view);
        } else if (viewType == HOT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_city_item3, parent, false);
            return new ViewHolder3(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_city_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // Branches on the holder class rather than the position, which works because
        // onCreateViewHolder builds exactly one holder class per view type.
        if (holder instanceof ViewHolder3) {
            ViewHolder3 viewHolder3 = (ViewHolder3) holder;
            viewHolder3.tv_name.setText("热门目的地");
            GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3);
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            // A new grid layout manager and adapter are built on each bind, so a rebound row drops
            // any state of its previous nested adapter.
            CityListHotAdapter cityListHotAdapter = new CityListHotAdapter(cityListInterface, context, datas.get(position).getList());
            viewHolder3.rv.setLayoutManager(mLayoutManager);
            viewHolder3.rv.setAdapter(cityListHotAdapter);
        } else if (holder instanceof ViewHolder2) {
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            viewHolder2.tv_name.setText("历史记录");
            //清楚历史组件
            viewHolder2.tv_clear.setOnClickListener(v -> cityListInterface.HistoryClear());

            // The history section shows its cities as flowing tags instead of a grid, and receives
            // the same listener so a tag tap reports the city.
            FlowCityAdapter flowCityAdapter = new FlowCityAdapter(context, cityListInterface);
            //添加标签数据
            flowCityAdapter.setItems(datas.get(position).getList());
            //设置适配器
            ((ViewHolder2) holder).rv_tags.setAdapter(flowCityAdapter);
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            TagCityList tagCityList = datas.get(position);
            // City group rows take their title from the group's display tag, while the history and
            // hot titles are fixed text.
            viewHolder.tv_name.setText(tagCityList.getTag());
            GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3);
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            CityListAllAdapter cityListAllAdapter = new CityListAllAdapter(cityListInterface, context, datas.get(position).getList());
            viewHolder.rv.setLayoutManager(mLayoutManager);
            viewHolder.rv.setAdapter(cityListAllAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public long getItemId(int i) {
        // The item id is just the position, so ids move with the rows whenever the list is
        // reordered.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // With two rows the list shows only history and hot. With one row it shows only history.
        if (position == 0) {
            return HISTROY;
        } else if (position == 1) {
            return HOT;
        } else {
            return CITYS;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public class ViewHolder3 extends RecyclerView.ViewHolder {

        TextView tv_name;
        RecyclerView rv;

        ViewHolder3(View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public class ViewHolder2 extends RecyclerView.ViewHolder {

        FlowTagView rv_tags;
        TextView tv_name, tv_clear;

        ViewHolder2(View itemView) {
            super(itemView);
            rv_tags = itemView.findViewById(R.id.rv_tags);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_clear = itemView.findViewById(R.id.tv_clear);
        }
    }


}
