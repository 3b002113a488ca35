/*
 * Shows the string passed in the "mText" extra full screen in an auto-shrinking text view, and
 * closes with result code 3 when the close area is tapped. An empty or missing extra shows a toast
 * and finishes before any view is looked up.
 */
package com.landaria.app.tools.phototranslate.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.landaria.app.R;
import com.landaria.app.tools.phototranslate.widget.AutoFitTextView2;

public class TranslateBigActivity extends Activity {
    private AutoFitTextView2 tvBig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.layout_translate_big);


        String mText = getIntent().getStringExtra("mText");
        if(TextUtils.isEmpty(mText)){
            ToastUtils.showShort("显示失败!");
            finish();
            return;
        }
        // initView must run before setText, because tvBig is only assigned inside initView.
        initView();
        tvBig.setText(mText);



    }
    private void initView() {
        tvBig = findViewById(R.id.tv_big);
        RelativeLayout rlBigClose = findViewById(R.id.rl_big_close);
        rlBigClose.setOnClickListener(v ->{
            Intent data = new Intent();
            // The Intent carries no extras, so callers can tell this close apart only by the
            // result code 3.
            setResult(3, data);
            finish();
        });
    }


}
