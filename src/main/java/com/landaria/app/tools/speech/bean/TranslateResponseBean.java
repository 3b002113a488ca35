/*
 * Carries one translation together with its display and playback state, and also serves as one row
 * of the conversation list through MultiItemEntity. Besides the original and translated text it
 * holds the reply status and message, a speak address, target fields and a synthesized voice file
 * name. It also holds three flags and a list of further text pairs. The left flag alone decides
 * which row type getItemType() reports.
 */
package com.landaria.app.tools.speech.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 文字翻译的结果；对话页按 left 分左右两种条目
 */
public class TranslateResponseBean implements MultiItemEntity {
    /**
     * status is 0 and msg is null when the reply does not fill them.
     */
    private int status;
    private String msg;
    private String originalText;
    private String translatedText;
    private String speakUrl;
    private String target;
    private String targetLanguage;
    /**
     * googleFileName names a synthesized voice file for this row; it stays null until set.
     */
    private String googleFileName;
    /**
     * collect, inForeign and left default to false, so a bean built without setLeft(true) counts
     * as a right-side row.
     */
    private boolean collect;
    private boolean inForeign;
    private boolean left;
    /**
     * list holds extra original/translated pairs and is null when absent.
     */
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOriginalText() {
        return originalText;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
    }

    public String getSpeakUrl() {
        return speakUrl;
    }

    public void setSpeakUrl(String speakUrl) {
        this.speakUrl = speakUrl;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public String getGoogleFileName() {
        return googleFileName;
    }

    public void setGoogleFileName(String googleFileName) {
        this.googleFileName = googleFileName;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isInForeign() {
        return inForeign;
    }

    public void setInForeign(boolean inForeign) {
        this.inForeign = inForeign;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String originalText;
        private String translatedText;

        public String getOriginalText() {
            return originalText;
        }

        public void setOriginalText(String originalText) {
            this.originalText = originalText;
        }

        public String getTranslatedText() {
            return translatedText;
        }

        public void setTranslatedText(String translatedText) {
            this.translatedText = translatedText;
        }

    }
    /**
     * 左边一方说的是 VoiceTalkAdapter.VIEW_TYPE_LEFT(1)，右边一方是 VIEW_TYPE_RIGHT(2)
     */
    @Override
    public int getItemType() {
        // Example: setLeft(true) gives type 1 and the default false gives type 2, so only these
        // two row types ever come out.
        return left ? 1 : 2;
    }
}
