/*
 * Callback that reports a video banner has finished playing.
 */
package com.landaria.app.destination.module.bnner.controller;

public interface VideoOnmouseInterface {
    void over();
}
