/*
 * Wraps an ARouter Postcard in a fluent builder: build creates it with the start slide animations,
 * the with* methods add extras and return the same Router, and a navigation call launches it. Only
 * the Context, View and Activity forms honour withFinish, closing the caller after the launch.
 */
package com.landaria.core.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Opens the screen registered for a route path (ARouter), with the app's slide transition.
 * withFinish() also finishes the calling activity once the new screen is started.
 */
public class Router {

    private final Postcard mPostcard;
    /**
     * Set by withFinish and read only by finishIfNeeded.
     */
    private boolean mFinish;

    private Router(Postcard postcard) {
        mPostcard = postcard;
    }

    public static Router build(String path) {
        // The transition animations are fixed at build time, from ActivityTransitionAnim's start
        // pair.
        return new Router(ARouter.getInstance().build(path)
                .withTransition(getEnterAnim(), getExitAnim()));
    }

    /**
     * Fills the @Autowired fields of an activity or fragment from its intent or arguments.
     */
    public static void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    public static int getEnterAnim() {
        return ActivityTransitionAnim.getStartEnterAnim();
    }

    public static int getExitAnim() {
        return ActivityTransitionAnim.getStartExitAnim();
    }

    /**
     * Gives access to Postcard options that Router has no method for.
     */
    public Postcard getPostcard() {
        return mPostcard;
    }

    public Router withString(String key, String value) {
        mPostcard.withString(key, value);
        return this;
    }

    public Router withInt(String key, int value) {
        mPostcard.withInt(key, value);
        return this;
    }

    public Router withLong(String key, long value) {
        mPostcard.withLong(key, value);
        return this;
    }

    public Router withBoolean(String key, boolean value) {
        mPostcard.withBoolean(key, value);
        return this;
    }

    public Router withSerializable(String key, Serializable value) {
        mPostcard.withSerializable(key, value);
        return this;
    }

    public Router withParcelable(String key, Parcelable value) {
        mPostcard.withParcelable(key, value);
        return this;
    }

    public Router withParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        mPostcard.withParcelableArrayList(key, value);
        return this;
    }

    public Router withStringArrayList(String key, ArrayList<String> value) {
        mPostcard.withStringArrayList(key, value);
        return this;
    }

    public Router withBundle(String key, Bundle value) {
        mPostcard.withBundle(key, value);
        return this;
    }

    /**
     * Finish the calling activity after navigation.
     */
    public Router withFinish() {
        mFinish = true;
        return this;
    }

    public Object navigation() {
        // The context-free form launches without finishing anything, even after withFinish.
        return mPostcard.navigation();
    }

    public Object navigation(Context context) {
        Object result = mPostcard.navigation(context);
        // Finishing comes after the launch call, so the new screen is started first.
        finishIfNeeded(context);
        return result;
    }

    public Object navigation(View view) {
        // Uses the view's context, so the caller is finished only when that context is itself an
        // Activity, not a wrapper around one.
        return navigation(view.getContext());
    }

    public void navigation(Activity activity, int requestCode) {
        mPostcard.navigation(activity, requestCode);
        // When withFinish was set, the caller finishes right after starting the screen for a
        // result.
        finishIfNeeded(activity);
    }

    private void finishIfNeeded(Context context) {
        // A Context that is not an Activity, such as an application context, is left alone.
        if (mFinish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
