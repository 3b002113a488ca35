/*
 * Common speech recognizer lifecycle: initContext, then start and stop, then release.
 */
package com.landaria.app.tools.speech.core;

import android.content.Context;

public interface IVoiceInterface {

    void initContext(Context context);

    void start();

    void stop();

    /**
     * 释放资源
     */
    void release();
}
