// Stand-in for the Baidu speech recognition SDK (com.baidu.speech), an online speech service with
// native libraries: receives the recogniser's events.
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
