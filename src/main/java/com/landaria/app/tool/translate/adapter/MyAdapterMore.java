/*
 * Shows a list of translation results, each row with its original and translated text rendered
 * from HTML and three buttons acting on the translated text. Copy puts it on the clipboard,
 * enlarge hands it to TranslateBigActivity through the static Content.tv_big, and listen looks up
 * a Voice RSS language for Content.toLanguage and plays synthesized speech. Speech runs
 * asynchronously: the returned MP3 bytes are written to a cache file, then a single MediaPlayer
 * held in mp is replaced and prepared from that file.
 */
package com.landaria.app.tool.translate.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.voicerss.tts.AudioCodec;
import com.voicerss.tts.AudioFormat;
import com.voicerss.tts.SpeechDataEvent;
import com.voicerss.tts.SpeechDataEventListener;
import com.voicerss.tts.SpeechErrorEvent;
import com.voicerss.tts.SpeechErrorEventListener;
import com.voicerss.tts.VoiceParameters;
import com.voicerss.tts.VoiceProvider;
import com.landaria.app.R;
import com.landaria.app.tool.translate.TranslateBigActivity;
import com.landaria.app.tool.translate.content.Content;
import com.landaria.app.tool.translate.model.TranslateModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

public class MyAdapterMore extends BaseAdapter {

    private LayoutInflater mInflater;
    List<TranslateModel> list;
    private Context mContent;
    private MediaPlayer mp = null;

    public MyAdapterMore(Context mContent, List<TranslateModel> list) {
        this.mInflater = LayoutInflater.from(mContent);
        this.mContent = mContent;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderMore holder = null;
        if (convertView == null) {
            holder = new ViewHolderMore();
            // Inflated with a null parent, so layout parameters on the item's root element are
            // ignored.
            convertView = mInflater.inflate(R.layout.translate_item_more, null);
            holder.img_copy = convertView.findViewById(R.id.im_copy);
            holder.img_fangda = convertView.findViewById(R.id.im_fangda);
            holder.im_listen = convertView.findViewById(R.id.im_listen);
            holder.tv_originalText = convertView.findViewById(R.id.tv_originalText);
            holder.tv_translatedText = convertView.findViewById(R.id.tv_translatedText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderMore) convertView.getTag();
        }
        // Both texts are parsed as HTML for display, while copy, enlarge and listen all use the
        // raw translated string.
        holder.tv_originalText.setText(Html.fromHtml(list.get(position).getOriginalText()));
        holder.tv_translatedText.setText(Html.fromHtml(list.get(position).getTranslatedText()));
        // Listeners are reattached on every bind so each captures the row's current position.
        holder.img_copy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) mContent.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the raw string, so any HTML markup goes to the clipboard as-is.
                cmb.setPrimaryClip(ClipData.newPlainText("simple text", list.get(position).getTranslatedText()));
                showMsg("复制成功!");
            }
        });

        holder.img_fangda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Content.tv_big = list.get(position).getTranslatedText();
                Intent intent = new Intent();
                // mContent must be an Activity, or the cast below throws ClassCastException;
                // request code 3 matches the result code TranslateBigActivity returns on close.
                intent.setClass(mContent, TranslateBigActivity.class);
                ((Activity) mContent).startActivityForResult(intent, 3);
            }
        });
        holder.im_listen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the current target language, Content.toLanguage, which must be non-null
                // here.
                String type = getVoicerssLanguages(Content.toLanguage.getCode());
                if (type == null) {
                    showMsg("该语种发音正在开发中");
                } else {
                    btnSpeakNowOnClick(list.get(position).getTranslatedText(), type);
                }
            }
        });
        return convertView;
    }

    private class ViewHolderMore {
        private ImageView img_copy;
        private ImageView img_fangda;
        private ImageView im_listen;
        private TextView tv_originalText;
        private TextView tv_translatedText;
    }

    public void showMsg(String msg) {
        Toast.makeText(mContent, msg, Toast.LENGTH_LONG).show();
    }

    public String getVoicerssLanguages(String type) {
        String s = null;
        // Trims the code before the map lookup; any exception, such as a null code, is swallowed
        // and yields null, the same as an unmapped code.
        try {
            s = Content.languages.get(type.trim());
        } catch (Exception e) {

        }
        return s;
    }

    public void btnSpeakNowOnClick(String text, String language) {
        try {

            // Starts playback at full left and right volume once asynchronous preparation
            // finishes.
            final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    mp.setVolume(1f, 1f);
                    mp.start();
                }
            };

            final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mediaPlayer, int errorType, int errorCode) {

                    // Returning false makes MediaPlayer call the completion listener, so a failed
                    // player is released too.
                    return false;
                }
            };

            final MediaPlayer.OnCompletionListener completeListener = new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Releases the finished player; mp still points at it until the next clip
                    // replaces it.
                    mediaPlayer.release();
                }
            };

            VoiceProvider tts = new VoiceProvider("YOUR_VOICERSS_API_KEY");
            VoiceParameters params = new VoiceParameters(text, language);
            // Requests MP3 at 16 kHz, 16-bit mono, as raw bytes rather than Base64, from plain
            // text rather than SSML, at rate 0.
            params.setCodec(AudioCodec.MP3);
            params.setFormat(AudioFormat.Format_16KHZ.AF_16khz_16bit_mono);
            params.setBase64(false);
            params.setSSML(false);
            params.setRate(0);
            tts.addSpeechErrorEventListener(new SpeechErrorEventListener() {
                @Override
                public void handleSpeechErrorEvent(SpeechErrorEvent event) {
                    // Synthesis errors are only printed; nothing is shown to the user.
                    System.out.print(event.getException().getMessage());
                }
            });
            tts.addSpeechDataEventListener(new SpeechDataEventListener() {
                @Override
                public void handleSpeechDataEvent(SpeechDataEvent<?> event) {


                    try {

                        // Every clip overwrites the same cache file, so only the latest result is
                        // kept.
                        String path = mContent.getCacheDir() + "/voice.mp3";
                        File outFile = new File(path);

                        FileOutputStream outputStream = new FileOutputStream(outFile);
                        outputStream.write((byte[])event.getData());
                        outputStream.close();

                        AudioManager timeMax = (AudioManager) mContent.getSystemService(Context.AUDIO_SERVICE);
                        // Raises the system stream, which the player uses below, to its maximum
                        // with no volume UI (flags 0).
                        timeMax.setStreamVolume(AudioManager.STREAM_SYSTEM, timeMax.getStreamMaxVolume(AudioManager.STREAM_SYSTEM), 0);

                        // Releases the previous player before replacing it, so only one player is
                        // held in mp.
                        if (mp != null) {
                            mp.release();
                        }

                        FileInputStream fis = new FileInputStream(path);

                        mp = new MediaPlayer();
                        mp.setAudioStreamType(AudioManager.STREAM_SYSTEM);
                        mp.setDataSource(fis.getFD());
                        mp.setOnErrorListener(errorListener);
                        mp.setOnCompletionListener(completeListener);
                        mp.setOnPreparedListener(preparedListener);
                        mp.prepareAsync();

                        // Android permits closing the descriptor once setDataSource has returned.
                        fis.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            });
            // Returns at once; the data and error listeners above run when synthesis completes or
            // fails.
            tts.speechAsync(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
