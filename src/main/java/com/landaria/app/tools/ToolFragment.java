/*
 * Shows a panel of five tool buttons (speech, translate, AR, scan, search) that bounce into place
 * one after another and open their tool screens once runtime permissions are granted. onCreateView
 * inflates the layout, wires clicks to loadPermissions or the router, and calls doAnim. doAnim
 * computes translation targets from the screen width and posts an AnimStarter that calls back into
 * playAnimations, which chains the button pairs 200 ms apart on the shared mAnimHandler that
 * onDestroy clears. Lifecycle and visibility hooks replay the animations when the fragment is
 * shown again and report page start and end to MobclickAgent.
 */
package com.landaria.app.tools;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.landaria.app.R;
import com.landaria.app.tools.arcamera.ArActivity;
import com.landaria.app.tools.newarcamera.NewArActivity;
import com.landaria.app.tools.phototranslate.view.activity.TranslateActivity;
import com.landaria.app.tools.scanrecognition.view.activity.ScanRecognitionActivity;
import com.landaria.app.tools.speech.SpeechActivity;
import com.landaria.app.tools.speech.SpeechEnterActivity;
import com.landaria.app.util.DisplayUtils;
import com.landaria.app.util.Utils;
import com.landaria.core.router.Router;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ToolFragment extends Fragment {

    private Button btSearch;
    private Button btScan;
    private Button btAr;
    private Button btTranslate;
    private Button btSpeech;
    /**
     * Page name reported to MobclickAgent; it is taken from the runtime class, so a subclass
     * reports under its own simple name.
     */
    private final String pageName;

    {
        pageName = getClass().getSimpleName();
    }

    private Context mContext;

    /**
     * Shared queue for every delayed animation step; onDestroy clears it, so pending staged steps
     * do not run after the fragment is destroyed.
     */
    Handler mAnimHandler = new Handler();
    /**
     * Frame animations read from the button backgrounds in doAnim; they stay null until doAnim
     * runs, which is why doStopAnim checks each one for null.
     */
    AnimationDrawable speechButtonAnim, translateButtonAnim, arButtonAnim, scanButtonAnim,searchButtonAnim;
    LinearLayout llContainer;
    RelativeLayout rlContainer;
    ImageView ivScale;
    Animation scaleAnimation;
    /**
     * Screen width in pixels captured by doAnim; every width-dependent translation distance
     * derives from it.
     */
    int width;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for dp conversion and animation loading in doAnim; onAttach precedes onCreateView,
        // so the context is set by the time doAnim runs.
        mContext = context;
    }

    /**
     * Created in onCreateView, so loadPermissions must not be called before the view exists.
     */
    private RxPermissions rxPermissions;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fl_tool,container,false);

        rxPermissions = new RxPermissions(this);

        btScan = view.findViewById(R.id.bt_scan);
        // Scanning needs the camera plus storage read and write, and the scan screen opens only if
        // all three are granted.
        btScan.setOnClickListener(v->{
            String[] permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            loadPermissions(ScanRecognitionActivity.class,permissions);
        });

        btTranslate = view.findViewById(R.id.bt_translate);
        // Photo translation asks only for the camera.
        btTranslate.setOnClickListener(v -> {
            String[] permissions = new String[]{
                    Manifest.permission.CAMERA
            };
            loadPermissions(TranslateActivity.class,permissions);
        });

        btSpeech = view.findViewById(R.id.bt_speech);
        btSpeech.setOnClickListener(v -> {
            String[] permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO
            };
            loadPermissions(SpeechActivity.class,permissions);
        });

        // Speech asks only for audio recording permission before opening SpeechEnterActivity.
        btSpeech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] permissions = new String[]{
                        Manifest.permission.RECORD_AUDIO
                };
                loadPermissions(SpeechEnterActivity.class,permissions);
            }
        });


        btAr = view.findViewById(R.id.bt_ar);
        btAr.setOnClickListener(v -> {
            String[] permissions = new String[]{
                    Manifest.permission.CAMERA
            };
            loadPermissions(ArActivity.class,permissions);
        });

        // The AR button opens NewArActivity once camera access is granted.
        btAr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] permissions = new String[]{
                        Manifest.permission.CAMERA
                };
                loadPermissions(NewArActivity.class,permissions);
            }
        });

        btSearch = view.findViewById(R.id.bt_search);
        // Search needs no permission and navigates by route path through the router, passing the
        // clicked view.
        btSearch.setOnClickListener(v -> {
            Router.build("/map/map_view").navigation(v);
        });

        llContainer = view.findViewById(R.id.ll_container);
        rlContainer = view.findViewById(R.id.rl_container);
        ivScale = view.findViewById(R.id.iv_scale);

        // Must run after every button and the scale image above are looked up, since doAnim reads
        // their backgrounds and starts animations on them.
        doAnim();

        return view;
    }

    /**
     * Builds the ten translation animators and hands them to playAnimations through a posted
     * AnimStarter, starts the speech button's frame animation at once, and starts the scale
     * animation on ivScale. Every animator is recreated on each call, which lets onHiddenChanged
     * replay the sequence from its start.
     */
    private void doAnim() {
        width = Utils.getScreenWidth();

        Log.e("CTAS_ANIM", "screen weight  = " + width);
        // Each button background must be an AnimationDrawable, or these casts throw
        // ClassCastException.
        searchButtonAnim = (AnimationDrawable) btSearch.getBackground();
        scanButtonAnim = (AnimationDrawable) btScan.getBackground();
        arButtonAnim = (AnimationDrawable) btAr.getBackground();
        translateButtonAnim = (AnimationDrawable) btTranslate.getBackground();
        speechButtonAnim = (AnimationDrawable) btSpeech.getBackground();


        // Integer arithmetic: a 1080 px wide screen gives 1080 * 2 / 3 = 720, while 1000 gives 666
        // because the division truncates.
        int anim_radius = width * 2 / 3;

        Log.e("CTAS_ANIM", "radius width  = " + anim_radius);

        // Vertical rise of a point 30 degrees along a circle of this radius, minus 20 dp. For
        // radius 720: 720 - 720 * cos 30° ≈ 720 - 623.5 = 96.5 px, before the 20 dp is subtracted.
        float gotospeechHeight = (float) (anim_radius - anim_radius * Math.cos(30 * Math.PI / 180) - DisplayUtils.dip2px(mContext, 20 * 1f));

        // Horizontal offset at 30 degrees: 720 * sin 30° = 360 px for radius 720, of which the
        // speech button travels half, 180 px.
        float gotospeechWidth = (float) (anim_radius * Math.sin(30 * Math.PI / 180));

        Log.e("CTAS_ANIM","gotoHeight = " + gotospeechHeight);
        Log.e("CTAS_ANIM","gotoWidth = " + gotospeechWidth);

        //语音动画
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(btSpeech, "translationX", 0, gotospeechWidth / 2);
        // Starts 20 dp below its layout position and ends gotospeechHeight above it; translate, AR
        // and scan use the same rise, and only search differs.
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(btSpeech, "translationY", DisplayUtils.dip2px(mContext, 20 * 1f), -gotospeechHeight);

        //翻译动画
        float gotoTranslateHight = (float) (anim_radius - anim_radius * Math.cos(60 * Math.PI / 180));
        float gotoTranslateWidth = (float) (anim_radius * Math.sin(60 * Math.PI / 180));

        // Slides from 20 dp to half the speech offset minus 10 dp, which for radius 720 is 180 px
        // minus 10 dp.
        ObjectAnimator objectAnimatorTranslate_X = ObjectAnimator.ofFloat(btTranslate, "translationX", DisplayUtils.dip2px(mContext,  20 * 1f), gotospeechWidth / 2 - DisplayUtils.dip2px(mContext, 10 * 1f));
        ObjectAnimator objectAnimatorTranslate_Y = ObjectAnimator.ofFloat(btTranslate, "translationY", DisplayUtils.dip2px(mContext,  20 * 1f), -gotospeechHeight);

        Log.e("CTAS_ANIM","gotoTranslateHeight = " + gotoTranslateHight);
        Log.e("CTAS_ANIM","gotoTranslateWidth = " + gotoTranslateWidth);

        //AR动画
        ObjectAnimator objectAnimatorAr_X = ObjectAnimator.ofFloat(btAr, "translationX", DisplayUtils.dip2px(mContext,  50 * 1f), gotospeechWidth / 2);
        // The AR button's X animator just above starts 50 dp to the right and ends at the same
        // offset as speech, 180 px for radius 720.
        ObjectAnimator objectAnimatorAr_Y = ObjectAnimator.ofFloat(btAr, "translationY",DisplayUtils.dip2px(mContext,  20 * 1f), -gotospeechHeight);

        //扫描
        ObjectAnimator objectAnimatorScan_X = ObjectAnimator.ofFloat(btScan, "translationX",0 ,-DisplayUtils.dip2px(mContext,  30 * 1f));
        // Scan and search move left instead, by a fixed 30 dp and 40 dp that do not depend on
        // screen width.
        ObjectAnimator objectAnimatorScan_Y = ObjectAnimator.ofFloat(btScan, "translationY",DisplayUtils.dip2px(mContext,  20 * 1f), -gotospeechHeight);

        //查询
        ObjectAnimator objectAnimatorSearch_X = ObjectAnimator.ofFloat(btSearch, "translationX",0,-DisplayUtils.dip2px(mContext,  40 * 1f));
        // Search rises 20 dp less than the others: it ends at gotospeechHeight minus 20 dp.
        ObjectAnimator objectAnimatorSearch_Y = ObjectAnimator.ofFloat(btSearch, "translationY",DisplayUtils.dip2px(mContext,  20 * 1f), -(gotospeechHeight - DisplayUtils.dip2px(mContext,  20 * 1f)));

        // Posted with zero delay rather than played inline, so the sequence starts on a later pass
        // of the handler's queue after doAnim returns; onDestroy also removes it if it is still
        // pending.
        mAnimHandler.postDelayed(new AnimStarter(this, objectAnimatorX, objectAnimatorY,
                objectAnimatorTranslate_X, objectAnimatorTranslate_Y,
                objectAnimatorAr_X, objectAnimatorAr_Y,
                objectAnimatorScan_X, objectAnimatorScan_Y,
                objectAnimatorSearch_X, objectAnimatorSearch_Y), 0);
        //启动语音按钮的帧动画
        speechButtonAnim.start();
        //加载ScaleAnim 大圆的缩放动画
        scaleAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale);
        // Plays the scale animation of the large circle; the loaded instance stays in
        // scaleAnimation so onHiddenChanged can restart it.
        ivScale.startAnimation(scaleAnimation);
    }


    /**
     * 执行动画集
     *
     * @param objectAnimatorX
     * @param objectAnimatorY
     */
    public void playAnimations(ObjectAnimator objectAnimatorX, ObjectAnimator objectAnimatorY,
                               ObjectAnimator objectAnimatorTranslate_X, ObjectAnimator objectAnimatorTranslate_Y,
                               ObjectAnimator objectAnimatorAr_X, ObjectAnimator objectAnimatorAr_Y,
                               ObjectAnimator objectAnimatorScan_X, ObjectAnimator objectAnimatorScan_Y,
                               ObjectAnimator objectAnimatorSearch_X, ObjectAnimator objectAnimatorSearch_Y) {
        // Plays the speech pair first, then starts each later pair from the previous set's
        // onAnimationStart after a 200 ms post, giving starts near 0, 200, 400, 600 and 800 ms for
        // speech, translate, AR, scan and search. Each set lasts 1000 ms with a bounce
        // interpolator, so the moves overlap instead of waiting for one another. Each button's
        // frame animation starts with its set; speech's was already started by doAnim.
        AnimatorSet animatorSet = new AnimatorSet();
        //两个动画同时执行
        animatorSet.play(objectAnimatorX).with(objectAnimatorY);
        animatorSet.setDuration(1 * 1000);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                // Chained from the start of the previous set, not its end; chaining from
                // onAnimationEnd would run the five moves one after another, over five seconds in
                // total.
                mAnimHandler.postDelayed(() -> {
                    AnimatorSet animatorSetPhoto = new AnimatorSet();
                    animatorSetPhoto.play(objectAnimatorTranslate_X).with(objectAnimatorTranslate_Y);
                    animatorSetPhoto.setDuration(1 * 1000);
                    animatorSetPhoto.setInterpolator(new BounceInterpolator());
                    animatorSetPhoto.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            mAnimHandler.postDelayed(() -> {
                                AnimatorSet animatorSetAr = new AnimatorSet();
                                animatorSetAr.play(objectAnimatorAr_X).with(objectAnimatorAr_Y);
                                animatorSetAr.setDuration(1 * 1000);
                                animatorSetAr.setInterpolator(new BounceInterpolator());
                                animatorSetAr.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        super.onAnimationStart(animation);
                                        mAnimHandler.postDelayed(() -> {
                                            AnimatorSet animatorSetScan = new AnimatorSet();
                                            animatorSetScan.play(objectAnimatorScan_X).with(objectAnimatorScan_Y);
                                            animatorSetScan.setDuration(1 * 1000);
                                            animatorSetScan.setInterpolator(new BounceInterpolator());
                                            animatorSetScan.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationStart(Animator animation) {
                                                    super.onAnimationStart(animation);
                                                    mAnimHandler.postDelayed(() -> {
                                                        AnimatorSet animatorSetSearch = new AnimatorSet();
                                                        animatorSetSearch.play(objectAnimatorSearch_X).with(objectAnimatorSearch_Y);
                                                        animatorSetSearch.setDuration(1 * 1000);
                                                        animatorSetSearch.setInterpolator(new BounceInterpolator());
                                                        animatorSetSearch.start();
                                                        // Last step of the chain; nothing further is
                                                        // scheduled.
                                                        searchButtonAnim.start();
                                                    }, 200);
                                                }
                                            });
                                            animatorSetScan.start();
                                            scanButtonAnim.start();
                                        }, 200);
                                    }
                                });
                                animatorSetAr.start();
                                arButtonAnim.start();
                            }, 200);
                        }
                    });
                    animatorSetPhoto.start();
                    translateButtonAnim.start();
                }, 200);
            }

        });
        // Starting this set fires its onAnimationStart, which is what triggers the rest of the
        // chain.
        animatorSet.start();
    }


    /**
     * Requests all given permissions together and opens cls only when the single Boolean result is
     * true, meaning every permission was granted; otherwise it shows a toast and opens nothing.
     */
    public void loadPermissions(Class<?> cls, String... permissions) {

        rxPermissions.request(permissions).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                LogUtils.e("");
            }

            @Override
            public void onNext(Boolean granted) {
                if (Boolean.TRUE.equals(granted)) {
                    // getActivity() must be non-null here, so the result is usable only while the
                    // fragment is still attached.
                    Intent intent = new Intent(getActivity(), cls);
                    startActivity(intent);
                } else
                    ToastUtils.show("拒绝权限将导致该无法正常使用！");
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("");
            }

            @Override
            public void onComplete() {
                LogUtils.e("");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports only when the user-visible hint is set, so a resumed page whose hint is false is
        // not counted as shown.
        if (getUserVisibleHint()) {
            onVisibilityChangedToUser(true /* isVisibleToUser */ , false /* isHappenedInSetUserVisibleHintMethod */ );
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onVisibilityChangedToUser(false /* isVisibleToUser */ , false /* isHappenedInSetUserVisibleHintMethod */ );
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes that arrive before resume are not reported here; onResume reports them, so
        // each transition is reported once.
        if (isResumed()) {
            onVisibilityChangedToUser(isVisibleToUser , true /* isHappenedInSetUserVisibleHintMethod */ );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending Runnable and message, including staged animation steps
        // and the delayed scale restart that have not yet run.
        mAnimHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 页面再次显示出来的时候再次执行动画
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to shown acts; hiding leaves the animations as they are.
        if (!hidden) {
            //清除动画
            doStopAnim();

            //重新执行动画
            doAnim();

            //大圆动画
            mAnimHandler.postDelayed(()->{
                // Restarts the circle's scale animation 300 ms later on ivScale; scaleAnimation is
                // the instance doAnim has just reloaded.
                ivScale.startAnimation(scaleAnimation);
            }, 300);

        }
    }

    /**
     * 停止动画并回到第一帧
     */
    private void doStopAnim() {
        // Each drawable goes back to frame 0 and stops, so a replay starts from its first frame;
        // the null checks cover the case where doAnim never ran.
        if (searchButtonAnim != null) {
            searchButtonAnim.selectDrawable(0);
            searchButtonAnim.stop();
        }
        if (scanButtonAnim != null) {
            scanButtonAnim.selectDrawable(0);
            scanButtonAnim.stop();
        }
        if (arButtonAnim != null) {
            arButtonAnim.selectDrawable(0);
            arButtonAnim.stop();
        }
        if (translateButtonAnim != null) {
            translateButtonAnim.selectDrawable(0);
            translateButtonAnim.stop();
        }
        if (speechButtonAnim != null) {
            speechButtonAnim.selectDrawable(0);
            speechButtonAnim.stop();
        }
    }

    /**
     * 页面可见性变化时调用友盟的 onPageStart / onPageEnd
     * @param isVisibleToUser
     * @param isHappenedInSetUserVisibleHintMethod
     */
    public void onVisibilityChangedToUser(boolean isVisibleToUser, boolean isHappenedInSetUserVisibleHintMethod){
        // true calls onPageStart and false calls onPageEnd with the same pageName, keeping the two
        // calls paired; the log records whether onResume, onPause or setUserVisibleHint triggered
        // the report.
        if (isVisibleToUser) {
            if (pageName != null) {
                MobclickAgent.onPageStart(pageName);
                Log.i("UmengPageTrack", pageName + " - display - " + (!isHappenedInSetUserVisibleHintMethod ? "onResume" : "setUserVisibleHint"));
            }
        }else {
            if (pageName != null) {
                MobclickAgent.onPageEnd(pageName);
                Log.w("UmengPageTrack", pageName + " - hidden - " + (!isHappenedInSetUserVisibleHintMethod ? "onPause" : "setUserVisibleHint"));
            }
        }
    }

}
