/*
 * Full-screen, title-less screen that shows one piece of text in an auto-fitting view and closes
 * when its close area is tapped. The text comes from the shared static Content.tv_big, so a caller
 * must set it before starting this activity, as the enlarge button in MyAdapterMore does.
 */
package com.landaria.app.tool.translate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.landaria.app.R;
import com.landaria.app.tool.translate.content.Content;
import com.landaria.app.tool.translate.view.AutoFitTextView;

public class TranslateBigActivity extends Activity {
    private AutoFitTextView tv_big;
    private RelativeLayout rl_big_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_translate_big);
        initView();
        tv_big.setText(Content.tv_big);
    }

    private void initView() {
        tv_big = findViewById(R.id.tv_big);
        rl_big_close = findViewById(R.id.rl_big_close);
        rl_big_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Reports result code 3 with an empty intent to the caller before closing.
                setResult(3, intent);
                finish();
            }
        });
    }

}
