/*
 * Runs a voice and text translation screen in one of two modes, chosen once from Config.
 * In-country mode records through a voice engine from VoiceFactory, which returns the recognized
 * text, a translation and a speech URL. Foreign mode records AMR-WB audio with MediaRecorder,
 * uploads it as Base64 through HttpService, and then asks a Google text-to-speech presenter to
 * voice the result. A tap or a one-second hold on the microphone button goes through
 * doNewTranslate, where mCurrentVoiceState and currentRepeatState allow only one session at a
 * time; a one-second handler countdown ends a session after 14 or 60 seconds. Results go to the
 * top of mTranslateList, the languages live in the shared static Content fields that the picker
 * also uses, and favourites are kept in LocalData as one string of JSON entries, each followed by
 * an ampersand.
 */
package com.landaria.app.tools.speech;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechError;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.config.Config;
import com.landaria.app.tools.phototranslate.content.Content;
import com.landaria.app.tools.phototranslate.model.Language;
import com.landaria.app.tools.phototranslate.model.LanguagesListInterface;
import com.landaria.app.tools.phototranslate.view.activity.LanguagePickerActivity;
import com.landaria.app.tools.search.IndexOutOfLinearLayoutManager;
import com.landaria.app.tools.speech.adapter.TranslateVoiceAdapter;
import com.landaria.app.tools.speech.bean.BaiduPartialResponse;
import com.landaria.app.tools.speech.bean.BaiduVoiceResponseBean;
import com.landaria.app.tools.speech.bean.GoogleResponseBean;
import com.landaria.app.tools.speech.bean.GoogleVoiceResponseBean;
import com.landaria.app.tools.speech.bean.TranslateInterface;
import com.landaria.app.tools.speech.bean.TranslateResponseBean;
import com.landaria.app.tools.speech.contract.TranslateContract;
import com.landaria.app.tools.speech.core.BaiduVoice;
import com.landaria.app.tools.speech.core.IVoiceInterface;
import com.landaria.app.tools.speech.core.VoiceFactory;
import com.landaria.app.tools.speech.core.speak.SpeakUtil;
import com.landaria.app.tools.speech.core.texttranslate.TextToTranslate;
import com.landaria.app.tools.speech.core.youdao.YouDaoVoice;
import com.landaria.app.tools.speech.presenter.GoogleLanguagePresenter;
import com.landaria.app.tools.speech.presenter.GoogleTextToVoicePresenter;
import com.landaria.app.tools.speech.presenter.LanguagePresenter;
import com.landaria.app.tools.speech.presenter.TranslatePresenter;
import com.landaria.app.tools.speech.utils.CopyUtils;
import com.landaria.app.util.FileUtils;
import com.landaria.app.tools.speech.utils.LanguageUtils;
import com.landaria.app.tools.speech.utils.SoftKeyBoardListener;
import com.landaria.app.tools.speech.utils.SpeakUtils;
import com.landaria.app.tools.speech.utils.ToastUtils;
import com.landaria.app.util.AnimationsContainer;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.ThreadPoolUtils;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.util.controller.XunFeiSpeechInteface;
import com.landaria.app.util.controller.XunFeiSpeek;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;
import com.youdao.sdk.ydtranslate.Translate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for four presenter contracts and as the callback target for the language list,
 * the speech upload (TranslateInterface) and the XunFei interface, so most results reach the
 * screen through the overridden methods below rather than through return values.
 */
public class SpeechActivity extends BaseMVPActivity
        implements View.OnClickListener,
        LanguagesListInterface,
        TranslateInterface,
        XunFeiSpeechInteface,
        TranslateContract.TextTranslateView,
        TranslateContract.LanguageListView,
        TranslateContract.GoogleLanguageView,
        TranslateContract.GoogleTextToLanguageView
{
    private RecyclerView mRecycleview;
    private LinearLayout ll_back;
    private EditText edittext;
    private TextView tv_language_to;
    private TextView tv_language_from;
    private RelativeLayout rl_language_left;
    private RelativeLayout rl_language_right;
    private ImageView im_Speech;
    private ImageView im_turn;
    /**
     * Bound to the main looper; stopRecord posts the upload through it.
     */
    private Handler mHander = new Handler(Looper.getMainLooper());
    private TextView tv1;
    /* 识别对象*/
    private SpeechRecognizer mSpeechRecognizer;
    /**
     * Source language the user speaks. It drives the hold-to-speak hint and the source code in
     * doTranslate, and setLanguage, the picker result and the swap methods copy
     * Content.fromLanguage into it.
     */
    private Language mCurrentLanguage;

    private TextView tv_from;
    private TextView tv_to;
    private XunFeiSpeek xunFeiSpeek;
    /**
     * Voice list from the Google language request; doGoogleVoice searches its language codes to
     * pick the speech language.
     */
    private GoogleResponseBean googleResponseBean;
    private RelativeLayout rl_bigger_canvas;
    private TextView tv_bigger;
    private LinearLayout ll_small;
    private ImageView im_collect;
    /**
     * Read once in initViews. It selects the recording path, the countdown length, which
     * presenters exist, and whether list playback uses a URL or Google speech.
     */
    private boolean isInForeign;
    private TranslatePresenter mTranslatePresenter;
    /**
     * This presenter and the two Google presenters below are created only in foreign mode, so they
     * stay null in-country.
     */
    private LanguagePresenter mLanguagePresenter;
    private GoogleLanguagePresenter googleLanguagePresenter;
    private GoogleTextToVoicePresenter googleTextToVoicePresenter;

    /**
     * Fallback source language, parsed in setLanguage when Content.selectFromLanguage holds no
     * earlier choice.
     */
    private String CnLanguage = "{\n" +
            "        \"code\":\"zh\",\n" +
            "        \"name\":\"中文\",\n" +
            "        \"nativeName\":\"\",\n" +
            "        \"pinyin\":\"ZhongWen\"\n" +
            "    }";

    /**
     * Fallback target language, parsed in setLanguage when Content.selectToLanguage holds no
     * earlier choice.
     */
    private String EnLanguage = "{\n" +
            "        \"code\":\"en\",\n" +
            "        \"name\":\"英文\",\n" +
            "        \"nativeName\":\"\",\n" +
            "        \"pinyin\":\"YingYu\"\n" +
            "    }";
    /**
     * Letter index passed to the picker as the "letter" extra; only the two in-country list
     * builders assign it.
     */
    private Object pyString[];
    private boolean isClickUp;
    private boolean isClickDown;
    ExecutorService mExecutorService;

    /**
     * Kept newest first. Every insertion reverses the list, appends, and reverses again, which
     * puts the new item at index 0 and keeps the others in order. Each change is followed by
     * notifyDataSetChanged.
     */
    private List<TranslateResponseBean> mTranslateList;
    private TranslateVoiceAdapter mTranslateVoiceAdapter;
    /**
     * Countdown lengths in seconds: 60 in foreign mode and 14 in-country. mCourentTime starts from
     * one of them, and stopTranslate resets it to the same value.
     */
    private final int FOREIGN = 60;
    private final int IN_COUNTRY = 14;
    /**
     * Set as the what of the first countdown message only. The handler never checks it, and
     * clearing uses removeCallbacksAndMessages(null).
     */
    private final int HANDLER_FLAG = 544;
    private CountDownTimer countDowntimer;
    private ImageView imSpeechAnim;
    /**
     * Frame animation taken from imSpeechAnim's background in initView; it is shown only during a
     * recording session.
     */
    AnimationDrawable animationDrawable;
    private int Count;

    /**
     * Filled from the foreign-mode language list response and published to Content.listLanguage
     * for the picker.
     */
    private List<Language> mBackInternalLanguageList;
    private MediaRecorder mMediaRecorder;
    /**
     * True only after the Google voice list arrived with at least one voice; while it is false,
     * doGoogleVoice refuses playback.
     */
    private boolean isGoogleSupportRead;
    private SpeakUtils mGoogleSpeakUtils;
    private AnimationsContainer.FramesSequenceAnimation animation;
    /**
     * Foreign-mode recorder. When prepare or start throws, record sets it to null, and stopRecord
     * treats that as a failed recording.
     */
    private MediaRecorder myRecorder;
    private ImageView iv_clear_ed;
    private SpeakUtil speakUtil;
    /**
     * Full path of the current recording; record sets it and stopRecord reads it for the upload.
     */
    private String outputFile;
    private long startRecorderTime;
    private long stopRecorderTime;
    /**
     * Translates typed text when Enter is pressed in the field.
     */
    private TextToTranslate textToTranslate;
    /**
     * In-country recognition and translation engine from VoiceFactory; startTranslate calls start
     * and stopTranslate calls stop.
     */
    private IVoiceInterface mVoiceInterface;
    /**
     * Collects the final recognized segments from asr.finish events; startTranslate empties it so
     * each session starts with fresh text.
     */
    private StringBuilder mSb = new StringBuilder();
    /**
     * Moment the current session began; doNewTranslate ignores stop requests that come less than
     * 1000 ms after it.
     */
    private long mStartTime;
    /**
     * Time of the latest ACTION_DOWN on the microphone button, used to tell a hold from a tap.
     */
    private long mDownClickTime;
    /**
     * Seconds left in the countdown shown in tv1.
     */
    private int mCourentTime;
    /**
     * Countdown ticks. A message is handled one second after it was sent; it either stops the
     * session when one second remains, or shows one fewer second and reposts itself with the same
     * prompt. With the in-country value 14, tv1 shows 14 at the start, 13 after one second and so
     * on down to 1 after 13 seconds, and the tick at 14 seconds calls stopTranslate.
     */
    private Handler mBackTimeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mCourentTime == 1) {
                stopTranslate();
            } else {
                tv1.setText(msg.obj + "(" + (--mCourentTime) + "s后自动停止识别)");
                Message message = Message.obtain();
                message.obj = msg.obj;
                // A fresh Message is obtained because the one being handled is recycled once
                // handleMessage returns.
                mBackTimeHandler.sendMessageDelayed(message, 1000);
            }
        }
    };
    private File mRecorderFile;

    @Override
    protected int layoutResId() {
        return R.layout.activity_speech;
    }

    /**
     * Runs the setup in an order the later steps depend on. The mode and countdown length come
     * first. setLanguage must run before initView, because initView writes the Content language
     * names into the labels. changeLanguageUiState needs tv1 from initView. The foreign-only
     * presenters created here are used by onFinishInit.
     */
    @Override
    protected void initViews() {
        mExecutorService = Executors.newSingleThreadExecutor();

        if (Config.Companion.getInstance().isInForeign()) {
            isInForeign = true;
            mCourentTime = FOREIGN;
        } else {
            isInForeign = false;
            mCourentTime = IN_COUNTRY;
        }
        setLanguage();
        initView();
        changeLanguageUiState();
        // Android's recognizer is created here, but only doSpeechRecognizer starts it.
        initSpeech();
        initVoice();
        mTranslatePresenter = new TranslatePresenter();

        addPresenter(mTranslatePresenter);
        if (isInForeign) {
            mLanguagePresenter = new LanguagePresenter();
            addPresenter(mLanguagePresenter);
            googleLanguagePresenter = new GoogleLanguagePresenter();
            addPresenter(googleLanguagePresenter);
            googleTextToVoicePresenter = new GoogleTextToVoicePresenter();
            addPresenter(googleTextToVoicePresenter);
        }
    }

    /**
     * Builds the result list and its item buttons. In foreign mode it then requests the language
     * list (code "2") and the Google voice list, whose callbacks fill Content.listLanguage and
     * googleResponseBean.
     */
    @Override
    protected void onFinishInit() {
        super.onFinishInit();

        mGoogleSpeakUtils = new SpeakUtils();
        mTranslateList = new ArrayList<>();
        mTranslateVoiceAdapter = new TranslateVoiceAdapter(R.layout.translate_item, mTranslateList, this);
        // Each item button acts on the entry at the clicked position, matched by view id.
        mTranslateVoiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TranslateResponseBean translateResponseBean = (TranslateResponseBean) adapter.getItem(position);
            if (view.getId() == R.id.iv_voice) {
                // In-country entries play the speech URL the engine returned; foreign entries
                // request synthesized speech on every tap.
                if (!isInForeign) {//语音播放
                    if (CStringUtils.isBlank(translateResponseBean.getSpeakUrl())) {
                        showAlert("暂不支持播放的语音");
                        return;
                    } else {
                        speakUtil.playVoice(translateResponseBean.getSpeakUrl());

                    }
                } else {//谷歌语音播放
                    doGoogleVoice(translateResponseBean);
                }
            }
            if (view.getId() == R.id.iv_collection) {
                // Reads the favourite state from the button's current background by comparing
                // drawable constant states with the pressed icon, so the icon shown decides which
                // way the toggle goes.
                if (view.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.icon_collection_pressed).getConstantState())) {
                    translateResponseBean.setCollect(false);
                    view.setBackground(getResources().getDrawable(R.drawable.icon_collection_normal));

                    showAlert("取消收藏成功");
                    // Removes every stored favourite whose first original text and first
                    // translated text both match this entry.
                    clearCollectLocal(translateResponseBean);
                } else {
                    translateResponseBean.setCollect(true);

                    view.setBackground(getResources().getDrawable(R.drawable.icon_collection_pressed));

                    showAlert("已收藏");
                    // Appends the entry's JSON to the stored favourites string.
                    saveCollectLocal(JsonConvertUtils.ToJson(translateResponseBean));
                }
            }
            if (view.getId() == R.id.iv_bigger) {
                rl_bigger_canvas.setVisibility(View.VISIBLE);
                // The enlarged view, like the copy button below, uses only the first translation
                // of the entry.
                tv_bigger.setText("" + translateResponseBean.getList().get(0).getTranslatedText());
            }
            if (view.getId() == R.id.iv_copy) {
                CopyUtils.doCopyText(this, translateResponseBean.getList().get(0).getTranslatedText() + "");
            }

            if (view.getId() == R.id.iv_delete) {
                mTranslateList.remove(position);
                mTranslateVoiceAdapter.notifyDataSetChanged();
                showAlert("删除成功");
            }
        });
        IndexOutOfLinearLayoutManager layoutManager = new IndexOutOfLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleview.setLayoutManager(layoutManager);
        mRecycleview.setAdapter(mTranslateVoiceAdapter);
        getTitleBar().setVisibility(View.GONE);

        // The presenters used here exist only in foreign mode, so this guard keeps the in-country
        // path from touching null fields.
        if (isInForeign) {
            mLanguagePresenter.getTextTranslate("2");
            googleLanguagePresenter.getGoogleLanguageList();
        }
        // Hiding the keyboard also hides the caret; touching the field shows it again (see
        // initView).
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.d("CTAS_SPEECH", "keyBoardShow");

            }

            @Override
            public void keyBoardHide(int height) {
                if (edittext != null) {
                    edittext.setCursorVisible(false);
                }
                Log.d("CTAS_SPEECH", "keyBoardHide");
            }
        });
    }

    /**
     * Picks a speech language by scanning the Google voices for the first language code that
     * contains the entry's target as a substring, so a target of "en" matches a code such as
     * "en-US". It then asks the text-to-speech presenter to voice the first translation with a
     * female voice, and the audio arrives in onGoogleTextToLanguageSuccess. If no code matches,
     * the request still goes out with an empty language. In-country, isGoogleSupportRead stays
     * false, so only the unsupported toast appears.
     */
    private void doGoogleVoice(TranslateResponseBean translateResponseBean) {
        Log.d("CTAS_SPEECH_GOOGLE", "originalText " + translateResponseBean.getOriginalText());
        Log.d("CTAS_SPEECH_GOOGLE", "target " + translateResponseBean.getTarget());

        if (isGoogleSupportRead && googleResponseBean != null && googleResponseBean.getVoices() != null && googleResponseBean.getVoices().size() > 0) {
            boolean isContaine = false;
            String languageResult = "";
            for (GoogleResponseBean.VoicesBean voicesBean : googleResponseBean.getVoices()) {
                if (voicesBean.getLanguageCodes() != null && voicesBean.getLanguageCodes().size() > 0) {
                    for (String languagecode : voicesBean.getLanguageCodes()) {
                        if (languagecode.contains(translateResponseBean.getTarget())) {
                            languageResult = languagecode;
                            isContaine = true;
                            break;
                        }
                    }
                }
                // Leaves the outer loop once an inner match is found, so the first matching voice
                // wins.
                if (isContaine) {
                    break;
                }
            }

            if (googleTextToVoicePresenter != null) {
                if (translateResponseBean.getList() != null && translateResponseBean.getList().size() > 0 && !CStringUtils.isBlank(translateResponseBean.getList().get(0).getTranslatedText())) {

                    Log.d("CTAS_SPEECH_GOOGLE", "参数 one " + translateResponseBean.getList().get(0).getTranslatedText());
                    Log.d("CTAS_SPEECH_GOOGLE", "参数 two " + languageResult);
                    String value = "FEMALE";
                    Log.d("CTAS_SPEECH_GOOGLE", "参数 three " + value);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("text", "" + translateResponseBean.getList().get(0).getTranslatedText());
                    map.put("language", "" + languageResult);
                    map.put("ssmlGender", value);
                    googleTextToVoicePresenter.textToLanguage(translateResponseBean, map);
                } else {
                    showAlert("暂不支持播放的语音");
                }


            }
        } else {
            showAlert("暂不支持播放的语音");
        }
    }


    /**
     * Posts the toast to the UI thread, so background callbacks can call it directly.
     */
    private void showAlert(String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils toastUtils = new ToastUtils();
                toastUtils.showToast(SpeechActivity.this, content);
            }
        });
    }

    /**
     * Creates the in-country engine and attaches a listener suited to its concrete type. A
     * BaiduVoice engine reports raw recognition events, while a YouDaoVoice engine reports a
     * finished translation.
     */
    private void initVoice() {
        speakUtil = new SpeakUtil();
        textToTranslate = new TextToTranslate();
        mVoiceInterface = VoiceFactory.createVoice("youdao");
        mVoiceInterface.initContext(this);
        if (mVoiceInterface != null && mVoiceInterface instanceof BaiduVoice) {
            ((BaiduVoice) mVoiceInterface).setEventBackListener(new BaiduVoice.IEventBackInterface() {
                @Override
                public void onEvent(String name, String params, byte[] data, int offset, int length) {

                    // asr.ready means the engine is listening, so the hint switches to
                    // tap-to-stop.
                    if (name.equals("asr.ready")) {
                        tv1.setText("点击停止识别");
                        Log.e("CTAS_SPEECH", "onEvent = " + "引擎就绪,可以说话");
                    }
                    // asr.partial appends the interim best result to whatever the field already
                    // shows.
                    if (name.equals("asr.partial")) {
                        Log.e("CTAS_SPEECH", "onEvent = " + "临时识别");
                        if (!CStringUtils.isBlank(params)) {
                            BaiduPartialResponse baiduPartialResponse = JsonConvertUtils.toObject(params, BaiduPartialResponse.class);
                            if (baiduPartialResponse == null) {
                                return;
                            }
                            edittext.setText(edittext.getText().toString() + baiduPartialResponse.getBest_result());
                            edittext.setSelection(edittext.getText().toString().length());
                        }
                    }
                    // asr.finish cuts the final text out of the sn string of origin_result. The
                    // cut starts 14 characters after the start of "best_result" and ends 3
                    // characters before "result_type". The segment is added to mSb and the field
                    // is replaced with mSb, which drops the interim text added by partial events.
                    // An exception from the cut, such as invalid indices when a key is missing, is
                    // ignored.
                    if (name.equals("asr.finish")) {
                        Log.e("CTAS_SPEECH", "onEvent = " + "识别结束");
                        if (!CStringUtils.isBlank(params)) {
                            if (params.contains("best_result")) {
                                BaiduVoiceResponseBean baiduVoiceResponseBean = JsonConvertUtils.toObject(params, BaiduVoiceResponseBean.class);
                                if (baiduVoiceResponseBean == null || baiduVoiceResponseBean.getOrigin_result() == null) {
                                    return;
                                }
                                String result = baiduVoiceResponseBean.getOrigin_result().getSn();
                                try {
                                    String shortname = result.substring(result.indexOf("best_result") + "best_result:".length() + 2, result.indexOf("result_type") - 3);
                                    Log.e("CTAS_SPEECH", "onEvent = " + "识别结束sn = " + shortname);
                                    mSb.append(shortname);
                                    edittext.setText(mSb.toString());
                                    edittext.setSelection(edittext.getText().toString().length());

                                } catch (Exception e) {

                                }
                            }
                        }

                    }
                    // Builds one log line per event. For partial events whose params contain
                    // nlu_result, the data bytes from offset for length are decoded as text.
                    String logTxt = "name: " + name;
                    if (params != null && !params.isEmpty()) {
                        logTxt += " ;params :" + params;
                    }
                    if (name.equals("asr.partial")) {
                        if (params != null && params.contains("\"nlu_result\"")) {
                            if (length > 0 && data.length > 0) {
                                logTxt += ", 语义解析结果：" + new String(data, offset, length);
                            }
                        }
                    } else if (data != null) {
                        logTxt += " ;data length=" + data.length;
                    }
                    Log.e("CTAS_SPEECH", "onEvent = " + logTxt);
                }
            });
        }
        if (mVoiceInterface != null && mVoiceInterface instanceof YouDaoVoice) {
            ((YouDaoVoice) mVoiceInterface).setTranslateListener(new YouDaoVoice.ITranslateDataListener() {
                // Resetting currentRepeatState to recordNormal is what allows the next session,
                // and dismissLoading ends the indicator that stopTranslate showed. The recognized
                // query replaces the field text, the entry goes to the top of the list, and the
                // translated speech URL plays.
                @Override
                public void onSuccess(String data, String tag) {
                    currentRepeatState = recordNormal;
                    dismissLoading();
                    Log.e("CTAS_SPEECH", "onSuccess = " + data);
                    Translate translate = JsonConvertUtils.toObject(data, Translate.class);
                    if (translate == null) {
                        return;
                    }
                    edittext.setText(translate.getQuery() + "");
                    edittext.setCursorVisible(false);
                    notifyTranslateListView(translate);
                    speakUtil.playVoice(translate.getResultSpeakUrl());
                }

                // A failure also resets currentRepeatState, so the user can record again.
                @Override
                public void onFailed(String data, String tag) {
                    currentRepeatState = recordNormal;
                    dismissLoading();
                    Log.e("CTAS_SPEECH", "onFailed = " + data);
                    showAlert("语音翻译失败");
                }

            });
        }
    }

    /**
     * Works like notifyTranslateListView but returns the new entry, so getTranslateSpeech can
     * request speech for it. Example: with the list [B, A], reversing gives [A, B], adding C gives
     * [A, B, C], and reversing again gives [C, B, A].
     */
    private TranslateResponseBean notifyTranslateGoogleListView(Translate translate) {
        Collections.reverse(mTranslateList);
        TranslateResponseBean responseBean = new TranslateResponseBean();
        TranslateResponseBean.ListBean listBean = new TranslateResponseBean.ListBean();
        List<TranslateResponseBean.ListBean> listBeanList = new ArrayList<>();
        listBean.setOriginalText(translate.getQuery());
        listBean.setTranslatedText("" + translate.getTranslations().get(0));
        listBeanList.add(listBean);
        responseBean.setList(listBeanList);
        responseBean.setSpeakUrl(translate.getResultSpeakUrl());
        responseBean.setTarget(translate.getTo());
        responseBean.setOriginalText(translate.getQuery());
        responseBean.setInForeign(isInForeign);
        mTranslateList.add(responseBean);
        Collections.reverse(mTranslateList);
        mTranslateVoiceAdapter.notifyDataSetChanged();
        return responseBean;
    }

    /**
     * Turns an engine Translate into a list entry holding the query, its first translation, the
     * speech URL and the target, and inserts it at index 0 with the reverse-append-reverse steps.
     */
    private void notifyTranslateListView(Translate translate) {
        Collections.reverse(mTranslateList);
        TranslateResponseBean responseBean = new TranslateResponseBean();
        TranslateResponseBean.ListBean listBean = new TranslateResponseBean.ListBean();
        List<TranslateResponseBean.ListBean> listBeanList = new ArrayList<>();
        listBean.setOriginalText(translate.getQuery());
        listBean.setTranslatedText("" + translate.getTranslations().get(0));
        listBeanList.add(listBean);
        responseBean.setList(listBeanList);
        responseBean.setSpeakUrl(translate.getResultSpeakUrl());
        responseBean.setTarget(translate.getTo());
        responseBean.setOriginalText(translate.getQuery());
        responseBean.setInForeign(isInForeign);
        mTranslateList.add(responseBean);
        Collections.reverse(mTranslateList);
        mTranslateVoiceAdapter.notifyDataSetChanged();
    }


    /**
     * Starts the countdown. The first tick comes one second later, so the full time must already
     * be on screen, which startTranslate sets.
     */
    private void startHandlerBack(String data) {
        Message msg = Message.obtain();
        msg.obj = data;
        msg.what = HANDLER_FLAG;
        mBackTimeHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * Drops every pending tick; without this, the countdown would keep running after a manual stop
     * and call stopTranslate again.
     */
    private void stopHandlerBack() {
        mBackTimeHandler.removeCallbacksAndMessages(null);

    }

    private void initSpeech() {
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        mSpeechRecognizer.setRecognitionListener(new MyRecognitionListener());

    }

    /**
     * Rejects blank text with a toast before calling the translator. Source and target are passed
     * as language names, as the Enter handler supplies them.
     */
    private void textToTranslate(String text, String from, String to, TextToTranslate.ITextTranslateListener iTextTranslateListener) {
        if (CStringUtils.isBlank(text)) {
            showAlert("请先输入想要翻译的文本");
            return;
        }
        textToTranslate.textToTran(text, from, to, iTextTranslateListener);

    }

    /**
     * Receives the result of mTranslatePresenter's text translation. A status of "fail" shows the
     * server message. Otherwise the parsed entry goes to the top of the list. A null or empty
     * object shows the no-data toast.
     */
    @Override
    public void success(JsonObject jsonObject) {
        if (jsonObject != null && jsonObject.size() > 0) {
            Log.e("CTAS_SPEECH", "translate success= " + jsonObject.toString());
            TranslateResponseBean translateResponseBean = JsonConvertUtils.toObject(jsonObject.toString(), TranslateResponseBean.class);
            if (translateResponseBean == null) {
                return;
            }
            if ("fail".equals(translateResponseBean.getStatus())) {
                ToastUtil.showShort(translateResponseBean.getMsg() + "");
                return;
            }
            Collections.reverse(mTranslateList);
            mTranslateList.add(translateResponseBean);
            Collections.reverse(mTranslateList);
            mTranslateVoiceAdapter.notifyDataSetChanged();

        } else {
            ToastUtil.showShort("暂无数据");
        }
    }

    @Override
    public void error(String error) {
        ToastUtil.showShort(error);
    }

    /**
     * Replaces the foreign-mode language list with every entry of the response and publishes it as
     * Content.listLanguage for the picker. An empty array leaves the earlier list in place and
     * only shows a toast.
     */
    @Override
    public void onLanguageSuccess(JsonArray jsonArray) {
        if (jsonArray != null && jsonArray.size() > 0) {
            if (mBackInternalLanguageList == null) {
                mBackInternalLanguageList = new ArrayList<>();
            } else {
                mBackInternalLanguageList.clear();
            }
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject object = jsonArray.get(i).getAsJsonObject();
                mBackInternalLanguageList.add(JsonConvertUtils.toObject(object.toString(), Language.class));
            }
            Content.listLanguage = mBackInternalLanguageList;
            Log.e("CTAS_SPEECH", "Language success= " + jsonArray.toString());
        } else {
            ToastUtil.showShort("暂无语言列表数据");
        }

    }

    @Override
    public void onLanguageError(String error) {
        ToastUtil.showShort(error);
    }

    /**
     * Sets isGoogleSupportRead from whether the voice list parsed with at least one voice; an
     * empty body or an error turns Google playback off.
     */
    @Override
    public void onGoogleLanguageSuccess(JsonObject jsonObject) {
        if (jsonObject != null && jsonObject.size() > 0) {
            Log.d("CTAS_SPEECH_GOOGLE", "onGoogleLanguageSuccess " + jsonObject.toString());
            googleResponseBean = JsonConvertUtils.toObject(jsonObject.toString(), GoogleResponseBean.class);
            if (googleResponseBean == null || googleResponseBean.getVoices() == null || googleResponseBean.getVoices().size() <= 0) {
                isGoogleSupportRead = false;
            } else {
                isGoogleSupportRead = true;
            }
        } else {
            isGoogleSupportRead = false;
        }

    }

    @Override
    public void onGoogleLanguageError(String error) {
        isGoogleSupportRead = false;
    }

    /**
     * Decodes the Base64 audio and plays it inside a task on the IO thread pool, so the decoding
     * also runs off the UI thread. The cache name is stored on the entry before playback.
     */
    @Override
    public void onGoogleTextToLanguageSuccess(TranslateResponseBean translateResponseBean, JsonObject jsonObject) {
        if (jsonObject != null && jsonObject.size() > 0) {
            Log.d("CTAS_SPEECH_GOOGLE", "onGoogleTextToLanguageSuccess = " + jsonObject.toString());
            GoogleVoiceResponseBean googleVoiceResponseBean = JsonConvertUtils.toObject(jsonObject.toString(), GoogleVoiceResponseBean.class);
            if (googleVoiceResponseBean == null || CStringUtils.isBlank(googleVoiceResponseBean.getAudioContent())) {
                showAlert("语音播放失败");
                return;
            }
            // The cache name is Base64 of text plus language, so the same sentence in the same
            // language always maps to the same name. Base64.DEFAULT inserts line breaks, which are
            // stripped here.
            String name = new String(android.util.Base64.encode((googleVoiceResponseBean.getText() + googleVoiceResponseBean.getLanguage()).getBytes(), android.util.Base64.DEFAULT)).replace("\n", "").replace("\t", "").replace("\r", "");
            Log.d("CTAS_SPEECH_GOOGLE", "googleVoiceResponseBean.getText() = " + googleVoiceResponseBean.getText());
            Log.d("CTAS_SPEECH_GOOGLE", "googleVoiceResponseBean.getLanguage() =  " + googleVoiceResponseBean.getLanguage());
            Log.d("CTAS_SPEECH_GOOGLE", "filename= " + name);
            translateResponseBean.setGoogleFileName(name);
            ThreadPoolUtils.getIoThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    mGoogleSpeakUtils.speak(SpeechActivity.this, name, android.util.Base64.decode(googleVoiceResponseBean.getAudioContent(), android.util.Base64.DEFAULT));
                }
            });
        } else {
            showAlert("语音播放失败");
        }

    }


    /**
     * Any synthesis error is shown as an unsupported language.
     */
    @Override
    public void onGoogleTextToLanguageError(String error) {
        Log.d("CTAS_SPEECH_GOOGLE", "onGoogleTextToLanguageError = " + error);
        showAlert("暂不支持该语种发音");
    }

    private void setCurrentLanguage(Language language) {
        mCurrentLanguage = language;
    }

    /**
     * Restores the last selection that onActivityResult saved in Content.selectFromLanguage and
     * selectToLanguage, or falls back to Chinese as source and English as target. It then makes
     * the source the current language. Content.indexLanguage is reset to English on every call.
     */
    private void setLanguage() {
        Language fromlanguage = Content.selectFromLanguage;
        if (fromlanguage != null) {
            Content.fromLanguage = fromlanguage;
        } else {
            Content.fromLanguage = JsonConvertUtils.toObject(CnLanguage, Language.class);
        }
        Language toLanguage = Content.selectToLanguage;
        if (toLanguage != null) {
            Content.toLanguage = toLanguage;
        } else {
            Content.toLanguage = JsonConvertUtils.toObject(EnLanguage, Language.class);
        }
        Content.indexLanguage = new Language("en", "英文", "English", "yingyu");
        setCurrentLanguage(Content.fromLanguage);
    }

    /**
     * Finds the views and wires their listeners. It reads isInForeign and the Content languages,
     * so it must run after the mode is set and after setLanguage.
     */
    private void initView() {
        imSpeechAnim = findViewById(R.id.im_speech_anim);
        animationDrawable = (AnimationDrawable) imSpeechAnim.getBackground();
        imSpeechAnim.setVisibility(android.view.View.GONE);
        iv_clear_ed = findViewById(R.id.iv_clear_ed);
        iv_clear_ed.setVisibility(View.GONE);
        // Ignored during a recording session (VOICE_PLAYING), so text the engine is writing is not
        // wiped.
        iv_clear_ed.setOnClickListener(v -> {
            if (mCurrentVoiceState == VOICE_PLAYING) {
                return;
            }
            if (edittext != null) {
                edittext.setText("");
            }
        });

        rl_bigger_canvas = findViewById(R.id.rl_bigger_canvas);
        tv_bigger = findViewById(R.id.tv_bigger);
        ll_small = findViewById(R.id.ll_small);
        rl_bigger_canvas.setVisibility(android.view.View.GONE);
        ll_small.setOnClickListener(v -> rl_bigger_canvas.setVisibility(android.view.View.GONE));

        mRecycleview = findViewById(R.id.recycleview);
        ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edittext = findViewById(R.id.editText);
        edittext.setCursorVisible(false);
        // Touching the field shows the caret; returning false lets the touch reach the normal
        // EditText handling.
        edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                edittext.setCursorVisible(true);
                return false;
            }
        });
        edittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.e("CTAS_SPEECH", "当前的点击 = " + keyCode);
                // Only the release of Enter translates, so one key press sends one request. The
                // keyboard is hidden first, then the text goes to TextToTranslate with the current
                // language names. On success the entry goes to the top of the list and its speech
                // URL plays. Returning false lets the key event continue.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    Log.e("CTAS_SPEECH", "当前的数据 = " + edittext.getText().toString());
                    textToTranslate(edittext.getText().toString(), Content.fromLanguage.getName(), Content.toLanguage.getName(), new TextToTranslate.ITextTranslateListener() {
                        @Override
                        public void onSuccess(String data) {
                            if (CStringUtils.isBlank(data)) {
                                showAlert("文本翻译失败");
                                return;
                            }
                            Translate translate = JsonConvertUtils.toObject(data, Translate.class);
                            if (translate == null || translate.getTranslations() == null || translate.getTranslations().size() <= 0) {
                                showAlert("文本翻译失败");
                                return;
                            }
                            notifyTranslateListView(translate);
                            speakUtil.playVoice(translate.getResultSpeakUrl());
                        }

                        @Override
                        public void onFailed(String data) {
                            showAlert("文本翻译失败");
                        }
                    });
                }
                return false;
            }
        });
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field has text.
                if (s.length() > 0) {
                    iv_clear_ed.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_ed.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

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
        // Tells a tap from a hold. ACTION_DOWN schedules mLongPressed for one second later, which
        // starts recording. An ACTION_UP more than one second after the press is consumed, so
        // onClick does not also fire, and it goes to doNewTranslate to stop. An earlier release
        // cancels the pending start and returns false, so onClick handles it as a tap. Example:
        // for a 1.5 s hold, recording starts at 1.0 s; the release comes only 0.5 s after
        // mStartTime, so doNewTranslate ignores it and recording goes on until the next tap or the
        // countdown's end.
        im_Speech.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mDownClickTime = System.currentTimeMillis();
                    mOnTouchHandler.postDelayed(mLongPressed, 1000);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    long time = System.currentTimeMillis();
                    if (time - mDownClickTime > 1000) {
                        doNewTranslate("松开翻译");
                        return true;
                    } else {
                        mOnTouchHandler.removeCallbacks(mLongPressed);
                    }
                }
                return false;
            }
        });
        im_turn = findViewById(R.id.im_turn);
        // Only in foreign mode does the swap icon get a click listener that changes languages.
        if (isInForeign) {
            im_turn.setImageResource(R.drawable.icon_speech_change);
            im_turn.setOnClickListener(this);
        } else {
            im_turn.setImageResource(R.drawable.icon_speech_change_right);
        }
        tv1 = findViewById(R.id.tv1);

        im_collect = findViewById(R.id.im_collect);
        // Opens the favourites screen and passes the whole stored favourites string as the data
        // extra.
        im_collect.setOnClickListener(v -> Router.build("/voice/voice_collect").withString("data", getCollectData() + "").navigation(v));

    }

    /**
     * In-country mode only: replaces Content.listLanguage with a fixed list of source languages
     * for the picker, each with a lowercase initial letter, and sets pyString to the letters the
     * picker shows as an index. origin and originPy are paired by position, so they must stay the
     * same length, 35 here. In foreign mode nothing changes, which keeps the server list.
     */
    private void doInternalSupportLanguage() {

        List<Language> mainLanguages = new ArrayList<>();
        if (!isInForeign) {
            String[] origin = new String[]{"阿拉伯文", "波兰文", "丹麦文", "德文", "俄文", "芬兰文", "法文",
                    "法文（加拿大）", "加泰隆文", "捷克文", "荷兰文", "韩文", "罗马尼亚文", "挪威文", "普通话（中国台湾）",
                    "葡萄牙文（巴西）", "葡萄牙文（葡萄牙）", "日文", "瑞典文", "斯洛伐克文", "泰文",
                    "土耳其文", "希腊文", "希伯来文", "匈牙利文x", "西班牙文", "英文（澳大利亚）", "英文（英国）", "英文（印度）",
                    "英文", "粤文", "印尼文", "意大利文", "印地文", "中文"};

            String[] originPy = new String[]{"a", "b", "d", "d", "e", "f", "f", "f", "j", "j", "h", "h", "l", "n", "p", "p",
                    "p", "r", "r", "s", "t", "t", "x", "x", "x", "x", "y", "y", "y", "y", "y", "y", "y", "y", "z"};
            pyString = new String[]{"A", "B", "D", "E", "F", "J", "H", "L", "N", "P", "R", "S", "T", "X", "Y", "Z"};

            for (int i = 0; i < origin.length; i++) {
                Language language = new Language();
                language.setName(origin[i]);
                language.setPinyin(originPy[i]);
                mainLanguages.add(language);
            }

            Content.listLanguage = mainLanguages;
        }
    }

    /**
     * Works like doInternalSupportLanguage for the target side, using a list of 29 names that are
     * paired with originPy by position in the same way.
     */
    private void doBackInternalSupportLanguage() {
        if (!isInForeign) {
            List<Language> mainLanguages = new ArrayList<>();

            String[] origin = new String[]{"阿拉伯文", "波兰文", "丹麦文", "德文", "俄文", "芬兰文", "法文",
                    "荷兰文", "韩文", "加泰隆文", "捷克文", "罗马尼亚文", "挪威文", "葡萄牙文", "日文", "瑞典文", "斯洛伐克文", "泰文", "土耳其文", "希腊文",
                    "希伯来文", "匈牙利文", "西班牙文", "粤文", "英文", "印地文", "意大利文", "印尼文", "中文"};

            String[] originPy = new String[]{"a", "b", "d", "d", "e", "f", "f", "h", "h", "j", "j", "l", "n",
                    "p", "r", "r", "s", "t", "t", "x", "x", "x", "x", "y", "y", "y", "y", "y", "z"};
            pyString = new String[]{"A", "B", "D", "E", "F", "H", "J", "L", "N", "P", "R", "S", "T", "X", "Y", "Z"};

            for (int i = 0; i < origin.length; i++) {
                Language language = new Language();
                language.setName(origin[i]);
                language.setPinyin(originPy[i]);
                mainLanguages.add(language);
            }

            Content.listLanguage = mainLanguages;
        }
    }

    /**
     * In foreign mode it swaps source and target freely and relabels them. In-country it swaps
     * only a pair whose names are exactly 英语 and 中文, in either order, and the current language
     * follows the new source; any other pair shows the unsupported toast.
     */
    private void doChangeLanguage() {
        if ("2".equals(getIsInForeign())) {
            Language langTemp = Content.fromLanguage;
            Content.fromLanguage = Content.toLanguage;
            Content.toLanguage = langTemp;
            tv_language_from.setText(Content.fromLanguage.getName());
            tv_language_to.setText(Content.toLanguage.getName());
        } else {
            Language langTo = Content.toLanguage;

            Language langFrom = Content.fromLanguage;
            if (langTo != null && "英语".equals(langTo.getName()) && langFrom != null && "中文".equals(langFrom.getName())) {
                tv_language_from.setText(langTo.getName());
                tv_language_to.setText(langFrom.getName());
                Content.fromLanguage = Content.toLanguage;
                Content.toLanguage = langFrom;
                setCurrentLanguage(Content.fromLanguage);
            } else if (langTo != null && "中文".equals(langTo.getName()) && langFrom != null && "英语".equals(langFrom.getName())) {
                tv_language_from.setText(langTo.getName());
                tv_language_to.setText(langFrom.getName());

                Content.fromLanguage = Content.toLanguage;
                Content.toLanguage = langFrom;
                setCurrentLanguage(Content.fromLanguage);
            } else {
                setCurrentLanguage(Content.fromLanguage);
                ToastUtil.showShort("暂不支持");
            }
        }


    }

    /**
     * VOICE_PLAYING from startTranslate until stopTranslate, VOICE_NORMAL otherwise.
     */
    private int mCurrentVoiceState = VOICE_NORMAL;
    public static final int VOICE_NORMAL = 272;
    public static final int VOICE_PLAYING = 544;
    int time = 60;
    int type = 0;


    /**
     * Both animation helpers act only when the speech image had a background drawable.
     */
    private void startVoiceAnim() {
        if (animationDrawable != null) {
            imSpeechAnim.setVisibility(android.view.View.VISIBLE);
            animationDrawable.start();
        }
    }

    private void stopVoiceAnim() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            imSpeechAnim.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Begins a session. It starts the countdown and its text, clears the field and mSb so old text
     * is not carried over, and marks VOICE_PLAYING. It then starts either the in-country engine or
     * the recorder. doNewTranslate is the caller that checks no session is already running.
     */
    private void startTranslate(String data) {


        startHandlerBack(data);
        tv1.setText(data + "(" + mCourentTime + "s后自动停止识别)");
        startVoiceAnim();

        edittext.setText("");
        mSb.delete(0, mSb.length());

        mCurrentVoiceState = VOICE_PLAYING;
        im_Speech.setImageDrawable(getResources().getDrawable(R.drawable.icon_speech_voice_pressed));
        if (!isInForeign) {

            if (mVoiceInterface != null) {
                mVoiceInterface.start();
            }
        } else {
            record();
        }


    }

    /**
     * Ends a session, called from doNewTranslate or from the countdown. It resets the countdown
     * for next time, clears pending ticks, and restores the hint and icon. In-country it shows the
     * loading indicator and stops the engine; in foreign mode it stops the recorder, which starts
     * the upload. currentRepeatState is left as it is, so a new session stays blocked until a
     * result callback resets it.
     */
    private void stopTranslate() {
        if (isInForeign) {
            mCourentTime = FOREIGN;
        } else {
            mCourentTime = IN_COUNTRY;
        }

        stopHandlerBack();
        changeLanguageUiState();
        mCurrentVoiceState = VOICE_NORMAL;
        stopVoiceAnim();
        im_Speech.setImageDrawable(getResources().getDrawable(R.drawable.icon_speech_voice_normal));
        if (!isInForeign) {
            showLoading();
            if (mVoiceInterface != null) {
                mVoiceInterface.stop();
            }
        } else {
            stopRecord();
        }


    }

    /**
     * Routes view clicks. Each language button stores which side is being picked in
     * Content.clickItem, builds the in-country list, and opens the picker with request code 5; the
     * choice comes back through onActivityResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.im_Speech:
                doNewTranslate("点击停止识别");
                break;

            case R.id.im_turn://转换语种
                doNewChangeLanguage();
                break;

            case R.id.rl_language_left:


                Content.clickItem = 0;
                doInternalSupportLanguage();
                Intent i = new Intent(this, LanguagePickerActivity.class);
                i.putExtra("letter", pyString);
                startActivityForResult(i, 5);

                break;
            case R.id.rl_language_right:

                doBackInternalSupportLanguage();
                Content.clickItem = 1;
                Intent in = new Intent(this, LanguagePickerActivity.class);
                in.putExtra("letter", pyString);
                startActivityForResult(in, 5);

                break;

        }

    }


    /**
     * Second gate alongside mCurrentVoiceState. recordNormal means idle, record means a session is
     * running, and translate means recording stopped and a result is pending. Result callbacks set
     * it back to recordNormal, which is what permits the next start.
     */
    private int recordNormal = 15;
    private int record = 20;
    private int translate = 25;
    private int currentRepeatState = recordNormal;

    /**
     * Carries the delayed mLongPressed start for the hold gesture; onDestroy clears it.
     */
    private Handler mOnTouchHandler = new Handler();

    /**
     * Single entry point for starting and stopping. When idle, it starts only if no result is
     * pending. During a session, it ignores calls within 1000 ms of the start (dismissing any
     * loading indicator), which also absorbs the release of a hold that has just started it.
     * Otherwise it moves to translate and stops. Example: a tap at 0 ms starts, a tap at 600 ms is
     * ignored, and a tap at 2000 ms stops and begins translation.
     */
    private void doNewTranslate(String translate) {
        if (mCurrentVoiceState == VOICE_NORMAL) {
            if (currentRepeatState == recordNormal) {
                currentRepeatState = record;
                mStartTime = System.currentTimeMillis();
                startTranslate(translate);
            }
        } else if (mCurrentVoiceState == VOICE_PLAYING) {
            long end = System.currentTimeMillis();
            if (end - mStartTime <= 1000) {
                dismissLoading();
                return;
            }
            if (currentRepeatState == record) {
                currentRepeatState = this.translate;
                stopTranslate();
            }

        }
    }

    /**
     * Swaps source and target without any check, then updates the current language, the hint and
     * both labels.
     */
    private void doNewChangeLanguage() {
        Language langTo = Content.fromLanguage;
        Language langFrom = Content.toLanguage;
        Content.fromLanguage = langFrom;
        Content.toLanguage = langTo;
        setCurrentLanguage(Content.fromLanguage);
        changeLanguageUiState();


        tv_language_from.setText(Content.fromLanguage.getName());

        tv_language_to.setText(Content.toLanguage.getName());

    }

    /**
     * Sends the field text with every space removed, translated by code from the current language
     * to Content.toLanguage, along with the mode flag; the response arrives in success. Returns
     * early when no current language is set.
     */
    private void doTranslate() {
        if (mCurrentLanguage == null) return;

        String translatetext = edittext.getText().toString().replaceAll(" ", "");

        Log.e("CTAS_SPEECH", "doTranslate text = " + translatetext);

        String isInForeign = getIsInForeign();

        Log.e("CTAS_SPEECH", "doTranslate fromlanguage = " + mCurrentLanguage.getName() + "===code=" + mCurrentLanguage.getCode());
        Log.e("CTAS_SPEECH", "doTranslate tolanguage = " + Content.toLanguage.getName() + "===code=" + Content.toLanguage.getCode());
        mTranslatePresenter.getTextTranslate(translatetext, mCurrentLanguage.getCode(), Content.toLanguage.getCode(), isInForeign);

    }

    /**
     * Mode flag sent to the server: "2" for foreign mode, "1" for in-country.
     */
    private String getIsInForeign() {
        return this.isInForeign ? "2" : "1";
    }

    /**
     * Starts Android's built-in recognizer for US English with partial results; its output goes
     * only to MyRecognitionListener's logs.
     */
    private void doSpeechRecognizer() {
        Intent recognitionIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        recognitionIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);

        recognitionIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");


        mSpeechRecognizer.startListening(recognitionIntent);

    }


    /**
     * Treats any OK result as a picker choice, whatever the request code. The languages are read
     * back from Content, not from the result Intent, so the picker must have written them there.
     * They are saved as the selection setLanguage restores next time, the field is cleared, and
     * the labels, current language and hint are refreshed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            Content.selectFromLanguage = Content.fromLanguage;
            Content.selectToLanguage = Content.toLanguage;

            edittext.setText("");

            tv_language_from.setText(Content.fromLanguage.getName());

            tv_language_to.setText(Content.toLanguage.getName());

            setCurrentLanguage(Content.fromLanguage);
            changeLanguageUiState();
        }
    }

    /**
     * Sets the hint under the microphone to hold-to-speak plus the current language name, or
     * Chinese when no current language is set.
     */
    private void changeLanguageUiState() {
        if (mCurrentLanguage != null) {
            tv1.setText("按住说" + mCurrentLanguage.getName());
        } else {
            tv1.setText("按住说中文");
        }
    }

    /**
     * Publishes the received language list to Content.listLanguage for the picker.
     */
    @Override
    public void getLanguagesList(List<Language> languages) {
        Content.listLanguage = languages;
        for (Language lang : languages) {
            Log.e("CTAS_SPEECH", "name = " + lang.getName() + "==code =" + lang.getCode());
        }
    }

    /**
     * Shows the first translated text in tv_to when status is success. It expects a status member
     * and, on success, a non-empty list.
     */
    @Override
    public void getTranslateText(JsonObject jsonObject) {
        if (jsonObject.get("status").getAsString().equals("success")) {
            JsonArray array = jsonObject.getAsJsonArray("list");
            String str = array.get(0).getAsJsonObject().get("translatedText").getAsString();
            tv_to.setText(str);
        } else {
            tv_to.setText("翻译失败");
        }

    }

    /**
     * Handles the foreign-mode upload response, which may arrive off the UI thread. It resets
     * currentRepeatState first, then reads the first list item's original and translated texts,
     * the target and the status. Any parse error leaves isSuccess false and shows the failure
     * toast. On success, the UI thread writes the recognized text into the field, adds the entry
     * at the top, and requests Google speech for it.
     */
    @Override
    public void getTranslateSpeech(String string, String flag) {
        currentRepeatState = recordNormal;
        Log.e("CTAS_LANGUAGE", "isInForeign = " + string);
        String stro = "";
        String str = "";
        String target = "";
        boolean isSuccess = false;
        try {
            JSONObject jsonObject = new JSONObject(string);
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            stro = jsonArray.getJSONObject(0).getString("originalText");
            str = jsonArray.getJSONObject(0).getString("translatedText");
            target = jsonObject.getString("target");
            if ("success".equals(jsonObject.getString("status"))) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String finalStro = stro;
        String finalStr = str;
        if (isSuccess) {
            String finalTarget = target;
            runOnUiThread(() -> {
                edittext.setText(finalStro);
                edittext.setSelection(edittext.getText().toString().length());
                Translate translate = new Translate();
                translate.setQuery(finalStro);
                List<String> stringList = new ArrayList<>();
                stringList.add(finalStr);
                translate.setTranslations(stringList);
                translate.setTo(finalTarget);
                TranslateResponseBean translateResponseBean = notifyTranslateGoogleListView(translate);
                doGoogleVoice(translateResponseBean);
            });
        } else {
            runOnUiThread(() -> showAlert("语音翻译失败"));
        }
    }

    /**
     * Upload failure: unblocks the next session and reports the failure.
     */
    @Override
    public void getTranslateSpeechFailed(String flag) {
        currentRepeatState = recordNormal;
        Log.e("CTAS_LANGUAGE", "getTranslateSpeechFailed = " + flag);
        runOnUiThread(() -> showAlert("语音翻译失败"));
    }

    /**
     * Writes a fresh file for each session under the cache directory's Music folder, named by a
     * random UUID. If prepare or start fails, the recorder is released and cleared.
     */
    public void record() {

        // The folder is created on first use; mkdirs also creates any missing parent folders.
        outputFile = FileUtils.getCachePath(this) + "/Music/";
        File file = new File(outputFile);
        if (!file.exists()) {
            file.mkdirs();
        }
        outputFile = outputFile + UUID.randomUUID().toString() + ".wav";
        file = new File(outputFile);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        myRecorder = new MediaRecorder();

        // The setters follow MediaRecorder's required order: audio source, then output format,
        // then encoder and its parameters, then the output file, before prepare and start.
        myRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //音频输出格式
        myRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_WB);
        //设置声音编码的格式
        myRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB);
        //设置音频的采样频率
        myRecorder.setAudioSamplingRate(16000);
        myRecorder.setAudioChannels(1);//设置录制的音频通道数
        //设置所有进行录制的音频编码比特率
        myRecorder.setAudioEncodingBitRate(16000);

        // The AMR-WB format and 16000 rate set above must match the "AMR_WB" and "16000" that
        // stopRecord sends with the upload.
        myRecorder.setOutputFile(outputFile);
        try {
            myRecorder.prepare();
            myRecorder.start();
        } catch (Exception e) {
            myRecorder.release();
            myRecorder = null;
        }
    }


    /**
     * 录制完毕停止录制
     */
    private void stopRecord() {
        // A null recorder means record failed to start, so the session ends with a failure toast
        // and the next session is unblocked.
        if (myRecorder == null) {
            currentRepeatState = recordNormal;
            showAlert("语音翻译失败");
            return;
        }
        // stop comes before release so the recording is finished before the file is read for
        // upload.
        showLoading();
        myRecorder.stop();
        myRecorder.release();

        // Posts the upload to the main looper. It sends the whole file as Base64, with the target
        // code before the source code, and passes this activity, whose getTranslateSpeech and
        // getTranslateSpeechFailed handle the reply.
        mHander.post(new Runnable() {
            @Override
            public void run() {
                HttpService httpService = new HttpService(SpeechActivity.this);
                Log.d("CTAS_SPEECH_GOOGLE", "Content.toLanguage.getCode() =  " + Content.toLanguage.getCode());
                Log.d("CTAS_SPEECH_GOOGLE", "Content.fromLanguage.getCode() =  " + Content.fromLanguage.getCode());
                httpService.upTranslateSpeek(SpeechActivity.this, HttpUitl.fileToBase64(outputFile),
                        "AMR_WB", "16000", Content.toLanguage.getCode(), Content.fromLanguage.getCode(), "");
            }
        });
    }

    @Override
    public void end(SpeechError error) {

    }

    /**
     * Clears the shared Content.isTalk flag whenever this screen comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Content.isTalk = false;
    }

    /**
     * Only a BaiduVoice engine is stopped when the screen leaves view; other engines are left
     * until onDestroy releases them.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mVoiceInterface != null && mVoiceInterface instanceof BaiduVoice) {
            mVoiceInterface.stop();
        }
    }

    /**
     * Pauses Google speech playback while the screen is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mGoogleSpeakUtils != null) {
            mGoogleSpeakUtils.onPause();
        }
    }

    /**
     * Releases the engine, recorder and Google player, stops the animation, and clears both
     * handlers so that a pending long-press start or countdown tick cannot run after the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (mVoiceInterface != null) {
            mVoiceInterface.release();
        }
        if (myRecorder != null) {
            myRecorder.release();
            myRecorder = null;
        }
        if (mGoogleSpeakUtils != null) {
            mGoogleSpeakUtils.onDestory();
        }
        stopVoiceAnim();
        mOnTouchHandler.removeCallbacksAndMessages(null);
        mBackTimeHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs one second after ACTION_DOWN if the press has not been released or cancelled. It
     * vibrates and starts recording through doNewTranslate.
     */
    final Runnable mLongPressed = new Runnable() {
        public void run() {
            LanguageUtils.startVibrator();
            doNewTranslate("松开后开始翻译");
        }
    };

    /**
     * 保存收藏语句
     *
     * @param data
     */
    private void saveCollectLocal(String data) {
        // Each favourite is stored as its JSON followed by an ampersand, so saving A and then B
        // gives "A&B&". The stored string is not checked for an equal entry first.
        String originData = getCollectData();
        String finalData = "";
        if(CStringUtils.isBlank(originData)) {
            finalData = data + "&";
        }else {
            finalData = originData + data + "&";
        }
        LocalData.setVoiceCollectData(finalData);

    }


    /**
     * 删除本地的收藏
     *
     * @param translateResponseBean
     */
    private void clearCollectLocal(TranslateResponseBean translateResponseBean) {
        // Splits the stored string on ampersands, parses each part, and keeps only entries whose
        // first original text or first translated text differs from the given entry, so every
        // equal copy is removed. The two reversals cancel out, leaving the kept entries in stored
        // order before they are joined again, each with a trailing ampersand. Example: "A&B&A&"
        // with A removed becomes "B&".
        String originData = getCollectData();
        if(CStringUtils.isBlank(originData)) {
            return;
        }
        Log.e("CTAS_LOCAL", "一开始的数据 = " + originData);
        String result[] = originData.split("&");
        StringBuilder sb = new StringBuilder();
        List<TranslateResponseBean> translateResponseBeanList = new ArrayList<>();


        for(String data:result) {
            TranslateResponseBean translatebean = JsonConvertUtils.toObject(data, TranslateResponseBean.class);
            translateResponseBeanList.add(translatebean);
        }
        Collections.reverse(translateResponseBeanList);
        List<TranslateResponseBean> newList = new ArrayList<>();
        for(TranslateResponseBean responseBean:translateResponseBeanList) {
            if(responseBean.getList().get(0).getOriginalText().equals(translateResponseBean.getList().get(0).getOriginalText())&&
                    responseBean.getList().get(0).getTranslatedText().equals(translateResponseBean.getList().get(0).getTranslatedText())) {

            }else {
                newList.add(responseBean);
            }
        }
        Collections.reverse(newList);
        for(TranslateResponseBean responseBean:newList) {
            String data = JsonConvertUtils.ToJson(responseBean);
            sb.append(data+"&");
        }

        Log.e("CTAS_LOCAL", "处理完以后的数据 = " + sb.toString());
        LocalData.setVoiceCollectData(sb.toString());

    }

    /**
     * Returns the raw stored favourites string, which may be blank.
     */
    public String getCollectData() {
        return LocalData.getVoiceCollectData();
    }

    /**
     * Listener for Android's recognizer. Every callback only logs, and onResults drops the last
     * character of the best result before logging it.
     */
    private class MyRecognitionListener implements RecognitionListener {

        @Override
        public void onReadyForSpeech(Bundle params) {
            Log.i("CTAS_SPEECH", "onReadyForSpeech");

        }

        @Override
        public void onBeginningOfSpeech() {
            Log.i("CTAS_SPEECH", "onBeginningOfSpeech");
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            Log.i("CTAS_SPEECH", "onRmsChanged");
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            Log.i("CTAS_SPEECH", "onBufferReceived");
        }

        @Override
        public void onEndOfSpeech() {
            Log.i("CTAS_SPEECH", "onEndOfSpeech 语音识别结束标志");
        }

        @Override
        public void onError(int error) {
            Log.i("CTAS_SPEECH", "onError=" + String.valueOf(error));
        }

        @Override
        public void onResults(Bundle results) {

            Log.i("CTAS_SPEECH", "onResults");
            ArrayList<String> partialResults = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

            if (partialResults != null && partialResults.size() > 0) {
                String bestResult = partialResults.get(0);
                bestResult = bestResult.substring(0, bestResult.length() - 1);

                Log.i("CTAS_SPEECH", "onResults =" + bestResult);

            }


        }

        @Override
        public void onPartialResults(Bundle bundle) {
            Log.i("CTAS_SPEECH", "onPartialResults");
        }

        /**
         * Google 语音识别 接口
         */
        @Override
        public void onEvent(int eventType, Bundle params) {
            Log.i("CTAS_SPEECH", "onEvent");
        }
    }

}
