package com.landaria.app.util.controller;

import com.iflytek.cloud.SpeechError;

/**
 * 朗读结束（正常结束时 error 为 null）
 */
public interface XunFeiSpeechInteface {

    void end(SpeechError error);
}
