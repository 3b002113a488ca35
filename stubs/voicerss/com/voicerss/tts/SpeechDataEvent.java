// Stand-in for the VoiceRSS text-to-speech client (com.voicerss.tts), an online speech service: the spoken audio of a request.
package com.voicerss.tts;

import java.util.EventObject;

public class SpeechDataEvent<T> extends EventObject {
    private final T data;

    public SpeechDataEvent(Object source, T data) {
        super(source);
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
