/*
 * Builds the outer city-picker list, where each row is one TagCityList shown as a titled section
 * with its own nested city list. Row position picks the layout: row 0 is a history section with
 * flowing tags and a clear button, row 1 is a hot-destination grid, and every later row is a city
 * grid titled by its group tag. Each bind creates a fresh child adapter over that group's cities
 * and passes it the same CityListInterface, so taps in any section and the clear button all reach
 * one listener.
 */
package com.landaria.app.tool.choosecitys.controller;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.tool.choosecitys.bean.TagCityList;
import com.landaria.app.util.view.FlowTagView;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These codes double as the fixed row positions tested in getItemViewType.
     */
    private static final int HISTROY = 0;
    private static final int HOT = 1;
    private static final int CITYS = 2;
    Context context;
    List<TagCityList> datas;
    CityListInterface cityListInterface;
    private int CityH = 27;

    public CityListAdapter(CityListInterface cityListInterface,Context context, List<TagCityList> datas) {
        this.context = context;
        this.datas = datas;
        this.cityListInterface=cityListInterface;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
        // Dispatches on holder class rather than position, which works because onCreateViewHolder
        // pairs each view type with exactly one holder class.
        if (holder instanceof CityListAdapter.ViewHolder3) {
            CityListAdapter.ViewHolder3 holder1 = (CityListAdapter.ViewHolder3) holder;
            TagCityList list = datas.get(position);
            //设置名称
            holder1.tv_name.setText("热门目的地");
            //列数
            int i=3;
            // A new three-column vertical grid and adapter are built on every bind, replacing
            // whatever the recycled nested list held.
            GridLayoutManager manager = new GridLayoutManager(context, i);
            //设置为垂直布局，这也是默认的
            manager.setOrientation(OrientationHelper.VERTICAL);
            CityListHotAdapter adapter1 = new CityListHotAdapter(cityListInterface,context, datas.get(position).getList());
            holder1.rv.setLayoutManager(manager);
            holder1.rv.setAdapter(adapter1);

        } else if (holder instanceof ViewHolder2) {
            ViewHolder2 holder1 = (ViewHolder2) holder;
            TagCityList list = datas.get(position);
            //设置名称
            holder1.tv_name.setText("历史记录");
            // Clearing does nothing locally; it only calls HistoryClear on the shared listener.
            holder1.tv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cityListInterface.HistoryClear();
                }
            });
            // History cities go into a FlowTagView through a BaseAdapter instead of a nested
            // RecyclerView.
            FlowCityAdapter adapter = new FlowCityAdapter(context,cityListInterface);
            adapter.setItems(datas.get(position).getList());

            holder1.rv_tags.setAdapter(adapter);

        } else {
            // Ordinary sections take their title from the group's tag, while the first two
            // sections use fixed text.
            ViewHolder holder1 = (ViewHolder) holder;
            TagCityList list = datas.get(position);
            //设置名称
            holder1.tv_name.setText(list.getTag());
            int i = datas.get(position).getList().size() / 3;
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            //设置为垂直布局，这也是默认的
            manager.setOrientation(OrientationHelper.VERTICAL);
            CityListAllAdapter adapter = new CityListAllAdapter(cityListInterface,context, datas.get(position).getList());
            holder1.rv.setLayoutManager(manager);
            holder1.rv.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Type depends only on position: with groups [history, hot, A, B], rows 0 and 1 give HISTROY
     * and HOT while rows 2 and 3 both give CITYS, so datas must put the history and hot groups
     * first.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == HISTROY) {
            return HISTROY;
        } else if (position == HOT) {
            return HOT;
        }
        return CITYS;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        RecyclerView rv;

        public ViewHolder(View view) {
            super(view);
            rv = view.findViewById(R.id.rv);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
    /**
     * Holder for the history row: a title, flowing city tags and a clear control.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_name;
        FlowTagView rv_tags;
        TextView tv_clear;

        public ViewHolder2(View view) {
            super(view);
            rv_tags= view.findViewById(R.id.rv_tags);
            tv_name = view.findViewById(R.id.tv_name);
            tv_clear = view.findViewById(R.id.tv_clear);
        }
    }

    public class ViewHolder3 extends RecyclerView.ViewHolder {
        TextView tv_name;
        RecyclerView rv;

        public ViewHolder3(View view) {
            super(view);
            rv = view.findViewById(R.id.rv);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

}
