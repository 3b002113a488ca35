/*
 * Keeps one MediaPlayer and one SoundPool, each created on first use and reused across calls.
 * speak writes the bytes only when the cached file is missing, then resets, prepares synchronously
 * and starts the player. speakNew loads the file into the pool, unloading the previous sample
 * first, and plays it when loading completes, saving the stream id. onPause and onResume act on
 * the playing player and on the saved stream. onDestory releases both, so the next call builds
 * them again. Both paths first check that the file resolves inside the cache directory.
 */
package com.landaria.app.tools.speech.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.util.FileUtils;
import com.landaria.app.util.MD5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Plays speech bytes by caching them as an mp3 named by the MD5 of the text in the cache directory,
 * through either MediaPlayer or a one-stream SoundPool.
 */
public class SpeakUtils implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    /**
     * Created on the first speak and reset before each new file, so it plays one clip at a time.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Only its presence is checked: when it is set, speak registers this class, not the listener,
     * for errors and completion.
     */
    private IMediaPlayerStateListener mediaPlayerStateListener;
    private Context mContext;

    public void setListener(IMediaPlayerStateListener mediaPlayerStateListener) {
        this.mediaPlayerStateListener = mediaPlayerStateListener;
    }


    /**
     * The bytes in b are written only when no cached file exists for text, so a second call with
     * the same text replays the earlier bytes and ignores b. Any failure, including a path outside
     * the cache directory, is printed and the method returns without playing.
     */
    public void speak(Context context, String text, byte[] b) {
        FileOutputStream fos = null;

        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }

            // The file is named by the MD5 of the text, so the same text reuses its cached file
            // and any text, long or holding a slash, gives a plain name in the cache directory.
            String url = FileUtils.getCachePath(context) + "/" + MD5Utils.md5(text) + ".mp3";
            LogUtils.d("speak------" + url);
            File file = new File(url);
            checkInCacheDir(FileUtils.getCachePath(context), file);
            if (!file.exists()) {
                file.createNewFile();
                // The stream is closed in finally, even if write throws.
                fos = new FileOutputStream(file);
                fos.write(b);
            }

            // reset returns the player to idle, which setDataSource requires even after an earlier
            // clip has played.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(file.getAbsolutePath());
            Log.d("CTAS_SPEECH_GOOGLE", "AbsolutePath= " + file.getAbsolutePath());

            if (mediaPlayerStateListener != null) {
                mMediaPlayer.setOnErrorListener(this);
                mMediaPlayer.setOnCompletionListener(this);
            }

            // prepare is synchronous, so start can follow at once on this thread.
            mMediaPlayer.prepare();
            mMediaPlayer.start();

        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtils.w(e.fillInStackTrace());
                }
            }
        }
    }

    public void onPause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }

        if (soundPool != null){
            // Only positive ids are paused; the field stays 0 until playback in speakNew assigns it.
            if (streamID > 0){
                soundPool.pause(streamID);
            }
        }
    }

    /**
     * Resumes the sound-pool stream that onPause paused.
     */
    public void onResume() {
        if (soundPool != null && streamID > 0) {
            soundPool.resume(streamID);
        }
    }

    /**
     * Releasing and nulling both players makes later speak or speakNew calls create fresh
     * instances.
     */
    public void onDestory() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        // 释放资源
        if (soundPool != null){
            // 先停止
            if (streamID > 0){
                soundPool.stop(streamID);
            }

            soundPool.release();
            soundPool = null;
        }

        this.mContext = null;
    }

    @Override
    public boolean onError(MediaPlayer mMediaPlayer, int what, int extra) {
        Log.d("CTAS_SPEECH_GOOGLE", "SpeakUtils onError= " + what);
        Log.d("CTAS_SPEECH_GOOGLE", "SpeakUtils onError= " + extra);
        // Returning false tells MediaPlayer the error was not handled, so it then calls the
        // completion listener.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mMediaPlayer) {
        Log.d("CTAS_SPEECH_GOOGLE", "SpeakUtils onCompletion= ");
    }

    @Override
    public void onPrepared(MediaPlayer mMediaPlayer) {
        Log.d("CTAS_SPEECH_GOOGLE", "SpeakUtils onPrepared= ");
        this.mMediaPlayer = mMediaPlayer;
        mMediaPlayer.start();
    }

    /**
     * Resolves both paths canonically, so ".." segments and symbolic links are followed before the
     * comparison. The trailing separator keeps a sibling from matching: base /c/cache becomes
     * /c/cache/, so /c/cache/ab.mp3 passes but /c/cache2/ab.mp3 does not.
     */
    private static void checkInCacheDir(String cachePath, File file) throws IOException {
        String base = new File(cachePath + "/").getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("File outside cache directory: " + file.getPath());
        }
    }

    /**
     * Bundles the three MediaPlayer callbacks into one listener type; it is package-private, so
     * only this package can implement it.
     */
    interface IMediaPlayerStateListener extends MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    }

    /***语音播报***/

    SoundPool soundPool = null;

    /**
     * Stream id from the last play; 0 means there is none, and play also returns 0 when it fails,
     * which the > 0 checks skip.
     */
    private int streamID;

    /**
     * Sample id from the last load, kept so the next speakNew can unload it before loading another
     * file.
     */
    private int loadedSampleID;

    /**
     * Unlike speak, this returns early only when the path check fails; a write failure is logged
     * and loading still goes ahead with whatever file is there.
     */
    public void speakNew(Context context, String text, byte[] b) {
        this.mContext = context;

        if (soundPool == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Build.VERSION.SDK_INT 获取当前手机版本
                // 调用新版本的创建的方法来创建对象
                SoundPool.Builder builder = new SoundPool.Builder();
                // With one stream at most, a new play takes the stream from any sound still
                // playing.
                builder.setMaxStreams(1);
//设置音频流的合适的属性
                AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
                attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                builder.setAudioAttributes(attrBuilder.build());
                soundPool = builder.build();
            } else {
// 调用旧版本的创建方法来创建对象
                soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 5);
            }
        }

        String url = FileUtils.getCachePath(context) + "/" + MD5Utils.md5(text) + ".mp3";

        File file = new File(url);

        try {
            checkInCacheDir(FileUtils.getCachePath(context), file);
        } catch (IOException e) {
            Log.d("CTAS_SPEECH_GOOGLE", "File= " + e.getMessage());
            e.printStackTrace();
            return;
        }

        if (!file.exists()) {
            FileOutputStream fos = null;
            try {
                file.createNewFile();
                fos = new FileOutputStream(file);
                fos.write(b);
                fos.close();
            } catch (Exception e) {
                Log.d("CTAS_SPEECH_GOOGLE", "File= " + e.getMessage());
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        Log.d("CTAS_SPEECH_GOOGLE", "当前播放的文件名称= " + url);

        // The id is 0 before the first load, so the first call skips unloading; after that, only
        // the newest sample stays loaded.
        if (loadedSampleID > 0) {
            soundPool.unload(loadedSampleID);
        }
        loadedSampleID = soundPool.load(url, 1);

        // The listener is set after load is called, and it plays the sampleId passed to it, not
        // the one stored in loadedSampleID.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Log.d("CTAS_SPEECH_GOOGLE", "onLoadComplete= ");
                // 播放音频，第二个参数为左声道音量，第三个参数为右声道音量，第四个参数为优先级，第五个参数为循环次数，第六个参数为速率，1代表正常速度
                streamID = soundPool.play(sampleId, 1, 1, 0, 0, 1);
            }
        });

    }
}
