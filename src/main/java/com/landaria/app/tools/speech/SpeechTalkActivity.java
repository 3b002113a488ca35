/*
 * Runs a two-person spoken-translation screen with one hold-to-talk button per side: the left
 * button takes speech in the "from" language and translates it into the "to" language, and the
 * right button does the reverse. Results go into a list with the newest row first. A mode flag
 * read once from Config picks one of two engines. In domestic mode a YouDaoVoice object records
 * and translates and reports back through a listener. In foreign mode MediaRecorder writes a file,
 * which is uploaded as Base64 through HttpService, and the Google presenters speak the result.
 * Per-side flags, the static Content languages and a LocalData string of "&"-separated JSON
 * records hold the state these steps share.
 */
package com.landaria.app.tools.speech;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.config.Config;
import com.landaria.app.tools.phototranslate.content.Content;
import com.landaria.app.tools.phototranslate.model.Language;
import com.landaria.app.tools.phototranslate.view.activity.LanguagePickerActivity;
import com.landaria.app.tools.search.IndexOutOfLinearLayoutManager;
import com.landaria.app.tools.speech.adapter.VoiceTalkAdapter;
import com.landaria.app.tools.speech.bean.GoogleResponseBean;
import com.landaria.app.tools.speech.bean.GoogleVoiceResponseBean;
import com.landaria.app.tools.speech.bean.TranslateInterface;
import com.landaria.app.tools.speech.bean.TranslateResponseBean;
import com.landaria.app.tools.speech.contract.TranslateContract;
import com.landaria.app.tools.speech.core.IVoiceInterface;
import com.landaria.app.tools.speech.core.VoiceFactory;
import com.landaria.app.tools.speech.core.speak.SpeakUtil;
import com.landaria.app.tools.speech.core.youdao.YouDaoVoice;
import com.landaria.app.tools.speech.presenter.GoogleLanguagePresenter;
import com.landaria.app.tools.speech.presenter.GoogleTextToVoicePresenter;
import com.landaria.app.tools.speech.presenter.LanguagePresenter;
import com.landaria.app.tools.speech.utils.CopyUtils;
import com.landaria.app.util.FileUtils;
import com.landaria.app.tools.speech.utils.LanguageUtils;
import com.landaria.app.tools.speech.utils.SpeakUtils;
import com.landaria.app.tools.speech.utils.ToastUtils;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.ThreadPoolUtils;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.controller.HttpUitl;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for three presenters and as the TranslateInterface; stopRecord passes this
 * activity to HttpService.upTranslateSpeek together with a side flag, and getTranslateSpeech and
 * getTranslateSpeechFailed take the same kind of flag.
 */
public class SpeechTalkActivity extends BaseMVPActivity
        implements TranslateContract.LanguageListView, TranslateContract.GoogleLanguageView,
        TranslateInterface, TranslateContract.GoogleTextToLanguageView {

    @BindView(2131362511)
    LinearLayout ll_back;
    @BindView(R.id.tv_top_left)
    TextView tv_top_left;
    @BindView(R.id.tv_top_right)
    TextView tv_top_right;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(2131363511)
    TextView tv_language_from;
    @BindView(2131363513)
    TextView tv_language_to;

    @BindView(R.id.im_collect)
    ImageView im_collect;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.iv_clear_ed)
    ImageView iv_clear_ed;

    @BindView(R.id.im_speech_anim_red)
    ImageView imSpeechAnimLeft;
    @BindView(R.id.im_anim_one)
    ImageView imSpeechAnimRight;

    @BindView(R.id.rl_language_left)
    RelativeLayout rl_language_left;
    @BindView(R.id.rl_language_right)
    RelativeLayout rl_language_right;

    @BindView(R.id.rl_bigger_canvas)
    RelativeLayout rl_bigger_canvas;
    @BindView(R.id.tv_bigger)
    TextView tv_bigger;
    @BindView(R.id.ll_small)
    LinearLayout ll_small;
    @BindView(R.id.im_turn)
    ImageView im_turn;

    private VoiceTalkAdapter mVoiceTalkAdapter;
    /**
     * Domestic engine built by VoiceFactory in initVoice; the stop, release and listener calls
     * here are made only when it is a YouDaoVoice.
     */
    private IVoiceInterface mVoiceInterface;
    /**
     * The three presenters are created only in foreign mode by initViews, so they stay null in
     * domestic mode; callers either check isInForeign first or null-check them.
     */
    private LanguagePresenter mLanguagePresenter;
    private GoogleLanguagePresenter googleLanguagePresenter;
    private GoogleTextToVoicePresenter googleTextToVoicePresenter;
    /**
     * Conversation rows with the newest at index 0; created in onFinishInit and given to the
     * adapter, and both notify methods reverse it in place.
     */
    private List<TranslateResponseBean> mTranslateList;
    /**
     * Rebuilt from the server language list in onLanguageSuccess and then published as
     * Content.listLanguage for the language picker.
     */
    private List<Language> mBackInternalLanguageList;
    //播放语音集合
    private VoiceTalkAdapter mVoiceTalkApapter;

    /**
     * Taken from the animation ImageViews' backgrounds in initViews; startAnim and stopAnim drive
     * them by tag.
     */
    private AnimationDrawable animationDrawableLeft;
    private AnimationDrawable animationDrawableRight;

    /**
     * True from initListener until the first long press on that side; that first press skips the
     * finished-translation gate, because the gate flags start out false.
     */
    private boolean isFirstLeftClick;
    private boolean isFirstRightClick;
    private final String left_click = "left";
    private final String right_click = "right";
    /**
     * True only while a recording started by the long-press runnable is running on that side; the
     * release handler and stopTranslate act only when it is set and then clear it, so a second
     * stop for the same recording does nothing.
     */
    private boolean isLeftLongTag;
    private boolean isRightLongTag;
    /**
     * Whether the finger is still on the button; the long-press runnable starts a recording only
     * while down is true and up is false.
     */
    private boolean isClickLeftDown;
    private boolean isClickLeftUp;
    private boolean isClickRightDown;
    private boolean isClickRightUp;
    /**
     * Read once in initViews from Config; it picks the Youdao path (false) or the recorder, server
     * and Google speech path (true) everywhere below.
     */
    private boolean isInForeign;
    /**
     * Touch-down times that each release compares against to tell a tap of 1000 ms or less, which
     * is ignored, from a hold.
     */
    private long mDownLeftClickTime;
    private long mDownRightClickTime;
    //播放语音
    private SpeakUtil speakUtil;
    private String animTag;
    private final String leftTag = "leftTag";
    private final String rightTag = "rightTag";
    /**
     * Voice list returned by the Google language request; doGoogleVoice searches its language
     * codes for the target of a row.
     */
    private GoogleResponseBean googleResponseBean;

    /**
     * True only when the last Google voice-list response parsed and held at least one voice;
     * doGoogleVoice refuses to speak when it is false.
     */
    private boolean isGoogleSupportRead;
    /**
     * Bound to the main looper; stopRecord posts the upload through it after stopping the
     * recorder.
     */
    private Handler mHander = new Handler(Looper.getMainLooper());

    /**
     * Created in onFinishInit; it plays decoded Google audio on an IO thread and is paused in
     * onPause.
     */
    private SpeakUtils mGoogleSpeakUtils;
    private long mLeftClickStartTime;
    private long mLeftClickEndTime;

    /**
     * Foreign-mode recorder for the current utterance; record leaves it null when prepare or start
     * fails, and stopRecord treats null as a failed translation.
     */
    private MediaRecorder myRecorder;
    /**
     * Full path of the current recording, rebuilt by every record call and read by stopRecord for
     * the upload.
     */
    private String outputFile;
    /**
     * Index letters passed to the picker as the "letter" extra; only the two domestic list
     * builders fill it, so in foreign mode the extra carries whatever was last set, null at first.
     */
    private Object[] pyString;

    private boolean isLeftSpeaking;
    private boolean isRightSpeaking;
    /**
     * Gate for every left recording after the first: the runnable starts a new one only when this
     * is true. A success, a failure or a too-short release sets it, and starting a recording
     * clears it, so one side never has two translations in flight.
     */
    private boolean isLeftTranslateFinish;
    private boolean isRightTranslateFinish;
    private boolean isTranslateLeftFinish;
    /**
     * Marks which side produced the latest result. Both are cleared when any recording starts, the
     * result callback sets one of them, and the notify methods read them to set setLeft; when both
     * are set the right wins because it is checked last.
     */
    private boolean isLeftFinish;
    private boolean isRightFinish;
    /**
     * Countdown lengths in seconds: 60 in foreign mode and 14 (IN_COUNTRY) in domestic mode.
     */
    private final int FOREIGN = 60;
    /**
     * Seconds left in the running countdown; there is one counter for both sides, since only one
     * hold is timed at a time.
     */
    private int mCourentTime;
    private final int IN_COUNTRY = 14;
    private final int HANDLER_FLAG = 0x220;
    /**
     * One-second countdown. Each message carries "left" or "right" in obj, updates that side's
     * prompt with the seconds left and reposts itself. When a message finds 1 second left it calls
     * stopTranslate instead of reposting, which ends the chain.
     */
    private Handler mBackTimeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if ("left".equals(msg.obj)) {
                // Example with IN_COUNTRY 14: the first tick, 1 s after the hold starts, shows 13,
                // and the tick 14 s after the start finds 1 and stops the recording.
                if (mCourentTime == 1) {
                    stopTranslate(left_click);
                    return;
                }
                // The pre-decrement makes the label show the new remaining value, for example 14
                // becomes 13 and "13s" is shown.
                tv_top_left.setText("松开翻译(" + (--mCourentTime) + "s后自动停止)");
                Message message = Message.obtain();
                message.obj = "left";
                mBackTimeHandler.sendMessageDelayed(message, 1000);
            }

            if ("right".equals(msg.obj)) {
                if (mCourentTime == 1) {
                    stopTranslate(right_click);
                    return;
                }
                tv_top_right.setText("松开翻译(" + (--mCourentTime) + "s后自动停止)");
                Message message = Message.obtain();
                message.obj = "right";
                mBackTimeHandler.sendMessageDelayed(message, 1000);
            }
        }
    };

    /**
     * Tags are leftTag and rightTag, not the "left" and "right" touch flags; any other tag does
     * nothing.
     */
    private void startAnim(String tag) {
        if (leftTag.equals(tag)) {
            imSpeechAnimLeft.setVisibility(View.VISIBLE);
            animationDrawableLeft.start();
        }

        if (rightTag.equals(tag)) {
            imSpeechAnimRight.setVisibility(View.VISIBLE);
            animationDrawableRight.start();
        }
    }

    /**
     * Hides the view and stops the drawable; the null checks let onDestroy call it safely even if
     * initViews never assigned the drawables.
     */
    private void stopAnim(String tag) {
        if (leftTag.equals(tag)) {
            imSpeechAnimLeft.setVisibility(View.GONE);
            if (animationDrawableLeft != null) {
                animationDrawableLeft.stop();
            }
        }

        if (rightTag.equals(tag)) {
            imSpeechAnimRight.setVisibility(View.GONE);
            if (animationDrawableRight != null) {
                animationDrawableRight.stop();
            }
        }
    }

    /**
     * Resets the counter for the current mode and posts the first tick 1 s later; the flag is
     * left_click or right_click, whose values "left" and "right" are what the handler matches.
     */
    private void startHandlerBack(String flag) {
        mCourentTime = isInForeign ? FOREIGN : IN_COUNTRY;
        Message msg = Message.obtain();
        msg.obj = flag;
        mBackTimeHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * Drops every pending tick for both sides, because the token is null.
     */
    private void stopHandlerBack() {
        mBackTimeHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Stops a recording when the countdown runs out. It repeats the release handling but has no
     * too-short check, since the hold already lasted the full countdown, and it does not clear the
     * handler because the expiring tick does not repost.
     */
    private void stopTranslate(String flag) {
        //进入结束
        if (left_click.equals(flag)) {
            {
                isClickLeftUp = true;
                isClickLeftDown = false;
                // Acts only if a recording is really running on this side.
                if (isLeftLongTag) {
                    isLeftLongTag = false;
                    // Removes any pending long-press start so it cannot restart recording after
                    // this stop.
                    mOnTouchHandler.removeCallbacks(mLeftLongPressed);
                    tv_top_left.setText("按住说" + Content.fromLanguage.getName());
                    stopAnim(leftTag);
                    if (!isInForeign) {
                        if (mVoiceInterface != null && mVoiceInterface instanceof YouDaoVoice) {
                            // The loading indicator is dismissed by the Youdao onSuccess or
                            // onFailed callback.
                            showLoading();
                            ((YouDaoVoice) mVoiceInterface).stopTalk(Content.fromLanguage.getName(), Content.toLanguage.getName(), "left");
                        }
                    } else {
                        // stopRecord shows its own loading indicator and reports a failure itself
                        // when no recorder exists.
                        stopRecord("left");
                    }
                }
            }
        }

        if (right_click.equals(flag)) {
            {
                isClickRightUp = true;
                isClickRightDown = false;
                if (isRightLongTag) {
                    isRightLongTag = false;
                    mOnTouchHandler.removeCallbacks(mRightLongPressed);
                    tv_top_right.setText("按住说" + Content.toLanguage.getName());
                    stopAnim(rightTag);
                    if (!isInForeign) {
                        if (mVoiceInterface != null && mVoiceInterface instanceof YouDaoVoice) {
                            ((YouDaoVoice) mVoiceInterface).stopTalk(Content.toLanguage.getName(), Content.fromLanguage.getName(), "right");
                        }
                    } else {
                        stopRecord("right");
                    }
                }
            }

        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_voice_talk;
    }

    /**
     * Reads the mode before anything else, because initVoice, initListener and the presenter setup
     * below all read isInForeign.
     */
    @Override
    protected void initViews() {
        if (Config.Companion.getInstance().isInForeign()) {
            isInForeign = true;
            mCourentTime = FOREIGN;
        } else {
            isInForeign = false;
            mCourentTime = IN_COUNTRY;
        }

        setLanguage();
        initVoice();
        initListener();


        // The background of both animation views must be an AnimationDrawable, or these casts
        // throw ClassCastException.
        animationDrawableLeft = (AnimationDrawable) imSpeechAnimLeft.getBackground();
        animationDrawableRight = (AnimationDrawable) imSpeechAnimRight.getBackground();

        // Only foreign mode uses server language lists and Google speech, so the presenters exist
        // only then.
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
     * Default "from" language (code zh), parsed by setLanguage when the user has made no earlier
     * choice.
     */
    private String CnLanguage = "{\n" +
            "        \"code\":\"zh\",\n" +
            "        \"name\":\"中文\",\n" +
            "        \"nativeName\":\"\",\n" +
            "        \"pinyin\":\"ZhongWen\"\n" +
            "    }";

    /**
     * Default "to" language (code en), used the same way for the right side.
     */
    private String EnLanguage = "{\n" +
            "        \"code\":\"en\",\n" +
            "        \"name\":\"英文\",\n" +
            "        \"nativeName\":\"\",\n" +
            "        \"pinyin\":\"YingYu\"\n" +
            "    }";

    /**
     * Prefers the choices that onActivityResult saved into Content.selectFromLanguage and
     * selectToLanguage, and otherwise parses the built-in defaults. It then writes the names into
     * the bottom labels, the hold-to-speak prompts and the top selector.
     */
    private void setLanguage() {
        if (Content.selectFromLanguage != null) {
            Content.fromLanguage = Content.selectFromLanguage;
        } else {
            Content.fromLanguage = JsonConvertUtils.toObject(CnLanguage, Language.class);
        }

        if (Content.selectToLanguage != null) {
            Content.toLanguage = Content.selectToLanguage;
        } else {
            Content.toLanguage = JsonConvertUtils.toObject(EnLanguage, Language.class);
        }

        tv_left.setText(Content.fromLanguage.getName());
        tv_right.setText(Content.toLanguage.getName());
        tv_top_left.setText("按住说" + Content.fromLanguage.getName());
        tv_top_right.setText("按住说" + Content.toLanguage.getName());

        tv_language_from.setText(Content.fromLanguage.getName());
        tv_language_to.setText(Content.toLanguage.getName());
    }

    /**
     * Sets both first-press flags and wires every control; the swap button is active only in
     * foreign mode.
     */
    private void initListener() {
        isFirstLeftClick = true;
        isFirstRightClick = true;

        textview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted by this change, not the total length:
                // setText("abc") over empty text gives 3 and shows the clear icon, and setText("")
                // gives 0 and hides it.
                if (count > 0) {
                    iv_clear_ed.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_ed.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ll_back.setOnClickListener(v -> finish());
        im_collect.setOnClickListener(v -> {
            // Passes the whole stored collection string; the "" + prefix turns a null store into
            // the text "null".
            Router.build("/voice/voice_collect").withString("data", "" + getCollectData()).navigation(v);
        });

        ll_small.setOnClickListener(v -> {
            // Closes the enlarged-text overlay opened by the iv_bigger item action.
            rl_bigger_canvas.setVisibility(View.GONE);
        });

        // Hold-to-talk for the left speaker. A touch-down schedules mLeftLongPressed 1000 ms
        // later, which starts recording; the release then either ignores a tap, rejects a
        // too-short recording or stops and sends it.
        iv_left.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mDownLeftClickTime = System.currentTimeMillis();
                    isClickLeftDown = true;
                    isClickLeftUp = false;
                    // The recording starts only if the finger is still down when this fires, as
                    // checked in the runnable.
                    mOnTouchHandler.postDelayed(mLeftLongPressed, 1000);
                }


                if (event.getAction() == MotionEvent.ACTION_UP) {
                    long mCurrentMillis = System.currentTimeMillis();
                    // A release within 1000 ms of touch-down is a tap: the pending start is
                    // cancelled and nothing else changes.
                    if ((mCurrentMillis - mDownLeftClickTime) <= 1000) {
                        mOnTouchHandler.removeCallbacks(mLeftLongPressed);
                        return true;
                    }
                    //进入结束
                    isClickLeftUp = true;
                    isClickLeftDown = false;
                    // Only a running recording needs stopping; a release after a hold that the
                    // gate refused to start falls through to return true.
                    if (isLeftLongTag) {
                        isLeftLongTag = false;
                        mOnTouchHandler.removeCallbacks(mLeftLongPressed);
                        //停止动画
                        tv_top_left.setText("按住说" + Content.fromLanguage.getName());
                        stopAnim("leftTag");
                        // Stops the countdown so it cannot call stopTranslate on a recording that
                        // has already ended.
                        stopHandlerBack();
                        long endTime = System.currentTimeMillis();
                        // Measured from when the runnable started recording, not from touch-down.
                        // Example: down at 0, recording at 1000, release at 1800; the hold passes
                        // the tap check (1800 > 1000) but only 800 ms were recorded, so it is
                        // rejected as too short.
                        if ((endTime - mStartLeftTime) <= 1000) {
                            dismissLoading();
                            ToastUtil.showShort("说话时间太短");
                            // Reopens the gate so the next hold can start, since no translation
                            // will arrive for this attempt.
                            isLeftTranslateFinish = true;
                            if (!isInForeign) {
                                if (mVoiceInterface != null && mVoiceInterface instanceof YouDaoVoice) {
                                    ((YouDaoVoice) mVoiceInterface).release();
                                }
                            } else {
                                releaseRecord();
                            }
                            return true;
                        }
                        // A normal stop: Youdao translates fromLanguage into toLanguage, and
                        // foreign mode uploads the file with the same direction.
                        if (!isInForeign) {
                            if (mVoiceInterface != null && mVoiceInterface instanceof YouDaoVoice) {
                                ((YouDaoVoice) mVoiceInterface).stopTalk(Content.fromLanguage.getName(), Content.toLanguage.getName(), "left");
                            }
                        } else {
                            stopRecord("left");
                        }
                    }
                }
                return true;
            }
        });


        // Same flow for the right speaker with the languages reversed: speech in toLanguage is
        // translated into fromLanguage, and the right-side flags and timers are used.
        iv_right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mDownRightClickTime = System.currentTimeMillis();
                    isClickRightDown = true;
                    isClickRightUp = false;
                    mOnTouchHandler.postDelayed(mRightLongPressed, 1000);
                }

                //进入结束
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    long mCurrentMillis = System.currentTimeMillis();
                    if ((mCurrentMillis - mDownRightClickTime) <= 1000) {
                        mOnTouchHandler.removeCallbacks(mRightLongPressed);
                        return true;
                    }


                    isClickRightUp = true;
                    isClickRightDown = false;
                    if (isRightLongTag) {
                        isRightLongTag = false;
                        mOnTouchHandler.removeCallbacks(mRightLongPressed);
                        tv_top_right.setText("按住说" + Content.toLanguage.getName());
                        stopAnim("rightTag");
                        stopHandlerBack();

                        long endTime = System.currentTimeMillis();
                        // Same too-short rule as the left side, measured from mStartRightTime.
                        if ((endTime - mStartRightTime) <= 1000) {
                            dismissLoading();
                            ToastUtil.showShort("说话时间太短");
                            isRightTranslateFinish = true;
                            if (!isInForeign) {
                                if (mVoiceInterface != null && mVoiceInterface instanceof YouDaoVoice) {
                                    ((YouDaoVoice) mVoiceInterface).release();
                                }
                            } else {
                                releaseRecord();
                            }
                            return true;
                        }

                        if (!isInForeign) {
                            if (mVoiceInterface != null && mVoiceInterface instanceof YouDaoVoice) {
                                ((YouDaoVoice) mVoiceInterface).stopTalk(Content.toLanguage.getName(), Content.fromLanguage.getName(), "right");
                            }
                        } else {
                            stopRecord("right");
                        }

                    }
                }

                return true;
            }
        });

        // Content.clickItem is 0 for the left selector and 1 for the right. The domestic list is
        // built before launching the picker with request code 5; in foreign mode
        // Content.listLanguage keeps whatever onLanguageSuccess stored.
        rl_language_left.setOnClickListener(v -> {
            Content.clickItem = 0;
            doInternalSupportLanguage();
            Intent i = new Intent(this, LanguagePickerActivity.class);
            i.putExtra("letter", pyString);
            startActivityForResult(i, 5);
        });

        rl_language_right.setOnClickListener(v -> {
            Content.clickItem = 1;
            doRightSupportLanguage();
            Intent i = new Intent(this, LanguagePickerActivity.class);
            i.putExtra("letter", pyString);
            startActivityForResult(i, 5);
        });

        // Only foreign mode lets the user swap directions; domestic mode shows a different icon
        // and attaches no click listener.
        if (isInForeign) {
            im_turn.setImageResource(R.drawable.icon_speech_change);
            im_turn.setOnClickListener(v -> {
                doNewChangeLanguage();
            });
        } else {
            im_turn.setImageResource(R.drawable.icon_speech_change_right);
        }

    }

    /**
     * Swaps the shared languages and refreshes all three label pairs. It does not touch
     * selectFromLanguage or selectToLanguage, so the next setLanguage still restores the last
     * picker choice.
     */
    private void doNewChangeLanguage() {
        Language l = Content.fromLanguage;
        Content.fromLanguage = Content.toLanguage;
        Content.toLanguage = l;

        tv_language_from.setText(Content.fromLanguage.getName());
        tv_language_to.setText(Content.toLanguage.getName());

        tv_top_left.setText("按住说" + Content.fromLanguage.getName());
        tv_top_right.setText("按住说" + Content.toLanguage.getName());

        tv_left.setText(Content.fromLanguage.getName());
        tv_right.setText(Content.toLanguage.getName());
    }

    /**
     * Swaps the two shared languages without refreshing any label.
     */
    private void changeLanguage() {
        Object object = Content.fromLanguage;
        Content.fromLanguage = Content.toLanguage;
        Content.toLanguage = (Language) object;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the shared Content.isTalk flag to true each time this screen comes to the
        // foreground.
        Content.isTalk = true;
    }


    /**
     * Builds the playback helper and the Youdao engine and registers the listener that receives
     * each side's result through the "left" or "right" tag.
     */
    private void initVoice() {
        iv_clear_ed.setVisibility(View.GONE);
        speakUtil = new SpeakUtil();
        mVoiceInterface = VoiceFactory.createVoice("youdao");
        mVoiceInterface.initContext(this);

        if (mVoiceInterface != null && mVoiceInterface instanceof YouDaoVoice) {

            ((YouDaoVoice) mVoiceInterface).setTranslateListener(new YouDaoVoice.ITranslateDataListener() {
                @Override
                public void onSuccess(String data, String tag) {
                    dismissLoading();
                    // The side flags are set before parsing, so even an unparsable result reopens
                    // that side's gate.
                    if ("left".equals(tag)) {
                        isLeftTranslateFinish = true;
                        isLeftFinish = true;
                    }

                    if ("right".equals(tag)) {
                        isRightTranslateFinish = true;
                        isRightFinish = true;
                    }

                    Log.d("CTAS_SPEECH", "onSuccess = " + data);
                    Translate translate = JsonConvertUtils.toObject(data, Translate.class);
                    // An unparsable result adds no row but has already marked the side finished.
                    if (translate == null) {
                        return;
                    }
                    // Shows the recognized source text; the translation goes into the list row.
                    textview.setText(translate.getQuery() + "");
                    String targetLanguage = "";
                    // The row's target language is the opposite side's language: toLanguage for
                    // the left speaker and fromLanguage for the right.
                    if ("left".equals(tag)) {
                        targetLanguage = Content.toLanguage.getName();
                    }

                    if ("right".equals(tag)) {
                        targetLanguage = Content.fromLanguage.getName();
                    }
                    // Adds the row first, then plays Youdao's spoken result from its URL.
                    notifyTranslateListView(translate, targetLanguage);
                    speakUtil.playVoice(translate.getResultSpeakUrl());
                }

                @Override
                public void onFailed(String data, String tag) {
                    dismissLoading();
                    Log.d("CTAS_SPEECH", "onFailed = " + data);
                    // Speech that is too long gets its own message, shown only in domestic mode;
                    // any other failure gets the generic message.
                    if (data != null && data.contains("TRANS_SPEECH_SOUND_LONG_ERROR")) {
                        if (!isInForeign) {
                            showAlert("语音翻译内容过长,请控制在16秒之内");
                        }
                    } else {
                        showAlert("语音翻译失败");
                    }

                    if ("left".equals(tag)) {
                        isLeftTranslateFinish = true;
                    }

                    if ("right".equals(tag)) {
                        isRightTranslateFinish = true;
                    }

                }
            });
        }

    }


    /**
     * Puts the new row at the top without shifting the others out of order. Example: [C, B, A]
     * reversed is [A, B, C], adding D gives [A, B, C, D], and reversing again gives [D, C, B, A].
     */
    private void notifyTranslateListView(Translate translate, String language) {
        Collections.reverse(mTranslateList);

        TranslateResponseBean responseBean = new TranslateResponseBean();
        TranslateResponseBean.ListBean listBean = new TranslateResponseBean.ListBean();
        List<TranslateResponseBean.ListBean> listBeanList = new ArrayList<>();
        listBean.setOriginalText(translate.getQuery());
        // Only the first translation is kept; get(0) throws if the translation list is empty.
        listBean.setTranslatedText(translate.getTranslations().get(0) + "");
        listBeanList.add(listBean);

        responseBean.setList(listBeanList);
        responseBean.setSpeakUrl(translate.getResultSpeakUrl());
        responseBean.setTarget(translate.getTo());
        responseBean.setInForeign(isInForeign);
        responseBean.setTargetLanguage(language);

        // isLeftFinish or isRightFinish was set by the result callback just before this call and
        // decides which side the row is drawn on.
        if (isLeftFinish) {
            responseBean.setLeft(true);
        }

        if (isRightFinish) {
            responseBean.setLeft(false);
        }

        mTranslateList.add(responseBean);


        Collections.reverse(mTranslateList);
        mVoiceTalkApapter.notifyDataSetChanged();
    }

    /**
     * Same top insertion as notifyTranslateListView, but returns the new row so getTranslateSpeech
     * can pass it straight to doGoogleVoice for playback.
     */
    private TranslateResponseBean notifyTranslateGoogleListView(Translate translate, String targetLanguage) {
        Collections.reverse(mTranslateList);

        TranslateResponseBean responseBean = new TranslateResponseBean();
        TranslateResponseBean.ListBean listBean = new TranslateResponseBean.ListBean();
        List<TranslateResponseBean.ListBean> listBeanList = new ArrayList<>();
        listBean.setOriginalText(translate.getQuery());
        listBean.setTranslatedText(translate.getTranslations().get(0) + "");
        listBeanList.add(listBean);

        responseBean.setList(listBeanList);
        responseBean.setSpeakUrl(translate.getResultSpeakUrl());
        responseBean.setTarget(translate.getTo());
        responseBean.setInForeign(isInForeign);
        responseBean.setTargetLanguage(targetLanguage);

        if (isLeftFinish) {
            responseBean.setLeft(true);
        }

        if (isRightFinish) {
            responseBean.setLeft(false);
        }

        mTranslateList.add(responseBean);

        Collections.reverse(mTranslateList);
        mVoiceTalkApapter.notifyDataSetChanged();
        return responseBean;
    }

    /**
     * Creates the list, adapter and Google speech helper; the notify methods reverse
     * mTranslateList, so no result may arrive before this runs.
     */
    @Override
    protected void onFinishInit() {
        super.onFinishInit();

        mGoogleSpeakUtils = new SpeakUtils();
        getTitleBar().setVisibility(View.GONE);
        //初始化播放语音集合
        mTranslateList = new ArrayList<>();
        mVoiceTalkApapter = new VoiceTalkAdapter(mTranslateList, this);
        IndexOutOfLinearLayoutManager layoutManager = new IndexOutOfLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(layoutManager);

        recycleview.setAdapter(mVoiceTalkApapter);

        // Handles the buttons inside each row; position indexes the adapter's data.
        mVoiceTalkApapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<TranslateResponseBean> translateResponseBeans = adapter.getData();
                TranslateResponseBean translateResponseBean = translateResponseBeans.get(position);
                // Domestic rows replay the Youdao URL, and a blank URL cannot be played; foreign
                // rows are spoken again through Google.
                if (view.getId() == R.id.iv_voice) {
                    if (!isInForeign) {
                        if (CStringUtils.isBlank(translateResponseBean.getSpeakUrl())) {
                            showAlert("暂不支持播放的语音");
                        } else {
                            speakUtil.playVoice(translateResponseBean.getSpeakUrl());
                        }
                    } else {
                        doGoogleVoice(translateResponseBean);
                    }
                }

                if (view.getId() == R.id.iv_collection) {
                    // Collected state is read from the icon itself: if the current background has
                    // the same constant state as the pressed-collection drawable, the tap removes
                    // the row from the collection, otherwise it adds it.
                    if (view.getBackground().getConstantState().equals(SpeechTalkActivity.this.getResources().getDrawable(R.drawable.icon_collection_pressed).getConstantState())) {
                        translateResponseBean.setCollect(false);
                        view.setBackground(getResources().getDrawable(R.drawable.icon_speech_talk_collect));
                        showAlert("取消收藏成功");
                        clearCollectLocal(translateResponseBean);
                    } else {
                        translateResponseBean.setCollect(true);
                        view.setBackground(getResources().getDrawable(R.drawable.icon_collection_pressed));
                        showAlert("已收藏");
                        // Stores the row as JSON; clearCollectLocal later matches rows by their
                        // first original and translated texts.
                        saveCollectLocal(JsonConvertUtils.ToJson(translateResponseBean));
                    }
                }

                // Shows the first translated text in the full-screen overlay, which ll_small
                // closes.
                if (view.getId() == R.id.iv_bigger) {
                    rl_bigger_canvas.setVisibility(View.VISIBLE);
                    tv_bigger.setText(translateResponseBean.getList().get(0).getTranslatedText() + "");
                }

                if (view.getId() == R.id.iv_copy) {
                    CopyUtils.doCopyText(SpeechTalkActivity.this, translateResponseBean.getList().get(0).getTranslatedText() + "");
                }

                // Removes the row by position and redraws the whole list.
                if (view.getId() == R.id.iv_delete) {
                    mTranslateList.remove(position);
                    mVoiceTalkApapter.notifyDataSetChanged();
                }
            }

        });

        // Foreign mode loads the server language list (mode "2") and the Google voice list; their
        // callbacks fill Content.listLanguage and isGoogleSupportRead.
        if (isInForeign) {
            mLanguagePresenter.getTextTranslate(getIsInForeign());
            googleLanguagePresenter.getGoogleLanguageList();

        }

    }

    /**
     * A new ToastUtils is created for each message.
     */
    private void showAlert(String content) {
        ToastUtils toastUtils = new ToastUtils();
        toastUtils.showToast(SpeechTalkActivity.this, content);
    }

    /**
     * Removes from the stored collection every record whose first original text and first
     * translated text both equal those of the given row, duplicates included. Example:
     * "{a}&{b}&{a}&" with row a becomes "{b}&".
     */
    private void clearCollectLocal(TranslateResponseBean translateResponseBean) {
        String originData = getCollectData();

        if (CStringUtils.isBlank(originData)) {
            return;
        }
        Log.e("CTAS_LOCAL", "一开始的数据 = " + originData);

        // String.split drops the trailing empty piece left by the final "&", so only records are
        // parsed.
        String[] result = originData.split("&");
        StringBuilder sb = new StringBuilder();

        List<TranslateResponseBean> translateResponseBeanList = new ArrayList<>();

        for (String data : result) {
            TranslateResponseBean translatebean = JsonConvertUtils.toObject(data, TranslateResponseBean.class);
            translateResponseBeanList.add(translatebean);
        }

        // Reversing before the filter and again after it leaves the kept records in their stored
        // order.
        Collections.reverse(translateResponseBeanList);
        List<TranslateResponseBean> newList = new ArrayList<>();
        for (TranslateResponseBean responseBean : translateResponseBeanList) {
            // Both texts must match; a record with the same original text but a different
            // translation is kept.
            if (responseBean.getList().get(0).getOriginalText().equals(translateResponseBean.getList().get(0).getOriginalText()) &&
                    responseBean.getList().get(0).getTranslatedText().equals(translateResponseBean.getList().get(0).getTranslatedText())) {

            } else {
                newList.add(responseBean);
            }
        }
        Collections.reverse(newList);

        for (TranslateResponseBean responseBean : newList) {
            String data = JsonConvertUtils.ToJson(responseBean);
            sb.append(data + "&");
        }

        Log.e("CTAS_LOCAL", "处理完以后的数据 = " + sb.toString());
        // Rewrites the store in the same format saveCollectLocal produces, each record followed by
        // "&"; when nothing is left it stores an empty string.
        LocalData.setVoiceCollectData(sb.toString());


    }

    public String getCollectData() {
        return LocalData.getVoiceCollectData();
    }

    /**
     * Appends one JSON record terminated by "&". Example: an empty store plus {a} gives "{a}&",
     * and adding {b} then gives "{a}&{b}&".
     */
    private void saveCollectLocal(String data) {
        String originData = getCollectData();
        String finalData;
        if (CStringUtils.isBlank(originData)) {
            finalData = data + "&";
        } else {
            finalData = originData + data + "&";
        }
        LocalData.setVoiceCollectData(finalData);
    }

    /**
     * Domestic mode only: builds the left-side picker list from the name and letter arrays below
     * and sets the matching index letters. Foreign mode leaves Content.listLanguage as the server
     * list.
     */
    private void doInternalSupportLanguage() {
        List<Language> languages = new ArrayList<>();
        if (!isInForeign) {
            String[] fromLangs = new String[]{
                    "阿拉伯文",
                    "波兰文",
                    "丹麦文",
                    "德文",
                    "俄文",
                    "芬兰文",
                    "法文",
                    "法文（加拿大）",
                    "加泰隆文",
                    "捷克文",
                    "荷兰文",
                    "韩文",
                    "罗马尼亚文",
                    "挪威文",
                    "普通话（中国台湾）",
                    "葡萄牙文（巴西）",
                    "葡萄牙文（葡萄牙）",
                    "日文",
                    "瑞典文",
                    "斯洛伐克文",
                    "泰文",
                    "土耳其文",
                    "希腊文",
                    "希伯来文",
                    "匈牙利文x",
                    "西班牙文",
                    "英文（澳大利亚）",
                    "英文（英国）",
                    "英文（印度）",
                    "英文",
                    "粤文",
                    "印尼文",
                    "意大利文",
                    "印地文",
                    "中文"};


            // Read in step with fromLangs by index, so entry i here is the index letter for name
            // i; both arrays hold 35 entries.
            String[] fromLangsPy = new String[]{
                    "a",
                    "b",
                    "d",
                    "d",
                    "e",
                    "f",
                    "f",
                    "f",
                    "j",
                    "j",
                    "h",
                    "h",
                    "l",
                    "n",
                    "p",
                    "p",
                    "p",
                    "r",
                    "r",
                    "s",
                    "t",
                    "t",
                    "x",
                    "x",
                    "x",
                    "x",
                    "y",
                    "y",
                    "y",
                    "y",
                    "y",
                    "y",
                    "y",
                    "y",
                    "z"
            };

            // Letters shown in the picker's index, in the order they appear in fromLangsPy.
            pyString = new String[]{"A", "B", "D", "E", "F", "J", "H", "L", "N", "P", "R", "S", "T", "X", "Y", "Z"};

            for (int i = 0; i < fromLangs.length; i++) {
                Language language = new Language();
                language.setName(fromLangs[i]);
                language.setPinyin(fromLangsPy[i]);
                languages.add(language);
            }

            Content.listLanguage = languages;
        }
    }

    /**
     * Same construction for the right-side picker, with its own names and letter order.
     */
    private void doRightSupportLanguage() {
        List<Language> languages = new ArrayList<>();
        if (!isInForeign) {
            String[] toLangs = new String[]{
                    "阿拉伯文",
                    "波兰文",
                    "丹麦文",
                    "德文",
                    "俄文",
                    "芬兰文",
                    "法文",
                    "荷兰文",
                    "韩文",
                    "加泰隆文",
                    "捷克文",
                    "罗马尼亚文",
                    "挪威文",
                    "葡萄牙文",
                    "日文",
                    "瑞典文",
                    "斯洛伐克文",
                    "泰文",
                    "土耳其文",
                    "希腊文",
                    "希伯来文",
                    "匈牙利文",
                    "西班牙文",
                    "粤文",
                    "英文",
                    "印地文",
                    "意大利文",
                    "印尼文",
                    "中文"
            };


            // Paired with toLangs by index; both arrays hold 29 entries.
            String[] toLangsPy = new String[]{

                    "a",
                    "b",
                    "d",
                    "d",
                    "e",
                    "f",
                    "f",
                    "h",
                    "h",
                    "j",
                    "j",
                    "l",
                    "n",
                    "p",
                    "r",
                    "r",
                    "s",
                    "t",
                    "t",
                    "x",
                    "x",
                    "x",
                    "x",
                    "y",
                    "y",
                    "y",
                    "y",
                    "y",
                    "z"
            };
            // Index letters for the right-side list, in the order they appear in toLangsPy.
            pyString = new String[]{"A", "B", "D", "E", "F", "H", "J", "L", "N", "P", "R", "S", "T", "X", "Y", "Z"};
            for (int i = 0; i < toLangs.length; i++) {
                Language language = new Language();
                language.setName(toLangs[i]);
                language.setPinyin(toLangsPy[i]);
                languages.add(language);
            }
            Content.listLanguage = languages;
        }
    }

    /**
     * Mode code sent to the text-translate request: "2" for foreign and "1" for domestic.
     */
    private String getIsInForeign() {
        if (isInForeign) {
            return "2";
        } else {
            return "1";
        }
    }

    /**
     * Any request code with RESULT_OK is accepted. The current Content languages are saved as the
     * selections that setLanguage restores next time, and every label is refreshed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Content.selectFromLanguage = Content.fromLanguage;
            Content.selectToLanguage = Content.toLanguage;

            tv_language_from.setText(Content.fromLanguage.getName());
            tv_language_to.setText(Content.toLanguage.getName());

            tv_left.setText(Content.fromLanguage.getName());
            tv_right.setText(Content.toLanguage.getName());

            tv_top_left.setText("按住说" + Content.fromLanguage.getName());
            tv_top_right.setText("按住说" + Content.toLanguage.getName());

        }
    }


    /**
     * Releases the engine and recorder, hides both animations and drops pending long-press starts
     * and countdown ticks so none of them runs after the views are gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVoiceInterface != null) {
            mVoiceInterface.release();
        }

        if (myRecorder != null) {
            myRecorder.release();
            myRecorder = null;
        }
        stopAnim("leftTag");
        stopAnim("rightTag");
        mOnTouchHandler.removeCallbacksAndMessages(null);

        stopHandlerBack();
    }


    /**
     * Created on the thread that builds the activity; it only runs the two delayed long-press
     * starts.
     */
    private Handler mOnTouchHandler = new Handler();

    /**
     * Fires 1000 ms after a left touch-down. If the finger is still down it starts a left
     * recording: it records the start time, starts the countdown, clears both side flags,
     * vibrates, animates and changes the prompt.
     */
    final Runnable mLeftLongPressed = new Runnable() {
        public void run() {
            if (!isClickLeftUp && isClickLeftDown) {
                // The first press needs no gate; every later press waits for
                // isLeftTranslateFinish.
                if (isFirstLeftClick) {
                    // Start time used by the release handler's too-short check.
                    mStartLeftTime = System.currentTimeMillis();
                    isFirstLeftClick = false;
                    startHandlerBack(left_click);
                    isLeftFinish = false;
                    isRightFinish = false;
                    LanguageUtils.startVibrator();
                    startAnim(leftTag);
                    isLeftLongTag = true;
                    tv_top_left.setText("松开翻译");



                    // Domestic mode starts the Youdao engine, foreign mode starts MediaRecorder.
                    if (!isInForeign) {
                        if (mVoiceInterface != null) {
                            mVoiceInterface.start();
                        }
                    } else {
                        record();
                    }

                } else {
                    // If the previous left translation is still pending, the hold does nothing and
                    // isLeftLongTag stays false, so the release does nothing either.
                    if (isLeftTranslateFinish) {
                        mStartLeftTime = System.currentTimeMillis();
                        isLeftFinish = false;
                        isRightFinish = false;
                        isLeftTranslateFinish = false;
                        startHandlerBack(left_click);
                        LanguageUtils.startVibrator();
                        startAnim(leftTag);
                        isLeftLongTag = true;
                        tv_top_left.setText("松开翻译");

                        if (!isInForeign) {
                            if (mVoiceInterface != null) {
                                mVoiceInterface.start();
                            }
                        } else {
                            record();
                        }
                    }

                }

            }

        }
    };

    /**
     * Right-side counterpart of mLeftLongPressed, gated by isFirstRightClick and
     * isRightTranslateFinish.
     */
    final Runnable mRightLongPressed = new Runnable() {
        public void run() {
            if (!isClickRightUp && isClickRightDown) {
                if (isFirstRightClick) {
                    mStartRightTime = System.currentTimeMillis();
                    isLeftFinish = false;
                    isRightFinish = false;
                    isFirstRightClick = false;
                    startHandlerBack(right_click);
                    LanguageUtils.startVibrator();
                    startAnim(rightTag);
                    isRightLongTag = true;
                    tv_top_right.setText("松开翻译");



                    if (!isInForeign) {
                        if (mVoiceInterface != null) {
                            mVoiceInterface.start();
                        }
                    } else {
                        record();
                    }

                } else {
                    if (isRightTranslateFinish) {
                        mStartRightTime = System.currentTimeMillis();
                        isLeftFinish = false;
                        isRightFinish = false;
                        isRightTranslateFinish = false;
                        startHandlerBack(right_click);
                        LanguageUtils.startVibrator();
                        startAnim(rightTag);
                        isRightLongTag = true;
                        tv_top_right.setText("松开翻译");


                        if (!isInForeign) {
                            if (mVoiceInterface != null) {
                                mVoiceInterface.start();
                            }
                        } else {
                            record();
                        }
                    }

                }

            }

        }
    };


    /**
     * Foreign-mode language list: each element is converted to a Language, and the result replaces
     * Content.listLanguage; an empty or null array keeps the old list and shows a notice.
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
     * Google voice availability: any response without a parsable, non-empty voice list turns
     * spoken playback off.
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

    /**
     * A failed voice-list request also turns playback off, so doGoogleVoice shows the unsupported
     * message.
     */
    @Override
    public void onGoogleLanguageError(String error) {
        isGoogleSupportRead = false;
    }


    /**
     * Set when the runnable actually starts a recording; they stay at zero until the first hold on
     * that side.
     */
    private long mStartLeftTime;
    private long mStartRightTime;
    private long mRightClickTime;

    //语音翻译
    public void record() {

        // Recordings go into a "Music" folder under the app cache path, which is created if it
        // does not exist.
        outputFile = FileUtils.getCachePath(this) + "/Music/";

        File file = new File(outputFile);
        if (!file.exists()) {
            file.mkdirs();
        }

        // A random UUID gives each utterance its own file, so a new recording never overwrites one
        // still being uploaded.
        outputFile = outputFile + UUID.randomUUID().toString() + ".wav";
        file = new File(outputFile);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        // stopRecord uploads this file declared as "AMR_WB" at "16000", so the output format,
        // encoder and sampling rate set here must stay consistent with those strings.
        myRecorder = new MediaRecorder();
        myRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 设置输出格式
        myRecorder.setOutputFormat(4);
        // 设置音频编码
        myRecorder.setAudioEncoder(2);
        // 16000 Hz mono at a 16000 bit/s encoding bit rate.
        myRecorder.setAudioSamplingRate(16000);
        myRecorder.setAudioChannels(1);
        myRecorder.setAudioEncodingBitRate(16000);
        myRecorder.setOutputFile(outputFile);
        // If prepare or start throws, the recorder is released and left null, and stopRecord later
        // reports the failure and reopens the side's gate.
        try {
            myRecorder.prepare();
            myRecorder.start();
        } catch (Exception a) {
            myRecorder.release();
            myRecorder = null;
        }
    }

    /**
     * myRecorder, when set, must have started; MediaRecorder.stop throws otherwise, and also when
     * nothing was captured.
     */
    private void releaseRecord() {
        if (myRecorder == null) {
            return;
        }
        myRecorder.stop();
        myRecorder.release();
    }

    /**
     * Ends a foreign-mode recording and sends it for translation. The flag picks the direction:
     * left sends fromLanguage into toLanguage and right sends the reverse.
     */
    private void stopRecord(String flag) {
        // No recorder means record failed to start; getTranslateSpeechFailed reopens the gate so
        // the side can try again.
        if (myRecorder == null) {
            showAlert("语音翻译失败");
            getTranslateSpeechFailed(flag);
            return;
        }
        // The loading indicator stays up until the server callback handles it.
        showLoading();
        myRecorder.stop();
        myRecorder.release();

        // The upload is posted to the main looper instead of running inline, so it runs after the
        // current touch or countdown handling has returned.
        mHander.post(new Runnable() {
            @Override
            public void run() {
                HttpService httpService = new HttpService(SpeechTalkActivity.this);

                String fromLanguage = "";
                String toLanguage = "";
                if (left_click.equals(flag)) {
                    fromLanguage = Content.fromLanguage.getCode();
                    toLanguage = Content.toLanguage.getCode();
                }

                if (right_click.equals(flag)) {
                    fromLanguage = Content.toLanguage.getCode();
                    toLanguage = Content.fromLanguage.getCode();
                }

                Log.d("CTAS_SPEECH_GOOGLE", "Content.fromLanguage.getCode() =  " + fromLanguage);
                Log.d("CTAS_SPEECH_GOOGLE", "Content.toLanguage.getCode() =  " + toLanguage);
                // Argument order is the file as Base64, the encoding, the rate, then toLanguage
                // before fromLanguage, then the side flag.
                httpService.upTranslateSpeek(SpeechTalkActivity.this, HttpUitl.fileToBase64(outputFile), "AMR_WB", "16000", toLanguage, fromLanguage, flag);
            }
        });

    }


    /**
     * Speaks a row's translation through Google. It picks a voice language code matching the row's
     * target and requests synthesis; the audio comes back in onGoogleTextToLanguageSuccess.
     */
    private void doGoogleVoice(TranslateResponseBean translateResponseBean) {
        Log.d("CTAS_SPEECH_GOOGLE", "originalText " + translateResponseBean.getOriginalText());
        Log.d("CTAS_SPEECH_GOOGLE", "target " + translateResponseBean.getTarget());

        if (!isGoogleSupportRead) {
            showAlert("暂不支持该语种发音");
            return;
        }

        if (googleResponseBean == null || googleResponseBean.getVoices() == null || googleResponseBean.getVoices().isEmpty()) {
            showAlert("暂不支持该语种发音");
            return;
        }

        String languageResult = "";

        // Takes the first code that contains the target: target "en" matches "en-US", and the
        // labeled break leaves both loops at once. If nothing matches, the request is still sent
        // with an empty language.
        loop:
        for (GoogleResponseBean.VoicesBean voicesBean : googleResponseBean.getVoices()) {
            {
                if (voicesBean.getLanguageCodes() != null && !voicesBean.getLanguageCodes().isEmpty()) {
                    for (String languagecode : voicesBean.getLanguageCodes()) {
                        if (languagecode.contains(translateResponseBean.getTarget())) {
                            languageResult = languagecode;
                            break loop;
                        }
                    }
                }
            }
        }


        // The presenter exists only in foreign mode, so in domestic mode this does nothing.
        if (googleTextToVoicePresenter != null) {
            if (!(translateResponseBean.getList() == null || translateResponseBean.getList().isEmpty() || CStringUtils.isBlank(translateResponseBean.getList().get(0).getTranslatedText()))) {
                Log.d("CTAS_SPEECH_GOOGLE", "参数 one " + translateResponseBean.getList().get(0).getTranslatedText());
                Log.d("CTAS_SPEECH_GOOGLE", "参数 two " + languageResult);
                Log.d("CTAS_SPEECH_GOOGLE", "参数 three " + "FEMALE");

                // Request fields: the translated text, the matched language code and a fixed
                // "FEMALE" voice gender.
                HashMap<String, String> map = new HashMap<>();
                map.put("text", translateResponseBean.getList().get(0).getTranslatedText() + "");
                map.put("language", languageResult + "");
                map.put("ssmlGender", "FEMALE");
                googleTextToVoicePresenter.textToLanguage(translateResponseBean, map);
            } else {
                showAlert("暂不支持该语种发音");

            }
        }


    }

    /**
     * Result of the text-translate request: shows the first translated text when status is
     * "success" and a failure message otherwise. It expects "status" and a non-empty "list" to be
     * present.
     */
    @Override
    public void getTranslateText(JsonObject jsonObject) {
        if (jsonObject.get("status").getAsString().equals("success")) {
            String str = jsonObject.getAsJsonArray("list").get(0).getAsJsonObject().get("translatedText").getAsString();
            textview.setText(str);
        } else {
            textview.setText("翻译失败。");

        }
    }

    /**
     * Server result of an uploaded recording. The side is marked finished before parsing, so even
     * a failed parse reopens its gate.
     */
    @Override
    public void getTranslateSpeech(String string, String flag) {
        Log.e("CTAS_LANGUAGE", "isInForeign = " + string);
        if ("left".equals(flag)) {
            isLeftTranslateFinish = true;
            isLeftFinish = true;
        }

        if ("right".equals(flag)) {
            isRightTranslateFinish = true;
            isRightFinish = true;
        }

        String stro = "";
        String str = "";
        String target = "";

        boolean isSuccess = false;
        // Reads the first original and translated texts, the target and the status; any
        // JSONException leaves isSuccess false, and the failure toast is shown.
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

        String finalTarget = target;
        // The row is built and added on the UI thread because the list and the views can only be
        // changed there.
        if (isSuccess) {
            runOnUiThread(() -> {
                textview.setText(finalStro);
                Translate translate = new Translate();
                translate.setQuery(finalStro);
                List<String> stringList = new ArrayList<>();
                stringList.add(finalStr);
                translate.setTranslations(stringList);
                translate.setTo(finalTarget);
                String targetLanguage = "";
                if ("left".equals(flag)) {
                    targetLanguage = Content.toLanguage.getName();
                }

                if ("right".equals(flag)) {
                    targetLanguage = Content.fromLanguage.getName();
                }

                // Inserts the row at the top, then speaks it straight away through Google.
                TranslateResponseBean result = notifyTranslateGoogleListView(translate, targetLanguage);
                doGoogleVoice(result);
            });
        } else {
            runOnUiThread(() -> showAlert("语音翻译失败"));
        }

    }

    /**
     * Only reopens the side's gate; stopRecord shows the message for the no-recorder case.
     */
    @Override
    public void getTranslateSpeechFailed(String flag) {
        if ("left".equals(flag)) {
            isLeftTranslateFinish = true;
        }

        if ("right".equals(flag)) {
            isRightTranslateFinish = true;
        }
    }

    /**
     * Receives Google audio for a row. It checks that the response has audio content, names the
     * cache entry from the text and language, and decodes and plays the audio off the UI thread.
     */
    @Override
    public void onGoogleTextToLanguageSuccess(TranslateResponseBean translateResponseBean, JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.size() <= 0) {
            showAlert("语音播放失败");

            return;
        }
        Log.d("CTAS_SPEECH_GOOGLE", "onGoogleTextToLanguageSuccess = " + jsonObject.toString());

        // An unparsable response or a blank audio field ends with a playback-failed message.
        GoogleVoiceResponseBean googleVoiceResponseBean = JsonConvertUtils.toObject(jsonObject.toString(), GoogleVoiceResponseBean.class);
        if (googleVoiceResponseBean == null || CStringUtils.isBlank(googleVoiceResponseBean.getAudioContent())) {
            showAlert("语音播放失败");
            return;
        }

        // Cache name is the Base64 of text + language with line breaks removed (Base64.DEFAULT adds
        // them). The same pair always gives the same name: "hi" + "en" → "hien" → "aGllbg==".
        byte[] byteData = (googleVoiceResponseBean.getText() + googleVoiceResponseBean.getLanguage()).getBytes();
        String name = new String(Base64.encode(byteData, Base64.DEFAULT)).replace("\n", "").replace("\t", "").replace("\r", "");
        Log.d("CTAS_SPEECH_GOOGLE", "googleVoiceResponseBean.getText() = " + googleVoiceResponseBean.getText());
        Log.d("CTAS_SPEECH_GOOGLE", "googleVoiceResponseBean.getLanguage() =  " + googleVoiceResponseBean.getLanguage());

        Log.d("CTAS_SPEECH_GOOGLE", "filename= " + name);
        // Saves the cache name on the row.
        translateResponseBean.setGoogleFileName(name);
        // Base64 decoding and playback run on the IO pool so the UI thread is not blocked.
        ThreadPoolUtils.getIoThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                mGoogleSpeakUtils.speak(SpeechTalkActivity.this, name, Base64.decode(googleVoiceResponseBean.getAudioContent(), Base64.DEFAULT));
            }
        });

    }

    /**
     * Pauses Google playback when the screen leaves the foreground; the helper may not exist yet
     * if onFinishInit has not run.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mGoogleSpeakUtils != null) {
            mGoogleSpeakUtils.onPause();
        }

    }

    /**
     * Any synthesis error is shown to the user as an unsupported-language message.
     */
    @Override
    public void onGoogleTextToLanguageError(String error) {
        Log.d("CTAS_SPEECH_GOOGLE", "onGoogleTextToLanguageError = " + error);
        showAlert("暂不支持该语种发音");
    }
}
