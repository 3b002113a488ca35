/*
 * Preview screen over a copy of MyAdapter's shared selection. Its grid gets full paths (folder
 * null) and a maximum equal to the current count, so taps can only unselect shown pictures and
 * reselect them. The confirm label follows the count through getText. Every exit sets RESULT_OK
 * with isOk "1" for confirm or "0" otherwise.
 */
package com.landaria.app.destination.chooseimages;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.destination.chooseimages.adapter.MyAdapter;
import com.landaria.app.destination.chooseimages.imageloader.DeterMineTextInterface;
import com.landaria.core.mvp.view.BaseMVPActivity;

import java.util.ArrayList;

/**
 * Preview of the chosen pictures: a tap unselects or selects one again; "确认" returns isOk "1",
 * back returns isOk "0" so the album redraws its selection.
 */
public class YuLanActivity extends BaseMVPActivity implements DeterMineTextInterface {

    private TextView tvOk;

    @Override
    protected int layoutResId() {
        return R.layout.activity_yulan;
    }

    @Override
    protected void initViews() {
        getTitleBar().setVisibility(View.GONE);
        tvOk = findViewById(R.id.tv_ok);
        GridView gridView = findViewById(R.id.id_gridView);
        int size = MyAdapter.mSelectedImage.size();
        // The grid gets a copy of the selection, so an unselected picture keeps its cell and can
        // be tapped again. A maximum of size caps reselection at the original count.
        gridView.setAdapter(new MyAdapter(this, this, new ArrayList<>(MyAdapter.mSelectedImage), R.layout.grid_item, null, size));
        getText("确认( " + size + "/" + size + " )");
        // The result code is always RESULT_OK; the caller tells confirm from back only by isOk.
        tvOk.setOnClickListener(v -> back("1"));
        findViewById(R.id.tv_back).setOnClickListener(v -> back("0"));
    }

    @Override
    public void onBackPressed() {
        back("0");
    }

    private void back(String isOk) {
        setResult(RESULT_OK, new Intent().putExtra("isOk", isOk));
        finish();
    }

    @Override
    public void getText(String text) {
        tvOk.setText(text);
    }
}
