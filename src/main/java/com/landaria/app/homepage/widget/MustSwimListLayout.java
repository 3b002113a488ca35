/*
 * A section with a title bar and a snapping horizontal list of PoiDetailsBean items. The
 * constructors add only the title. initView builds a fresh RecyclerView on every call, drops the
 * previous one and adds the new one after the title.
 */
package com.landaria.app.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.homepage.adapter.MustSwimAdapter;

import java.util.List;

public class MustSwimListLayout extends LinearLayout {
    Context context;
    private RecyclerView recyclerView;
    private TextView textView;
    private RelativeLayout rl;

    public MustSwimListLayout(Context context) {
        super(context);
        this.context = context;
        initTitleView();
    }

    public MustSwimListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTitleView();
    }

    public MustSwimListLayout(Context context, @Nullable AttributeSet attrs, int defSyleAttr) {
        super(context, attrs, defSyleAttr);
        this.context = context;
        initTitleView();
    }

    public MustSwimListLayout(Context context, AttributeSet attrs, int defSyleAttr, int defSyleRes) {
        super(context, attrs, defSyleAttr, defSyleRes);
        this.context = context;
        initTitleView();
    }

    /**
     * recyclerView stays null here, so getListView returns null until initView has run.
     */
    public void initTitleView() {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_module_title, null);
        rl = view.findViewById(R.id.rl_more);
        textView = view.findViewById(R.id.tv_title);
        textView.setText("必游之选");
        addView(view);
    }

    public void initView(List<PoiDetailsBean> list) {
        // Drops the list from any earlier call; on the first call recyclerView is still null and
        // nothing is removed.
        this.removeView();

        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(RecyclerView.HORIZONTAL);

        MustSwimAdapter mustSwimAdapter = new MustSwimAdapter(context, list);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(mustSwimAdapter);

        recyclerView.addItemDecoration(new TopPoiListItemDecoration());

        // Flings settle on one item at a time. Building a new RecyclerView on each call also
        // avoids attaching a second PagerSnapHelper to the same list, which SnapHelper rejects
        // with an IllegalStateException, and keeps item decorations from stacking.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        addView(recyclerView);
    }

    /**
     * Removes the list only when one exists; here it is the direct child that initView added.
     */
    public void removeView() {
        if (recyclerView != null) {
            removeView(recyclerView);
        }
    }

    public RecyclerView getListView() {
        return recyclerView;
    }

    public TextView getTitle() {
        return textView;
    }

    public RelativeLayout getAll() {
        return rl;
    }
}
