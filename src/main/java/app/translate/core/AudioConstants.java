/*
 * Shared audio settings: a 16000 sample rate, wav and mp3 format and codec strings, and two type
 * code strings.
 */
package app.translate.core;

public class AudioConstants {
    /** 采样率  */
    public static int SAMPLE_RATE = 16000;
    public static String FORMAT_WAV = "wav";
    public static String CODEC_WAV = "wav";
    public static String CODEC_MP3 = "mp3";
    public static String DEFAULT_TYPE = "0";
    public static String ALT_TYPE = "4";
}
