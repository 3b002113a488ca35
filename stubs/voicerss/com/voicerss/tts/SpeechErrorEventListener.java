// Stand-in for the VoiceRSS text-to-speech client (com.voicerss.tts), an online speech service: receives request failures.
package com.voicerss.tts;

import java.util.EventListener;

public interface SpeechErrorEventListener extends EventListener {
    void handleSpeechErrorEvent(SpeechErrorEvent event);
}
