/*
 * Hosts a tag list that scrolls sideways, built from a List of Tags through a TagsAdapter. The
 * list-taking constructor builds it at once. The XML constructor leaves it to a later initView
 * call; until then getListView returns null and notifyDataSetChanged does nothing.
 */
package com.landaria.app.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.landaria.app.homepage.adapter.TagsAdapter;
import com.landaria.app.homepage.model.Tags;
import com.landaria.app.util.view.HorizontalListView;

import java.util.List;

public class TagsListLayout extends RelativeLayout {

    HorizontalListView listView;
    List<Tags> list;
    Context context;
    private TagsAdapter ta;
    public TagsListLayout(Context context,List<Tags> list) {
        super(context);
        this.context = context;
        this.list = list;
        initView(list);
    }
    public TagsListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    /**
     * Each call adds a new list view and overwrites listView and ta, so removeView() removes only
     * the latest one; call it first when swapping data.
     */
    public void initView(List<Tags> list) {
        listView = new HorizontalListView(context);
        ta= new TagsAdapter(context,list);
        listView.setAdapter(ta);
        addView(listView);
    }
    /**
     * Same as the other initView, except that is_map is passed through to the TagsAdapter.
     */
    public void initView(List<Tags> list,boolean is_map) {
        listView = new HorizontalListView(context);
        ta=  new TagsAdapter(context,list,is_map);
        listView.setAdapter(ta);
        addView(listView);
    }
    public void removeView() {
        if (listView != null) {
            removeView(listView);

        }
    }
   public void notifyDataSetChanged()
   {
       if (ta != null) {
           ta.notifyDataSetChanged();

       }
   }
   public HorizontalListView getListView()
   {
       return listView;
   }

}
