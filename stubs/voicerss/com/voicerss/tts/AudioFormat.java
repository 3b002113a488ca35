// Stand-in for the VoiceRSS text-to-speech client (com.voicerss.tts), an online speech service: the audio formats (sample rate, bits, channels).
package com.voicerss.tts;

public class AudioFormat {
    public static class Format_16KHZ {
        public static final String AF_16khz_16bit_mono = "16khz_16bit_mono";
        public static final String AF_16khz_16bit_stereo = "16khz_16bit_stereo";
    }
}
