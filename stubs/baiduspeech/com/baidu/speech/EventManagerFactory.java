// Stand-in for the Baidu speech recognition SDK (com.baidu.speech), an online speech service with
// native libraries: makes the recogniser. The stand-in hears nothing and reaches no recognition
// service: "asr.start" answers "asr.ready"; "asr.stop" then ends the session with "asr.finish"
// carrying an error (no speech recognised) and "asr.exit"; "asr.cancel" ends it with "asr.exit".
// Events come on the main thread after send returns.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class EventManagerFactory {
    public static EventManager create(Context context, String name) {
        return new Recogniser();
    }

    private static final class Recogniser implements EventManager {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<EventListener> listeners = new ArrayList<>();
        private boolean running;

        @Override
        public void registerListener(EventListener listener) {
            if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("asr.start".equals(name) && !running) {
                running = true;
                emit("asr.ready", "{}");
            } else if ("asr.stop".equals(name) && running) {
                running = false;
                emit("asr.finish", "{\"error\":7,\"desc\":\"No recognition result\"}");
                emit("asr.exit", "{}");
            } else if ("asr.cancel".equals(name) && running) {
                running = false;
                emit("asr.exit", "{}");
            }
        }

        private void emit(String event, String params) {
            handler.post(() -> {
                for (EventListener l : new ArrayList<>(listeners)) l.onEvent(event, params, null, 0, 0);
            });
        }
    }
}
