/*
 * Provides a two-way translation screen. Text typed in editText is sent for translation into the
 * target language when Enter is pressed, and the result is shown in tv_to. The microphone button
 * toggles a recording of up to 60 seconds. When the recording stops, the file is encoded and
 * uploaded with both language codes, and the reply fills in the source text and the translation
 * and speaks the translation aloud. The source and target languages and the language list live in
 * static Content fields that LanguagePickerActivity also uses, and the type field tracks whether a
 * recording is running for the click handler and onDestroy.
 */
package com.landaria.app.tool.speech;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechError;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.tool.speech.bean.TranslateInterface;
import com.landaria.app.tool.translate.LanguagePickerActivity;
import com.landaria.app.tool.translate.content.Content;
import com.landaria.app.tool.translate.model.Language;
import com.landaria.app.tool.translate.model.LanguagesListInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.util.controller.XunFeiSpeechInteface;
import com.landaria.app.util.controller.XunFeiSpeek;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechActivity extends AppCompatActivity implements View.OnClickListener, LanguagesListInterface, TranslateInterface, XunFeiSpeechInteface {
    private RelativeLayout rl_language_left;
    private RelativeLayout rl_language_right;
    private TextView tv_language_from;
    private TextView tv_language_to;
    private ImageView im_turn;
    private ImageView im_Speech;
    private ImageView im_close;
    private TextView tv_from;
    private TextView tv_to;
    private EditText edittext;
    private XunFeiSpeek xunFeiSpeek;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_speech);
        mExecutorService = Executors.newSingleThreadExecutor();
        // setLanguage must run before initView, because initView reads the language names it
        // stores in Content.
        setLanguage();
        initView();
    }

    private void setLanguage() {
        // Both sides start as the same Chinese Language object, so from and to hold one shared
        // instance until the user changes either side.
        Content.toLanguage = new Language("zh", "中文(简体)", "中文(简体)", "zhongwen(jianti)");
        Content.fromLanguage = Content.toLanguage;
        Content.indexLanguage = new Language("en", "英语", "English", "yingyu");
        //获取语言列表
        HttpService httpService1 = new HttpService(this);
        // The list arrives asynchronously in getLanguagesList and is stored in
        // Content.listLanguage for the picker.
        httpService1.getLanguages(SpeechActivity.this);

        // The speaker created here is used later to read each speech translation aloud.
        xunFeiSpeek = new XunFeiSpeek(SpeechActivity.this, null, SpeechActivity.this);
    }

    /**
     * 初始化
     */
    private void initView() {
        im_close = findViewById(R.id.im_close);
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        edittext = findViewById(R.id.editText);
        edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //先隐藏键盘
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    HttpService httpService = new HttpService(SpeechActivity.this);
                    // Typed text is sent with only the target language code, and the reply comes
                    // back in getTranslateText.
                    httpService.getTranslateText(SpeechActivity.this, edittext.getText().toString(), Content.toLanguage.getCode());
                    return true;
                }
                return false;
            }
        });
        tv_language_from = findViewById(R.id.tv_language_from);
        tv_language_from.setText(Content.fromLanguage.getName());
        tv_language_to = findViewById(R.id.tv_language_to);
        tv_language_to.setText(Content.toLanguage.getName());
        rl_language_left = findViewById(R.id.rl_language_left);
        rl_language_left.setOnClickListener(this);
        rl_language_right = findViewById(R.id.rl_language_right);
        rl_language_right.setOnClickListener(this);
        tv_from = findViewById(R.id.tv_from);
        tv_to = findViewById(R.id.tv_to);
        im_Speech = findViewById(R.id.im_Speech);
        im_Speech.setOnClickListener(this);
        im_turn = findViewById(R.id.im_turn);
        im_turn.setOnClickListener(this);
        // tv1 shows the recording countdown and the recording status messages.
        tv1 = findViewById(R.id.tv1);

    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_language_left://源语言选择
                // clickItem tells the picker which side is being chosen: 0 for the source, 1 for
                // the target.
                Content.clickItem = 0;
                intent = new Intent(SpeechActivity.this, LanguagePickerActivity.class);
                startActivityForResult(intent, 5);
                break;
            case R.id.rl_language_right:
                Content.clickItem = 1;
                intent = new Intent(SpeechActivity.this, LanguagePickerActivity.class);
                startActivityForResult(intent, 5);
                break;
            case R.id.im_turn:
                // Swaps the two shared static languages and refreshes both labels.
                Language ll = Content.fromLanguage;
                Content.fromLanguage = Content.toLanguage;
                Content.toLanguage = ll;
                tv_language_from.setText(Content.fromLanguage.getName());
                tv_language_to.setText(Content.toLanguage.getName());
                break;
            case R.id.im_Speech://点击录音
                if (type == 0) {
                    record();
                    // Because record sets type to 1 only when recording really starts, this shows
                    // speech2 on success and stays on speech1 if starting failed.
                    im_Speech.setBackgroundResource(type == 1 ? R.mipmap.speech2 : R.mipmap.speech1);
                } else {
                    stopRecord();
                    im_Speech.setBackgroundResource(R.mipmap.speech1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked, not the request code; the labels are read again from
        // Content, where the picker stores its choice.
        if (resultCode == 5) {//获取ok消息
            tv_language_from.setText(Content.fromLanguage.getName());
            tv_language_to.setText(Content.toLanguage.getName());
        }
    }

    @Override
    public void getLanguagesList(final List<Language> listLanguage) {
        Content.listLanguage = listLanguage;
    }

    @Override
    public void getTranslateText(JsonObject jsonObject) {
        // Any status other than "success" shows the failure text. On success, only the first list
        // entry's translatedText is shown.
        if (jsonObject.get("status").getAsString().equals("success")) {//成功
            JsonArray jsonArray = jsonObject.getAsJsonArray("list");
            String str = jsonArray.get(0).getAsJsonObject().get("translatedText").getAsString();
            tv_to.setText(str);
        } else {
            tv_to.setText("翻译失败。");
        }
    }

    @Override
    public void getTranslateSpeech(String msg) {
        // If parsing fails, the failure text is shown instead.
        String originalText = "";
        String translatedText = "";
        try {
            JSONObject jsonObject1 = new JSONObject(msg);
            JSONArray jsonArray = jsonObject1.getJSONArray("list");
            // Only the first entry of the list is used.
            originalText = jsonArray.getJSONObject(0).getString("originalText");
            translatedText = jsonArray.getJSONObject(0).getString("translatedText");
        } catch (JSONException e) {
            e.printStackTrace();
            SpeechActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_to.setText("翻译失败。");
                }
            });
            return;
        }
        // Final copies are needed because the locals are reassigned above, and the Runnable can
        // only capture effectively final variables.
        String finalOriginal = originalText;
        String finalTranslated = translatedText;
        // The views and the speaker are updated on the UI thread.
        SpeechActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                edittext.setText(finalOriginal);
                tv_to.setText(finalTranslated);
                //语音合成
                xunFeiSpeek.startSpeak(finalTranslated, "xiaoyan");
            }
        });
    }

    private MediaRecorder myRecorder;
    private long startRecorderTime;
    private long stopRecorderTime;
    private MediaRecorder mMediaRecorder;
    private File mRecorderFile;
    private String outputFile;
    private CountDownTimer countDowntimer;
    private TextView tv1;
    private Handler mHander = new Handler(Looper.getMainLooper());
    ExecutorService mExecutorService;
    /**
     * The timer stops recording once Count reaches this value, while the label below always counts
     * down from 60.
     */
    int time = 60;// 倒计时总时间 秒
    int type = 0;//0：没有录音；1：录音中
    /**
     * Counts the seconds that have passed in the current recording.
     */
    private int Count;

    public void record() {
        outputFile = getApplication().getFilesDir().getAbsoluteFile() + "/";
        // The recording is saved in the Music folder of external storage under a random UUID name,
        // so every recording gets a new file.
        outputFile = Environment.getExternalStorageDirectory() + "/Music/";
        File exitOrCreat = new File(outputFile);
        if (!exitOrCreat.exists()) {
            // mkdirs also creates any missing parent folders.
            exitOrCreat.mkdirs();
        }
        outputFile += UUID.randomUUID().toString() + ".wav";
        File outPutfile = new File(outputFile);
        if (!outPutfile.exists()) {
            try {
                outPutfile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        myRecorder = new MediaRecorder();
        //设置音频采集方式
        myRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //设置输出文件的格式
        myRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_WB);
        //设置音频文件的编码
        myRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB);
        // The 16000 sampling rate and the AMR_WB format match the "16000" and "AMR_WB" sent with
        // the upload in stopRecord.
        myRecorder.setAudioSamplingRate(16000);//采样率
        myRecorder.setAudioChannels(1);  //用于告诉编码器使用的音频通道数
        myRecorder.setAudioEncodingBitRate(16000); //用于告诉编码器使用的音频编码比特率
        //设置输出文件的存放路径
        myRecorder.setOutputFile(outputFile);

        /* ②准备、开始 */
        try {
            // prepare must come before start. If either one fails, the recorder is released and
            // the failure is shown, and type stays 0, so no timer runs.
            myRecorder.prepare();
            myRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            myRecorder.release();
            SpeechActivity.this.tv1.setText("录制失败");
            return;
        }

        Count = 0;
        // The Handler is tied to the looper of the calling thread, which is the UI thread when
        // record is called from onClick.
        handler = new Handler();
        runnable = new Runnable() {

            @Override
            public void run() {
                // handler自带方法实现定时器
                if (Count == time) {
                    stopRecord();
                    im_Speech.setBackgroundResource(R.mipmap.speech1);
                    return;
                }
                Count++;
                SpeechActivity.this.tv1.setText((60 - Count >= 0 ? (60 - Count) : 0) + "/60");
                handler.postDelayed(this, 1000);
            }
        };
        // The first tick runs right away. Count becomes 1 and shows "59/60", and each tick then
        // reposts itself after 1000 ms. The 60th tick shows "0/60", and the 61st finds Count == 60
        // and stops the recording, about 60 seconds after the start.
        runnable.run();

        // Set last so that the failure path above leaves the state as not recording.
        type = 1;
    }

    private Runnable runnable;
    private Handler handler;

    /**
     * Ends a recording. On success it uploads the file; on failure it only resets the state.
     */
    private void stopRecord() {
        try {
            // stop throws a RuntimeException when no valid audio was captured, for example when
            // the button is tapped again right away. In that case the recorder is released and the
            // timer cancelled, and nothing is uploaded.
            myRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
            myRecorder.release();
            type = 0;
            handler.removeCallbacks(runnable);
            SpeechActivity.this.tv1.setText("录制失败");
            return;
        }
        myRecorder.release();
        type = 0;
        handler.removeCallbacks(runnable);
        // The upload is posted to the main-looper handler, so it runs after the current click or
        // timer tick returns; onDestroy drops it if it is still pending.
        mHander.post(new Runnable() {
            @Override
            public void run() {
                SpeechActivity.this.tv1.setText("录制成功,正在翻译");
                //上传
                byte[] arr = HttpUitl.fileToBase64(outputFile);
                String code;
                try {
                    code = new String(arr, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    code = "";
                }
                HttpService httpService = new HttpService(SpeechActivity.this);
                // The target code is passed before the source code, and the reply arrives in
                // getTranslateSpeech.
                httpService.upTranslateSpeek(SpeechActivity.this, code, "AMR_WB", "16000", Content.toLanguage.getCode(), Content.fromLanguage.getCode());
            }
        });
    }

    /* 播放 */
    public void playback() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        //设置音频文件类型
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        //将要播放的音频文件load进去
        FileInputStream inputStream = null;
        try {

            inputStream = new FileInputStream(new File(outputFile));
            mediaPlayer.setDataSource(inputStream.getFD());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    // The stream can be closed once setDataSource returns, because the player
                    // keeps its own reference to the file descriptor.
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            mediaPlayer.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
    }


    @Override
    protected void onDestroy() {
        // A recording still running when the screen closes is stopped and released. A failing stop
        // is ignored so that release still runs.
        if (type == 1) {
            handler.removeCallbacks(runnable);
            try {
                myRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            myRecorder.release();
            type = 0;
        }
        // Drops an upload that was posted but has not run yet.
        mHander.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void end(SpeechError speechError) {
    }
}
