// Stand-in for the VoiceRSS text-to-speech client (com.voicerss.tts), an online speech service: receives spoken audio.
package com.voicerss.tts;

import java.util.EventListener;

public interface SpeechDataEventListener extends EventListener {
    void handleSpeechDataEvent(SpeechDataEvent<?> event);
}
