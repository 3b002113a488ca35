/*
 * Drives the speech translation screens against a StubServer. Typed or spoken text goes to the
 * backend, the translated rows in the RecyclerView are read back, playback is checked through
 * ShadowMediaPlayer, and starred phrases land in LocalData's voice-collect store. Speech is faked
 * twice over: microphoneHears feeds the words through ShadowAudioRecord and also stores them in
 * Recorder.heard, which the Recorder shadow writes into the recording file on stop. The helpers
 * tap and row move the main looper so that new screens and scrolled rows exist before they are
 * read. tearDown resets the static state a test may change: the store, the audio source and abroad
 * mode.
 */
package com.landaria.app.tools;

import android.Manifest;
import android.app.Activity;
import android.media.MediaRecorder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.config.Config;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.testing.Touch;
import com.landaria.app.tools.speech.CollectActivity;
import com.landaria.app.tools.speech.SpeechActivity;
import com.landaria.app.tools.speech.SpeechEnterActivity;
import com.landaria.app.tools.speech.SpeechTalkActivity;
import com.landaria.app.tools.speech.bean.TranslateResponseBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {
    /**
     * A fresh stub backend for each test; it records requests so server.last can inspect them.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // Permissions are granted before any screen opens, so the recording and file steps are not
        // held up by a permission check.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        // Outstanding requests finish before the server stops, so none of them reaches a stopped
        // server.
        new AppDriver().waitForNetwork();
        server.stop();
        // These three values are static and would otherwise carry over into the next test.
        LocalData.setVoiceCollectData("");
        ShadowAudioRecord.clearSource();
        Config.Companion.getInstance().setInForeign(false);
    }

    /** Typed text is translated by the backend and listed; its speech plays; a star saves it to the saved phrases. */
    @Test
    public void typedTextIsTranslatedPlayedAndSaved() throws Exception {
        AppDriver app = new AppDriver();
        app.launch(SpeechEnterActivity.class);
        // tap returns whichever activity the tap brought to the top; here it is the speech screen.
        Activity speech = tap(app, app.top().findViewById(R.id.ll_voice_translate));
        EditText text = speech.findViewById(R.id.editText);
        text.setText("你好");
        // Enter is sent as a down and an up key event, as a keyboard would send it.
        enter(text);
        app.waitForNetwork();
        View row = row(speech, 0);
        // The row shows the translation with a language suffix, and the original text separately.
        assertEquals("hello(英文)", ((TextView) row.findViewById(R.id.tv_translate)).getText().toString());
        assertEquals("你好", ((TextView) row.findViewById(R.id.tv_origin)).getText().toString());

        // The play button hands the player the backend's speech of the translation.
        String speakUrl = ((TranslateResponseBean) ((BaseQuickAdapter<?, ?>) ((RecyclerView) speech.findViewById(R.id.recycleview)).getAdapter()).getItem(0)).getSpeakUrl();
        // The speak URL is fetched directly to prove the backend serves audio there. The first
        // four bytes "RIFF" mark a WAV container.
        byte[] sound;
        try (InputStream in = new URL(speakUrl).openStream()) {
            sound = in.readAllBytes();
        }
        assertEquals("RIFF", new String(sound, 0, 4, StandardCharsets.US_ASCII));
        // Registers the URL with a 1000 ms duration and no preparation delay, so the shadow player
        // can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(speakUrl), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every player the app creates is collected; the last one is the one the tap just made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Touch.tap(row.findViewById(R.id.iv_voice));
        // Runs the main-looper work posted by the tap, including prepare and start.
        ShadowLooper.idleMainLooper();
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(speakUrl), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // The star saves the row; the collection screen opened next must list it first.
        Touch.tap(row.findViewById(R.id.iv_collection));
        Activity collect = tap(app, speech.findViewById(R.id.im_collect));
        assertEquals("hello(英文)", ((TextView) row(collect, 0).findViewById(R.id.tv_translate)).getText().toString());
    }

    /** Held speech is heard by the recogniser, shown in the text box and translated by the backend. */
    @Test
    public void heldSpeechIsHeardAndTranslated() {
        AppDriver app = new AppDriver();
        app.launch(SpeechEnterActivity.class);
        Activity speech = tap(app, app.top().findViewById(R.id.ll_voice_translate));
        // The words are set before the hold, because the recogniser reads the audio source while
        // the button is held.
        microphoneHears("谢谢");
        Touch.hold(speech.findViewById(R.id.im_Speech));
        app.waitForNetwork();
        assertEquals("谢谢", ((EditText) speech.findViewById(R.id.editText)).getText().toString());
        assertEquals("thank you(英文)", ((TextView) row(speech, 0).findViewById(R.id.tv_translate)).getText().toString());
    }

    /** In a dialogue the left speaker is translated into the right one's language and back; each turn is a row, and one is saved. */
    @Test
    public void dialogueTurnsAreTranslatedBothWaysAndSaved() {
        AppDriver app = new AppDriver();
        app.launch(SpeechEnterActivity.class);
        // This button opens the dialogue screen, which the type check confirms.
        Activity talk = tap(app, app.top().findViewById(R.id.ll_speck_translate));
        assertTrue(talk instanceof SpeechTalkActivity);
        microphoneHears("你好");
        Touch.hold(talk.findViewById(R.id.iv_left));
        app.waitForNetwork();
        // The right speaker's turn. The list puts the newest turn first, so this turn is row 0 and
        // the left speaker's turn is row 1.
        microphoneHears("thank you");
        Touch.hold(talk.findViewById(R.id.iv_right));
        app.waitForNetwork();

        // The text view holds the last recognised words, from the right speaker.
        assertEquals("thank you", ((TextView) talk.findViewById(R.id.textview)).getText().toString());
        assertEquals("谢谢(中文)", ((TextView) row(talk, 0).findViewById(R.id.tv_translate)).getText().toString());
        assertEquals("hello(英文)", ((TextView) row(talk, 1).findViewById(R.id.tv_translate)).getText().toString());
        // The star on the left speaker's row writes it into LocalData's voice-collect store.
        Touch.tap(row(talk, 1).findViewById(R.id.iv_collection));
        assertTrue(LocalData.getVoiceCollectData().contains("hello"));
    }

    /** Abroad the play button has the backend speak the translation (batman/text_to_speech) and plays what it sent. */
    @Test
    public void playAbroadSpeaksThroughTheBackend() throws Exception {
        AppDriver app = new AppDriver();
        Activity enter = app.launch(SpeechEnterActivity.class);
        // Switches to abroad mode; tearDown switches it back off.
        Touch.tap(enter.findViewById(R.id.btn_changeforeign));
        Activity speech = tap(app, enter.findViewById(R.id.ll_voice_translate));
        EditText text = speech.findViewById(R.id.editText);
        text.setText("你好");
        enter(text);
        app.waitForNetwork();
        // The provider gives every source a 1000 ms clip, because the played file is only known
        // once the backend answers.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Touch.tap(row(speech, 0).findViewById(R.id.iv_voice));
        app.waitForNetwork();

        // server.last returns the latest matching request, and obj parses its JSON body.
        com.google.gson.JsonObject asked = server.last("POST", "batman/text_to_speech").obj();
        assertEquals("hello", asked.get("text").getAsString());
        // Abroad, the spoken language is sent as the locale tag en-US.
        assertEquals("en-US", asked.get("language").getAsString());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
    }

    /** Abroad a translation whose cache name holds a slash ("hello?" in Base64) is still spoken and played. */
    @Test
    public void playAbroadSpeaksAQuestion() throws Exception {
        AppDriver app = new AppDriver();
        Activity enter = app.launch(SpeechEnterActivity.class);
        Touch.tap(enter.findViewById(R.id.btn_changeforeign));
        Activity speech = tap(app, enter.findViewById(R.id.ll_voice_translate));
        EditText text = speech.findViewById(R.id.editText);
        text.setText("你好?");
        enter(text);
        app.waitForNetwork();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Touch.tap(row(speech, 0).findViewById(R.id.iv_voice));
        app.waitForNetwork();

        // The text reaches the backend with its question mark intact.
        assertEquals("hello?", server.last("POST", "batman/text_to_speech").obj().get("text").getAsString());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
    }

    /** Abroad the dialogue's swap button turns the pair round: the left speaker now speaks the other language, recorded and translated by the backend. */
    @Test
    @org.robolectric.annotation.Config(shadows = Recorder.class)
    public void dialogueAbroadSwapsLanguages() {
        AppDriver app = new AppDriver();
        Activity enter = app.launch(SpeechEnterActivity.class);
        Touch.tap(enter.findViewById(R.id.btn_changeforeign));
        Activity talk = tap(app, enter.findViewById(R.id.ll_speck_translate));
        // The swap turns the pair round: the from and to labels and the left button's prompt all
        // change.
        Touch.tap(talk.findViewById(R.id.im_turn));
        assertEquals("英文", ((TextView) talk.findViewById(R.id.tv_language_from)).getText().toString());
        assertEquals("中文", ((TextView) talk.findViewById(R.id.tv_language_to)).getText().toString());
        assertEquals("按住说英文", ((TextView) talk.findViewById(R.id.tv_top_left)).getText().toString());

        microphoneHears("thank you");
        // With the Recorder shadow active, the recording file holds the words fed by
        // microphoneHears.
        Touch.hold(talk.findViewById(R.id.iv_left));
        app.waitForNetwork();
        assertEquals("thank you", ((TextView) talk.findViewById(R.id.textview)).getText().toString());
        assertEquals("谢谢(中文)", ((TextView) row(talk, 0).findViewById(R.id.tv_translate)).getText().toString());
    }

    /** The phone's recorder: on stop its file holds what the microphone heard, as the samples after a 44-byte WAV header. */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        /**
         * Shared between microphoneHears, which sets it, and stop, which writes it out; it keeps
         * its value from one test to the next.
         */
        static byte[] heard = new byte[0];

        @Implementation
        protected void stop() {
            // The superclass stop runs first so the shadow's recorder state is updated as usual
            // before the file is written.
            super.stop();
            // copyOf pads with zeros, giving a 44-byte header followed by room for the samples.
            // For "thank you" (9 bytes) the file is 53 bytes, with the samples at offsets 44 to
            // 52.
            byte[] wav = java.util.Arrays.copyOf(new byte[44], 44 + heard.length);
            System.arraycopy(heard, 0, wav, 44, heard.length);
            try {
                // getOutputPath is the file the app gave the recorder, so the app reads these
                // bytes back after stopping.
                Files.write(Paths.get(getOutputPath()), wav);
            } catch (java.io.IOException e) {
                // stop cannot declare a checked exception, so the IOException is wrapped.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /** The microphone picks up the words (as UTF-8 samples the recogniser stand-ins read), then silence; the recorder keeps them too. */
    private static void microphoneHears(String words) {
        // CJK characters take three UTF-8 bytes each, so a two-character word becomes 6 bytes.
        byte[] said = words.getBytes(StandardCharsets.UTF_8);
        Recorder.heard = said;
        // A one-element array so the anonymous source can advance the read position between calls.
        int[] at = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Returns up to size of the remaining bytes, then 0 forever. For 6 bytes and a
                // 4096-byte buffer, the first read gives 6 and every later read gives 0, which
                // stands for silence.
                int n = Math.min(size, said.length - at[0]);
                System.arraycopy(said, at[0], data, offset, Math.max(n, 0));
                at[0] += Math.max(n, 0);
                if (n <= 0) {
                    try {
                        // The short pause keeps a reader that polls in a loop from spinning once
                        // the words run out.
                        Thread.sleep(10); // SystemClock.sleep would move the app's clock on
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return Math.max(n, 0);
            }
        });
    }

    /** The list's row at the position, scrolled into view as the user would. */
    private static View row(Activity activity, int index) {
        RecyclerView list = activity.findViewById(R.id.recycleview);
        // Scrolling first makes the row laid out. The 20 ms idle lets the layout pass bind it, so
        // findViewHolderForAdapterPosition finds a holder.
        list.scrollToPosition(index);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** Taps the view where it shows and brings up the screen it opens. */
    private static Activity tap(AppDriver app, View view) {
        Touch.tap(view);
        // Idling for zero time runs the pending main-looper work, which starts the new screen
        // without moving the clock on, and returns the activity now on top.
        return app.idle(java.time.Duration.ZERO);
    }

    /** Saved phrases (handed over as /voice/voice_collect's "data") list newest first, enlarge and delete. */
    @Test
    public void savedPhrasesAreListedEnlargedAndDeleted() throws Exception {
        // Two phrases, each followed by an "&" separator. Shown newest first, the second phrase
        // ("thank you") comes out at index 0.
        LocalData.setVoiceCollectData(phrase("你好", "hello") + "&" + phrase("谢谢", "thank you") + "&");
        AppDriver app = new AppDriver();
        // The store's content is handed to the screen as its "data" extra, the way the screen
        // receives it.
        Activity collect = app.start(new android.content.Intent(RuntimeEnvironment.getApplication(), CollectActivity.class)
                .putExtra("data", LocalData.getVoiceCollectData()));
        RecyclerView list = collect.findViewById(R.id.recycleview);
        BaseQuickAdapter<TranslateResponseBean, ?> adapter = (BaseQuickAdapter<TranslateResponseBean, ?>) list.getAdapter();
        List<TranslateResponseBean> shown = adapter.getData();
        assertEquals(2, shown.size());
        assertEquals("thank you", shown.get(0).getList().get(0).getTranslatedText());

        Touch.tap(row(collect, 0).findViewById(R.id.iv_bigger));
        assertEquals(View.VISIBLE, collect.findViewById(R.id.rl_bigger_canvas).getVisibility());
        assertEquals("thank you", ((TextView) collect.findViewById(R.id.tv_bigger)).getText().toString());
        Touch.tap(collect.findViewById(R.id.ll_small));
        assertEquals(View.GONE, collect.findViewById(R.id.rl_bigger_canvas).getVisibility());

        // Deleting row 0 removes "thank you" from both the adapter and the store.
        Touch.tap(row(collect, 0).findViewById(R.id.iv_delete));
        assertEquals(1, adapter.getData().size());
        // The store keeps what is left.
        String stored = LocalData.getVoiceCollectData();
        assertTrue(stored, stored.contains("hello") && !stored.contains("thank you"));

        // "clear" asks first; confirming empties the list and the store
        Touch.tap(collect.findViewById(R.id.tv_clear_all));
        // The confirm button sits in a popup window, not a dialog, so it is found through the
        // latest popup's content view.
        Touch.tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
        assertEquals(0, adapter.getData().size());
        // After clearing, the store holds the empty string.
        assertEquals("", LocalData.getVoiceCollectData());
    }

    /** Typed text goes to the translation service on Enter; when it has no translation the user is told. */
    @Test
    public void typedTextWithoutAnswerIsReported() throws Exception {
        AppDriver app = new AppDriver();
        Activity speech = app.launch(SpeechActivity.class);
        EditText text = speech.findViewById(R.id.editText);

        // With no text, Enter only shows a prompt toast.
        enter(text);
        assertEquals("请先输入想要翻译的文本", ShadowToast.getTextOfLatestToast());

        text.setText("hello");
        enter(text);
        app.waitForNetwork();
        // The stub backend has no translation for this text, so the failure toast is the last one
        // shown.
        assertEquals("文本翻译失败", ShadowToast.getTextOfLatestToast());
    }

    private static void enter(EditText text) {
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Builds one saved-phrase JSON object by concatenation. Values are inserted unescaped, so they
     * must contain no quotes or backslashes.
     */
    private static String phrase(String origin, String translated) {
        return "{\"list\":[{\"originalText\":\"" + origin + "\",\"translatedText\":\"" + translated + "\"}],\"originalText\":\""
                + origin + "\",\"targetLanguage\":\"英语\",\"inForeign\":false}";
    }
}
