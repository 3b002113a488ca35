/*
 * Speaks text with the platform TextToSpeech engine. tts.speak is called only in speakFrom, which
 * speaks text from a character offset; a request made before the engine has started is parked and
 * replayed from the init callback. The progress listener turns engine ranges into a position in
 * the whole text, which feeds the bar and lets resume continue from that character.
 */
package com.landaria.app.util.controller;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.iflytek.cloud.SpeechError;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.view.BarPercentView;

import java.util.Locale;

/**
 * 文字朗读（系统 TextToSpeech）：开始、暂停（记下读到的位置）、继续、停止；
 * 进度显示在 BarPercentView 上（可为 null），结束时回调 XunFeiSpeechInteface.end
 */
public class XunFeiSpeek {

    private static final String UTTERANCE_ID = "xunfei_speek";

    private final BarPercentView percentView;
    private final XunFeiSpeechInteface callback;
    private TextToSpeech tts;
    private boolean ready;
    private String text = "";
    /**
     * Start of the current utterance within text. Engine ranges are relative to the spoken
     * substring, so onRangeStart adds this value.
     */
    private int offset;
    private int position;
    private boolean speaking;
    /**
     * Only whether it is null matters: non-null marks a speak waiting for the engine.
     */
    private String pending;

    public XunFeiSpeek(Context context, BarPercentView percentView, XunFeiSpeechInteface callback) {
        this.percentView = percentView;
        this.callback = callback;
        tts = new TextToSpeech(context.getApplicationContext(), status -> {
            ready = status == TextToSpeech.SUCCESS;
            if (ready) {
                tts.setLanguage(Locale.CHINA);
                if (pending != null) {
                    speakFrom(offset);
                    pending = null;
                }
            } else {
                LogUtil.e("XunFeiSpeek", "TextToSpeech init failed: " + status);
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onRangeStart(String utteranceId, int start, int end, int frame) {
                // Example: paused at 40 in a 100-character text, resume speaks substring(40); a
                // range starting at 10 gives position 50, so the bar shows 50%.
                position = offset + start;
                updateProgress();
            }

            @Override
            public void onDone(String utteranceId) {
                speaking = false;
                // Jumping to the end fills the bar and keeps resumeSpeaking from restarting until
                // startSpeak or stopSpeak resets position.
                position = text.length();
                updateProgress();
                if (callback != null) {
                    callback.end(null);
                }
            }

            @Override
            public void onError(String utteranceId) {
                // position stays where the last range left it, so a later resume continues from
                // there.
                speaking = false;
                if (callback != null) {
                    callback.end(new SpeechError(-1, "speak failed"));
                }
            }
        });
    }

    /**
     * 从头朗读 text；voiceName 为发音人（系统朗读时不区分）
     */
    public void startSpeak(String text, String voiceName) {
        this.text = text == null ? "" : text;
        position = 0;
        speakFrom(0);
    }

    public void pauseSpeaking() {
        if (speaking) {
            tts.stop();
            // Clearing pending here means a request parked during start-up never plays.
            pending = null;
            speaking = false;
        }
    }

    public void resumeSpeaking() {
        if (!speaking && position < text.length()) {
            speakFrom(position);
        }
    }

    public void stopSpeak() {
        tts.stop();
        pending = null;
        speaking = false;
        position = 0;
        updateProgress();
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void onDestory() {
        tts.stop();
        tts.shutdown();
        speaking = false;
    }

    private void speakFrom(int from) {
        offset = from;
        speaking = true;
        if (!ready) {
            pending = text;
            return;
        }
        tts.speak(text.substring(from), TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID);
    }

    private void updateProgress() {
        if (percentView != null && text.length() > 0) {
            // The update is posted because listener callbacks need not run on the UI thread, and
            // the length check avoids dividing by zero.
            percentView.post(() -> percentView.setPercentage(100f * position / text.length()));
        }
    }
}
