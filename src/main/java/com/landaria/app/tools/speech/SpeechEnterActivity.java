/*
 * Entry screen for speech translation. It resets the shared Config foreign flag to false, lets a
 * button toggle that flag, and opens the voice-enter or voice-talk screen by route path.
 */
package com.landaria.app.tools.speech;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.config.Config;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;

public class SpeechEnterActivity extends BaseMVPActivity {
    //进入该页面，直接点击相应的按钮，跳转到语音翻译的界面中去即可
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.ll_voice_translate)
    LinearLayout llVoiceTranslate;
    @BindView(R.id.ll_speck_translate)
    LinearLayout llSpeckTranslate;
    @BindView(R.id.btn_changeforeign)
    Button btnChangeforeign;

    @Override
    protected int layoutResId() {
        return R.layout.activity_speech_enter;
    }

    @Override
    protected void initViews() {
        LogUtils.e("");
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        getTitleBar().setVisibility(View.GONE);
        initListener();
    }

    private void initListener() {
        // Each time the listeners are set up, the mode goes back to domestic, whatever was chosen
        // before; the button's first label comes from the layout, because its text is only set on
        // click.
        Config.Companion.getInstance().setInForeign(false);
        btnChangeforeign.setOnClickListener(v->{
            // The label names the mode just switched to: "国内" when the flag becomes false and "国外"
            // when it becomes true.
            if(Config.Companion.getInstance().isInForeign()){
                btnChangeforeign.setText("国内");
                Config.Companion.getInstance().setInForeign(false);
            }else{
                btnChangeforeign.setText("国外");
                Config.Companion.getInstance().setInForeign(true);
            }
        });
        llClose.setOnClickListener(v->{
            finish();
        });
        // Both screens are found by route path, so these paths must match the routes registered
        // for the target screens.
        llVoiceTranslate.setOnClickListener(v -> Router.build("/voice/voice_enter").navigation(v));
        llSpeckTranslate.setOnClickListener(v -> Router.build("/voice/voice_talk").navigation(v));
    }
}
