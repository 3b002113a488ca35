/*
 * Lets the user type a place, shows the server's matching predictions, and returns the one picked
 * to the caller. Each text change either empties the list, for blank input, or starts a
 * getDestinationList request; its answer arrives in getDestinationListData and replaces the
 * adapter's data. Tapping a row stores its description in chosen and requests that place's
 * details. getDestinationDetails then builds the result from chosen plus the returned coordinates
 * and finishes. The activity itself is the callback for both requests through
 * GetDestinationListInterface.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.adapter.DestunationAdapter;
import com.landaria.app.destination.ugc.beans.DestinationDetailsBean;
import com.landaria.app.destination.ugc.beans.DestinationListBean;
import com.landaria.app.destination.ugc.beans.LocationBean;
import com.landaria.app.util.controller.GetDestinationListInterface;
import com.landaria.core.mvp.view.BaseMVPActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Picks a note's destination: typed text is searched as places; the chosen one returns, once its
 * details are fetched, as "destination" (its description) and "bean" (a LocationBean with its name and coordinates).
 */
public class SearchDestinationActivity extends BaseMVPActivity implements GetDestinationListInterface {

    private DestunationAdapter adapter;
    /**
     * Description of the last tapped prediction. choose sets it and the details callback reads it,
     * so a tap has to come before that callback.
     */
    private String chosen;

    @Override
    protected int layoutResId() {
        return R.layout.activity_search_destination;
    }

    @Override
    protected void initViews() {
        getTitleBar().setVisibility(View.GONE);
        adapter = new DestunationAdapter(R.layout.item_search_destination_layout, new ArrayList<>(), this);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The position indexes the adapter's current data, so it picks from whatever list the
        // latest response installed.
        adapter.setOnItemClickListener((a, view, position) -> choose(adapter.getData().get(position)));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        EditText search = findViewById(R.id.et_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes input of only spaces count as empty. For example, "  " clears the
                // list and sends no request.
                String text = s.toString().trim();
                if (text.isEmpty()) {
                    adapter.setNewData(new ArrayList<>());
                } else {
                    new HttpService(SearchDestinationActivity.this).getDestinationList(SearchDestinationActivity.this,
                            Collections.singletonMap("input", text));
                }
            }
        });
    }

    private void choose(DestinationListBean.PredictionsBean prediction) {
        // The place's coordinates come with its details; the result is given when they arrive.
        chosen = prediction.getDescription();
        new HttpService(this).getDestinationDetails(this, prediction.getPlace_id());
    }

    @Override
    public void getDestinationListData(DestinationListBean bean) {
        // A null response, or one without predictions, clears the list instead of leaving the old
        // rows on screen.
        adapter.setNewData(bean == null || bean.getPredictions() == null ? new ArrayList<>() : bean.getPredictions());
    }

    @Override
    public void getDestinationDetails(DestinationDetailsBean bean) {
        LocationBean location = new LocationBean();
        location.setDestination(chosen);
        // If the details are null, the result still carries the name, but lat and lon stay unset
        // on the LocationBean.
        if (bean != null) {
            location.setLat(String.valueOf(bean.getLat()));
            location.setLon(String.valueOf(bean.getLng()));
        }
        setResult(RESULT_OK, new Intent().putExtra("bean", location).putExtra("destination", chosen));
        finish();
    }
}
