/*
 * Shows a ranked list of points of interest for one tag and city, fetched in two steps. initData
 * asks the server for a page of id rows. getModuleId records the page, its size and its first/last
 * flags, takes one column of each row chosen by the active tab, and asks for the details of those
 * ids. getPois then shows a blurred header image and a fresh list whose ranks start after the
 * earlier pages. The three tabs share the option field: switching tab resets paging and repeats
 * the whole request. The back button and the system back key both finish with result code 101.
 */
package com.landaria.app.destination.poi;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.poi.adapter.MoreMustSwimPoiAdapter;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.util.bean.ModuleId;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.bean.ModuleId3;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.controller.DesModuleInterface;
import com.landaria.app.util.controller.GetPoiInterface;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MoreMustSwimPoisActivity extends AppCompatActivity implements XRecyclerView.LoadingListener, DesModuleInterface, GetPoiInterface, View.OnClickListener {

    private Button bt_back;
    private ImageView im_title;
    /**
     * Active tab, 1 to 3. It also picks column option - 1 of each id row in getModuleId.
     */
    private int option = 1;
    /**
     * Page flags from the last response: 1 is added for the first page and 2 for the last, so 3
     * means a single page holds everything.
     */
    private int type = 0;
    /**
     * Paging state copied from the last response. Before any response arrives, page is 0 and size
     * is 15.
     */
    int page = 0, size = 15;
    private XRecyclerView xrv;
    private MoreMustSwimPoiAdapter moreMustSwimPoiAdapter;
    private HttpService httpService = new HttpService(this);
    /**
     * Value of the "tag" intent extra, passed to every id request. It is null when the extra is
     * absent.
     */
    private String tag;
    private RelativeLayout r1;
    private RelativeLayout r2;
    private RelativeLayout r3;
    /**
     * Underline views for the three tabs; only the one under the active tab is visible.
     */
    private View v1;
    private View v2;
    private View v3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_must_swim_pois);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            setTranslucentStatus(true);
        }
        // The tint is set to fully transparent ARGB, so the layout behind the bars shows through.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        //激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        //激活导航栏设置
        tintManager.setNavigationBarTintEnabled(true);
        //设置一个样色背景
        tintManager.setTintColor(Color.parseColor("#00000000"));
        // Read before initView and initData so that the first request already carries the tag.
        tag = (String) getIntent().getSerializableExtra("tag");
        initView();
        initData();
    }

    private void initData() {
        // The page size sent here is always 10, not the size field. The response's own size is
        // what feeds the rank offset. The city is the "city" extra, else the home city.
        CityInfo city = (CityInfo) getIntent().getSerializableExtra("city");
        httpService.getModuleIdData(city != null ? city : Content.city, tag, this, page, 10);
    }

    private void initView() {
        r1 = findViewById(R.id.r1);
        r1.setOnClickListener(this);
        r2 = findViewById(R.id.r2);
        r2.setOnClickListener(this);
        r3 = findViewById(R.id.r3);
        r3.setOnClickListener(this);
        v1 = findViewById(R.id.v1);
        // Tab 1 starts active, matching the initial option of 1.
        v1.setVisibility(View.VISIBLE);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);
        im_title = findViewById(R.id.im_title);
        xrv = findViewById(R.id.xrv);
        xrv.setLoadingListener(this);
        bt_back = findViewById(R.id.bt_back);
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Returns the same empty result with code 101 as onBackPressed, so the caller sees
                // both exits alike.
                setResult(101, intent);
                finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only closes the indicator. No new request is made, so the list stays as
        // it was.
        xrv.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        // Load-more likewise only closes its indicator and fetches nothing.
        xrv.loadMoreComplete();
    }


    @Override
    public void getModuleId3(ModuleId3 moduleId3) {

    }

    @Override
    public void getModuleId2(ModuleId2 moduleId2, int page) {

    }

    @Override
    public void getModuleId(ModuleId module) {
        // Rebuilt from zero on each response. Example: isFirst true and isLast true give 1 + 2 =
        // 3.
        type = 0;
        if (module.isFirst()) {
            type++;
        }
        if (module.isLast()) {
            type += 2;
        }
        // Kept so that getPois can offset the ranks. For example, number 2 with size 10 gives an
        // offset of 20.
        page = module.getNumber();
        size = module.getSize();
        List<String> ids = new ArrayList<>();
        List<List<String>> list = module.getContent();
        for (List<String> integers : list) {
            // Each content row holds one id per tab. With option 2 and row [a, b, c], the id b is
            // taken. A row with fewer than option entries throws IndexOutOfBoundsException.
            ids.add(integers.get(option - 1));
        }
        // The details arrive in getPois(List, int), with flag 1 passed through.
        httpService.idToDetails(ids, this, 1);
    }

    @Override
    public void getPois(Pois poi, int position) {
    }

    @Override
    public void getPois(List<Pois> pois, int flag) {
        // Uses the first POI's picture, so the list must not be empty. A blurred copy of it
        // becomes the header image.
        Glide.with(this)
                .load("https://app.travelguide.example/gkiwi/osvc/image" + pois.get(0).getPicture()).bitmapTransform(new BlurTransformation(this)).into(im_title);
        // Both indicators are closed because either a refresh or a load-more may be showing.
        if (xrv != null) {
            xrv.refreshComplete();
            xrv.loadMoreComplete();
        }
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // A new adapter replaces the whole list each time. page * size counts the items on earlier
        // pages, so ranks continue from there.
        moreMustSwimPoiAdapter = new MoreMustSwimPoiAdapter(this, pois, page * size);
        xrv.setAdapter(moreMustSwimPoiAdapter);
        // A one-column vertical grid lays the rows out as a plain list.
        xrv.setLayoutManager(linearLayoutManager);
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only the translucent-status bit is set or cleared; other window flags keep their values.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(101, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.r1:
                // Choosing the tab that is already active does nothing. Another tab resets paging
                // and refetches before its underline is shown.
                if (option != 1) {
                    initType();
                    v1.setVisibility(View.VISIBLE);
                }
                // option is assigned after initType has issued the request, so getModuleId sees
                // the new tab only if the response arrives after this line.
                option = 1;
                break;
            case R.id.r2:
                if (option != 2) {
                    initType();
                    v2.setVisibility(View.VISIBLE);
                }
                option = 2;
                break;
            case R.id.r3:
                if (option != 3) {
                    initType();
                    v3.setVisibility(View.VISIBLE);
                }
                option = 3;
                break;
        }
    }

    /**
     * Clears the paging state and flags, hides all underlines and requests page 0 again. The
     * caller then shows the chosen underline.
     */
    private void initType() {
        page = 0;
        type = 0;
        v1.setVisibility(View.INVISIBLE);
        v2.setVisibility(View.INVISIBLE);
        v3.setVisibility(View.INVISIBLE);
        initData();
    }
}
