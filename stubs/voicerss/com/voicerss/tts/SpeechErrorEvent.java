// Stand-in for the VoiceRSS text-to-speech client (com.voicerss.tts), an online speech service: the failure of a request.
package com.voicerss.tts;

import java.util.EventObject;

public class SpeechErrorEvent extends EventObject {
    private final Exception exception;

    public SpeechErrorEvent(Object source, Exception exception) {
        super(source);
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
