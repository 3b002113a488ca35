/*
 * Wraps a HorizontalListView, fed by a TagsAdapter, inside a RelativeLayout. The list-taking
 * constructor builds the list at once, but the XML constructor does not, so getListView returns
 * null until initView has run. removeView detaches the list so that a later initView can add a new
 * one.
 */
package com.landaria.app.destination.module.tags.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.landaria.app.homepage.model.Tags;
import com.landaria.app.destination.module.tags.controller.TagsAdapter;
import com.landaria.app.util.view.HorizontalListView;

import java.util.List;

public class TagsListLayout extends RelativeLayout {

    Context context;
    HorizontalListView listView;
    List<Tags> list;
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

    public void initView(List<Tags> list){
        listView = new HorizontalListView(context);
        ta = new TagsAdapter(context, list);
        listView.setAdapter(ta);
        this.addView(listView);
    }

    public void removeView(){
        if (listView != null){
            this.removeView(listView);
        }
    }

    public HorizontalListView getListView() {
        return listView;
    }
}
