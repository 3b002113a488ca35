// Stand-in for the Baidu speech recognition SDK (com.baidu.speech), an online speech service with
// native libraries: the recogniser, driven by named commands (send) and answering with events.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
