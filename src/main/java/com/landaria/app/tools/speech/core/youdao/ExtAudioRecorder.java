/*
 * Captures microphone sound as 16-bit mono PCM into memory on a background thread, then writes it
 * out as a WAV file with a 44-byte header. Calls go prepare(), start(), stop(), then release(),
 * and setOutputFile must come before stop(). Errors go through fail(), which posts them to the
 * configured handler if one is set. The pcm buffer is shared by the reader thread and stop(), and
 * both lock on it.
 */
package com.landaria.app.tools.speech.core.youdao;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Records the microphone as 16-bit mono PCM and writes it as a WAV file on stop().
 * A failure to open the microphone is reported to the listener with code 0.
 */
public class ExtAudioRecorder {
    public interface RecorderListener {
        /**
         * failRecorder is 0 when the AudioRecord could not initialize and 1 when writing the file
         * failed.
         */
        void recordFailed(int failRecorder);
    }

    private final AuditRecorderConfiguration config;
    /**
     * The buffer grows for the whole take: at 16000 Hz, 16-bit mono it gains 32000 bytes a second,
     * about 1.9 MB a minute.
     */
    private final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
    private AudioRecord audioRecord;
    private Thread reader;
    /**
     * volatile lets the reader thread see stop() and release() clearing it.
     */
    private volatile boolean recording;
    private String outputFile;
    private long startTime;

    public ExtAudioRecorder(AuditRecorderConfiguration config) {
        this.config = config;
    }

    public void setOutputFile(String path) {
        outputFile = path;
    }

    public void prepare() {
        // The buffer is never smaller than 2048 bytes, the chunk size the reader thread reads.
        int size = Math.max(AudioRecord.getMinBufferSize(config.rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 2048);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            // prepare() does not throw; start() checks the state again and does nothing if it is
            // not initialized.
            fail(0);
        }
    }

    public void start() {
        if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            return;
        }
        synchronized (pcm) {
            // Resetting drops sound left over from an earlier take by a reused recorder.
            pcm.reset();
        }
        audioRecord.startRecording();
        recording = true;
        startTime = System.currentTimeMillis();
        reader = new Thread(() -> {
            byte[] buf = new byte[2048];
            while (recording) {
                // A read of 0 bytes just loops again, and a negative error code ends the thread.
                int n = audioRecord.read(buf, 0, buf.length);
                if (n > 0) {
                    synchronized (pcm) {
                        pcm.write(buf, 0, n);
                    }
                } else if (n < 0) {
                    break;
                }
            }
        });
        reader.start();
    }

    /** Stops and writes the file; returns the recorded time in ms, or -1 when nothing was recorded. */
    public int stop() {
        // Returns -1 without touching the file when start() never ran or bailed out.
        if (!recording) {
            return -1;
        }
        recording = false;
        try {
            // Waits up to one second for the reader so its last chunk reaches pcm before the copy
            // below.
            reader.join(1000);
        } catch (InterruptedException ignored) {
        }
        audioRecord.stop();
        // The time is measured by the wall clock from start to stop, not worked out from the byte
        // count.
        int time = (int) (System.currentTimeMillis() - startTime);
        byte[] data;
        synchronized (pcm) {
            data = pcm.toByteArray();
        }
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            out.write(wavHeader(data.length));
            out.write(data);
        } catch (IOException e) {
            // A write error reports code 1 and returns -1, the same value as the nothing-recorded
            // case.
            fail(1);
            return -1;
        }
        return time;
    }

    public void release() {
        // Gives the reader up to one second to leave its loop before the AudioRecord is released.
        recording = false;
        if (reader != null) {
            try {
                reader.join(1000);
            } catch (InterruptedException ignored) {
            }
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    private void fail(int code) {
        if (config.listener == null) {
            return;
        }
        if (config.handler != null) {
            config.handler.post(() -> config.listener.recordFailed(code));
        } else {
            config.listener.recordFailed(code);
        }
    }

    private byte[] wavHeader(int dataLength) {
        // The little-endian layout is RIFF size = 36 + data length, a 16-byte fmt chunk with
        // format 1 and 1 channel, byte rate = rate*2, block align 2 and 16 bits. Example: 1 s at
        // 16000 Hz gives 32000 data bytes and a RIFF size of 32036.
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(config.rate).putInt(config.rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(dataLength);
        return b.array();
    }
}
