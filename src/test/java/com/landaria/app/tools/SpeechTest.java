package com.landaria.app.tools;

import android.Manifest;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.tools.speech.CollectActivity;
import com.landaria.app.tools.speech.SpeechActivity;
import com.landaria.app.tools.speech.bean.TranslateResponseBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        LocalData.setVoiceCollectData("");
    }

    /** Saved phrases (handed over as /voice/voice_collect's "data") list newest first, enlarge and delete. */
    @Test
    public void savedPhrasesAreListedEnlargedAndDeleted() throws Exception {
        LocalData.setVoiceCollectData(phrase("你好", "hello") + "&" + phrase("谢谢", "thank you") + "&");
        AppDriver app = new AppDriver();
        Activity collect = app.start(new android.content.Intent(RuntimeEnvironment.getApplication(), CollectActivity.class)
                .putExtra("data", LocalData.getVoiceCollectData()));
        RecyclerView list = collect.findViewById(R.id.recycleview);
        BaseQuickAdapter<TranslateResponseBean, ?> adapter = (BaseQuickAdapter<TranslateResponseBean, ?>) list.getAdapter();
        List<TranslateResponseBean> shown = adapter.getData();
        assertEquals(2, shown.size());
        assertEquals("thank you", shown.get(0).getList().get(0).getTranslatedText());

        list.getChildAt(0).findViewById(R.id.iv_bigger).performClick();
        assertEquals(View.VISIBLE, collect.findViewById(R.id.rl_bigger_canvas).getVisibility());
        assertEquals("thank you", ((TextView) collect.findViewById(R.id.tv_bigger)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(1, adapter.getData().size());
        // The store keeps what is left.
        String stored = LocalData.getVoiceCollectData();
        assertTrue(stored, stored.contains("hello") && !stored.contains("thank you"));
    }

    /** Typed text goes to the translation service on Enter; when it gives no answer the user is told. */
    @Test
    public void typedTextWithoutAnswerIsReported() throws Exception {
        AppDriver app = new AppDriver();
        Activity speech = app.launch(SpeechActivity.class);
        EditText text = speech.findViewById(R.id.editText);

        enter(text);
        assertEquals("请先输入想要翻译的文本", ShadowToast.getTextOfLatestToast());

        text.setText("hello");
        enter(text);
        app.waitForNetwork();
        assertEquals("文本翻译失败", ShadowToast.getTextOfLatestToast());
    }

    private static void enter(EditText text) {
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    private static String phrase(String origin, String translated) {
        return "{\"list\":[{\"originalText\":\"" + origin + "\",\"translatedText\":\"" + translated + "\"}],\"originalText\":\""
                + origin + "\",\"targetLanguage\":\"英语\",\"inForeign\":false}";
    }
}
