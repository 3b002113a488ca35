// Stand-in for the VoiceRSS text-to-speech client (com.voicerss.tts), an online speech service: the audio codecs.
package com.voicerss.tts;

public class AudioCodec {
    public static final String MP3 = "MP3";
    public static final String WAV = "WAV";
}
