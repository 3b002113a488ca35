// Stand-in for the VoiceRSS text-to-speech client (com.voicerss.tts), an online speech service:
// the client. The stand-in reaches no speech service, so each speechAsync request fails: the
// error listeners get a SpeechErrorEvent on a background thread, as on a failed request.
package com.voicerss.tts;

import java.util.ArrayList;
import java.util.List;

public class VoiceProvider {
    private final String apiKey;
    private final List<SpeechDataEventListener> dataListeners = new ArrayList<>();
    private final List<SpeechErrorEventListener> errorListeners = new ArrayList<>();

    public VoiceProvider(String apiKey) {
        this.apiKey = apiKey;
    }

    public void addSpeechDataEventListener(SpeechDataEventListener listener) {
        dataListeners.add(listener);
    }

    public void addSpeechErrorEventListener(SpeechErrorEventListener listener) {
        errorListeners.add(listener);
    }

    public void speechAsync(VoiceParameters params) {
        new Thread(() -> {
            SpeechErrorEvent event = new SpeechErrorEvent(this,
                    new Exception("The speech service cannot be reached"));
            for (SpeechErrorEventListener l : new ArrayList<>(errorListeners)) l.handleSpeechErrorEvent(event);
        }).start();
    }
}
