/*
 * Runs a place search: pressing Enter in the search box sends the typed text through HttpService
 * with this activity as the callback, and the answer arrives in success or error. success turns
 * each JSON result into a SearchListBean and shows the list through a new SearchAdapter. Tapping a
 * row comes back to oclick, which either broadcasts a city switch and returns to MainActivity, or
 * requests details for one POI and opens its page when getPois answers. The query text is kept in
 * mQuery between sending the request and reading the response, because success needs it to mark
 * matches.
 */
package com.landaria.app.tool.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.destination.poi.MustSwimPoiActivity;
import com.landaria.app.tool.search.bean.SearchListBean;
import com.landaria.app.tool.search.controller.SearchAdapter;
import com.landaria.app.tool.search.controller.SearchCallBackInterface;
import com.landaria.app.util.InputMethodUtils;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.controller.GetPoiInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the callback for three flows: search results and row taps through
 * SearchCallBackInterface, and detail lookups through GetPoiInterface.
 */
public class SearchActivity extends AppCompatActivity implements SearchCallBackInterface, GetPoiInterface {
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Set just before each request and read again in success, so highlighting always uses the text
     * submitted most recently.
     */
    private String mQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ImmersionBar.with(this).
                statusBarDarkFont(true, 0.2f)
                .init();
        // Binding must come after setContentView so the views exist, and before initView, which
        // uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //调整RecyclerView的排列方式
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(SearchActivity.this);
        rv.setLayoutManager(mLayoutManager);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before closing the screen.
                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(), 0);
                }
                finish();
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Enter key events are handled here; other editor actions, or calls where
                // event is null, return false and fall through to default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Enter sends a down and an up event, and the up event is consumed without
                    // action, so each key press sends exactly one request.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    HttpService httpService = new HttpService(SearchActivity.this);
                    // Stored before the request goes out because success reads it to build the
                    // highlighted names.
                    mQuery = et_search.getText().toString();
                    httpService.getSearchList(SearchActivity.this, mQuery);
                    return true;
                }
                return false;
            }
        });
        //设置输入框聚焦
        InputMethodUtils.autoShowInputMethod(this);
    }

    @Override
    public void success(JsonArray jsonArray) {
        List<SearchListBean> dataLists = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            SearchListBean b = new SearchListBean();
            JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
            String id = jsonObject.get("id").getAsString();
            b.setId(id);
            // Every occurrence of the query in the name is wrapped in <b><tt> tags, and the
            // adapter renders them as HTML. For example, "lake" in "West lake" becomes "West
            // <b><tt>lake</tt></b>". The query is the text that was sent with the request.
            b.setName(jsonObject.get("name").getAsString().replace(mQuery, "<b><tt>" + mQuery + "</tt></b>"));
            // The part of the id before the first dot picks the row type. For example, "poi.42"
            // splits to ["poi", "42"], giving type 1 with the location taken from the "location"
            // field. Any other prefix gives type 0 and uses the plain, unhighlighted name as its
            // location.
            String[] str = id.split("\\.");
            if (str[0].equals("poi")) {
                b.setType(1);
                b.setLocation(jsonObject.get("location").getAsString());
            } else {
                b.setType(0);
                b.setLocation(jsonObject.get("name").getAsString());
            }
            dataLists.add(b);
        }
        // A new adapter replaces the previous results on every response, and an empty array shows
        // an empty list.
        SearchAdapter adapter = new SearchAdapter(SearchActivity.this, dataLists, this);
        rv.setAdapter(adapter);
    }

    @Override
    public void error(String status) {
        // The status text from the failed request is shown as a short toast.
        ToastUtil.showShort(status);
    }

    @Override
    public void oclick(int type, String id) {
        // Type 0 rows are the non-POI results.
        if (type == 0) {
            //切换城市
            Intent intent = new Intent(Content.action);
            // Receivers registered for Content.action get the extras cityAction "1" and the chosen
            // id. The screen then opens MainActivity and closes itself.
            intent.putExtra("cityAction", "1");
            intent.putExtra("id", id);
            sendBroadcast(intent);
            startActivity(new Intent(SearchActivity.this, MainActivity.class));
            finish();
        } else {
            //poi的详情
            List<String> pois = new ArrayList<>();
            pois.add(id);
            HttpService httpService = new HttpService(SearchActivity.this);
            // Only the one tapped id is requested, and the answer comes back in getPois.
            httpService.idToDetails(pois, SearchActivity.this, 2);
        }
    }

    @Override
    public void getPois(List<Pois> poiLists, int index) {
        Intent intent = new Intent(SearchActivity.this, MustSwimPoiActivity.class);
        // Only the first POI is passed on, since a single id was requested; an empty list would
        // throw IndexOutOfBoundsException here.
        intent.putExtra("poi", poiLists.get(0));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
