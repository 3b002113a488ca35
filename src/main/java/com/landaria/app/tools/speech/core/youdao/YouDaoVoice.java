/*
 * Records microphone audio to a temporary WAV file and sends it to the SDK's SpeechTranslate,
 * which recognizes and translates it; the result comes back as JSON through
 * ITranslateDataListener. Callers call initContext and setTranslateListener, then start() to begin
 * recording, then one of the stop variants. Each stop variant halts and releases the recorder. A
 * task on the IO thread pool then reads, deletes and Base64-encodes the file before the lookup.
 * The untagged path reports every outcome with the fixed id "requestId", while the tagged path
 * (stopTalk, or stop with a tag) carries the caller's tag through the lookup.
 */
package com.landaria.app.tools.speech.core.youdao;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.translate.core.AudioConstants;

import com.landaria.app.tools.phototranslate.content.Content;
import com.landaria.app.tools.speech.core.IVoiceInterface;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.FileVoiceUtils;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.ThreadPoolUtils;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.EncryptHelper;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslate;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateParameters;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;

import java.io.File;
import java.util.List;

/**
 * 有道
 */
public class YouDaoVoice implements IVoiceInterface {

    /**
     * Path of the last finished recording; both stop variants write it and the pool task they
     * submit reads it.
     */
    private String filePath;

    /**
     * Parameters of the latest lookup, rebuilt on every startRecognize call.
     */
    SpeechTranslateParameters tps;

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * this object; the recorder gets it too, and the listener callbacks run on that thread, except
     * the untagged blank-path failure.
     */
    Handler handler = new Handler();

    /**
     * Used only to show toasts from recordFailed; initContext casts the given Context, so anything
     * but an AppCompatActivity throws ClassCastException there.
     */
    private AppCompatActivity mContext;

    @Override
    public void initContext(Context context) {
        mContext = (AppCompatActivity) context;
    }

    /**
     * Does nothing; recording begins only through start() with no arguments.
     */
    public void start(String fromLanguage, String toLanguage) {
    }

    @Override
    public void start() {
        record();
    }

    /**
     * Untagged stop: it hands recognition to the IO pool so that file reading and the network
     * lookup stay off the calling thread. Any exception here, including one from a null recorder
     * before start or after release, is printed, and no listener call follows.
     */
    public void stop(String from, String to) {
        try {
            final int recorderTime = recorder.stop();
            // filePath is updated only when the recorder reports a positive time and audioFile
            // exists. Otherwise it is cleared.
            filePath = null;
            if (recorderTime > 0) {
                if (audioFile != null) {
                    filePath = audioFile.getAbsolutePath();
                }
            }
            recorder.release();
            ThreadPoolUtils.getIoThreadPool().execute(new Runnable() {
                @Override
                public void run() {

                    startRecognize(filePath, from, to);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the tagged variant. tag is sent as the lookup id, and the callbacks forward whatever
     * id the SDK hands back. There is no blank-path check here: if reading fails, the listener gets
     * a failure and no lookup is made.
     */
    private void startRecognize(String filePath, String from, String to, final String tag) {
        Log.e("CTAS_SPEECH", "filePath = " + filePath);
        Log.e("CTAS_SPEECH", "from = " + from);
        Log.e("CTAS_SPEECH", "to = " + to);
        byte[] datas = null;
        try {
            // The file is deleted only after a successful read, so a file whose read throws stays
            // on disk.
            datas = FileVoiceUtils.getContent(filePath);
            new File(filePath).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (datas == null) {
            handler.post(new Runnable() {
                public void run() {
                    if (translateDataListener != null) {
                        translateDataListener.onFailed("语音翻译失败", tag);
                    }
                }
            });
            return;
        }

        // The whole recording goes to the SDK as one Base64 string, and the language names are
        // resolved to SDK Language values by name.
        String baseStr = EncryptHelper.getBase64(datas);
        Language fromLang = LanguageUtils.getLangByName(from);
        Language toLang = LanguageUtils.getLangByName(to);
        // The rate matches the one record() gives the recorder, so the service is told the rate
        // the audio was captured at.
        tps = (new SpeechTranslateParameters.Builder()).source("youdaovoicetranslate").from(fromLang).to(toLang).rate(AudioConstants.SAMPLE_RATE).voice(AudioConstants.ALT_TYPE).timeout(100000).build();
        SpeechTranslate speechTranslate = SpeechTranslate.getInstance(tps);
        speechTranslate.lookup(baseStr, tag, new TranslateListener() {
            public void onResult(Translate result, String input, final String requestId) {
                handler.post(new Runnable() {
                    public void run() {
                        // The same JSON serialization of the SDK result is logged and passed to
                        // the listener.
                        Log.e("CTAS", "数据 =" + JsonConvertUtils.ToJson(result));
                        if (translateDataListener != null) {
                            translateDataListener.onSuccess(JsonConvertUtils.ToJson(result), requestId);
                        }
                    }
                });
            }

            // Batch results are ignored by this listener.
            public void onResult(List<Translate> results, List<String> inputs, List<TranslateErrorCode> errors, String requestId) {
            }

            public void onError(TranslateErrorCode error, final String requestId) {
                handler.post(new Runnable() {
                    public void run() {
                        if (translateDataListener != null) {
                            translateDataListener.onFailed(JsonConvertUtils.ToJson(error), requestId);
                        }
                    }
                });
            }
        });
    }

    /**
     * Untagged variant: a path that CStringUtils.isBlank rejects fails at once, with onFailed
     * called directly on the pool thread instead of through handler.
     */
    private void startRecognize(String filePath, String from, String to) {
        Log.e("CTAS_SPEECH", "filePath = " + filePath);
        Log.e("CTAS_SPEECH", "from = " + from);
        Log.e("CTAS_SPEECH", "to = " + to);
        if (CStringUtils.isBlank(filePath)) {
            if (translateDataListener != null) {
                translateDataListener.onFailed("语音翻译失败", "requestId");
            }
            return;
        }
        byte[] datas = null;
        try {
            datas = FileVoiceUtils.getContent(filePath);
            new File(filePath).delete();
        } catch (Exception e) {
            Log.e("CTAS_SPEECH", "startRecognize Exception " + e.getMessage());
            e.printStackTrace();
        }

        String baseStr = EncryptHelper.getBase64(datas);
        Language fromLang = LanguageUtils.getLangByName(from);
        Language toLang = LanguageUtils.getLangByName(to);
        tps = (new SpeechTranslateParameters.Builder()).source("youdaovoicetranslate").from(fromLang).to(toLang).rate(AudioConstants.SAMPLE_RATE).voice(AudioConstants.ALT_TYPE).timeout(100000).build();
        SpeechTranslate speechTranslate = SpeechTranslate.getInstance(tps);
        // The fixed id "requestId" is sent here and also reported in both callbacks in place of
        // the id the SDK passes back.
        speechTranslate.lookup(baseStr, "requestId", new TranslateListener() {
            public void onResult(Translate result, String input, final String requestId) {
                handler.post(new Runnable() {
                    public void run() {
                        Log.e("CTAS", "数据 =" + JsonConvertUtils.ToJson(result));
                        if (translateDataListener != null) {
                            translateDataListener.onSuccess(JsonConvertUtils.ToJson(result), "requestId");
                        }
                    }
                });
            }

            public void onResult(List<Translate> results, List<String> inputs, List<TranslateErrorCode> errors, String requestId) {
            }

            public void onError(TranslateErrorCode error, final String requestId) {
                handler.post(new Runnable() {
                    public void run() {
                        if (translateDataListener != null) {
                            translateDataListener.onFailed(JsonConvertUtils.ToJson(error), "requestId");
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads the current language pair from Content when recording stops, as names that
     * LanguageUtils.getLangByName later resolves.
     */
    @Override
    public void stop() {
        String fromLanguage = Content.fromLanguage.getName();
        String toLanguage = Content.toLanguage.getName();
        stop(fromLanguage, toLanguage);
    }

    /**
     * flag becomes the tag, so the listener gets it back as requestId on success or failure.
     */
    public void stopTalk(String fromLanguage, String toLanguage, String flag) {
        stop(fromLanguage, toLanguage, flag);
    }

    /**
     * Same stop sequence as the untagged variant; tag is final so the pool task can capture it.
     */
    public void stop(String from, String to, final String tag) {

        try {
            final int recorderTime = recorder.stop();
            filePath = null;
            if (recorderTime > 0) {
                if (audioFile != null) {
                    filePath = audioFile.getAbsolutePath();
                }
            }
            recorder.release();

            ThreadPoolUtils.getIoThreadPool().execute(new Runnable() {
                @Override
                public void run() {

                    startRecognize(filePath, from, to, tag);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        // Nulling recorder makes a second release a no-op.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }


    ExtAudioRecorder recorder;
    private ITranslateDataListener translateDataListener;
    private File audioFile;

    /**
     * A failRecorder of 0 is shown as a missing-permission toast and any other code as an unknown
     * error; nothing is shown before initContext sets mContext.
     */
    ExtAudioRecorder.RecorderListener listener = new ExtAudioRecorder.RecorderListener() {
        @Override
        public void recordFailed(int failRecorder) {
            if (mContext == null) {
                return;
            }
            if (failRecorder == 0) {
                Toast.makeText(mContext, "录音失败，可能是没有给权限", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, "发生了未知错误", Toast.LENGTH_SHORT).show();
            }
        }
    };


    public void record() {
        try {
            // Each recording gets a new temp file in the default temporary directory, removed only
            // once startRecognize reads it.
            audioFile = File.createTempFile("record_", ".wav");
            AuditRecorderConfiguration configuration = new AuditRecorderConfiguration.Builder()
                    .recorderListener(listener)
                    .handler(handler)
                    .rate(AudioConstants.SAMPLE_RATE)
                    .uncompressed(true)
                    .builder();
            recorder = new ExtAudioRecorder(configuration);
            // The output path is set and prepare is called before start; any exception is printed
            // and is not reported to the translate listener.
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTranslateListener(ITranslateDataListener translateDataListener) {
        this.translateDataListener = translateDataListener;
    }

    /**
     * onSuccess receives the SDK result as JSON; onFailed receives a fixed message or the
     * serialized error code, with requestId being the caller's tag or the literal "requestId".
     */
    public interface ITranslateDataListener {

        public void onSuccess(String result, String requestId);

        public void onFailed(String error, String requestId);
    }

}
