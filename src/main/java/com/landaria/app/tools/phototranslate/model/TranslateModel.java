/*
 * Holds one translated line as mutable fields: the original text, its translation, the source
 * language and the four corners of its box on the image, each corner stored as a separate x and y.
 * The getters and setters store and return values with no checks. The corners are kept in whatever
 * order the caller copies them in.
 */
package com.landaria.app.tools.phototranslate.model;

/**
 * 图片翻译的一行：原文、译文和它在图上的四个角
 */
public class TranslateModel {
    /**
     * All three strings are null until set.
     */
    private String originalText;
    private String translatedText;
    private String sourceLanguage;
    /**
     * xN pairs with yN, so corner N is (xN, yN). Ints default to 0, so a corner that is never set
     * reads as the origin.
     */
    private int x1;
    private int x2;
    private int x3;
    private int x4;
    private int y1;
    private int y2;
    private int y3;
    private int y4;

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

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public int getX1() {
        return x1;
    }

    public void setX1(int x1) {
        this.x1 = x1;
    }

    public int getX2() {
        return x2;
    }

    public void setX2(int x2) {
        this.x2 = x2;
    }

    public int getX3() {
        return x3;
    }

    public void setX3(int x3) {
        this.x3 = x3;
    }

    public int getX4() {
        return x4;
    }

    public void setX4(int x4) {
        this.x4 = x4;
    }

    public int getY1() {
        return y1;
    }

    public void setY1(int y1) {
        this.y1 = y1;
    }

    public int getY2() {
        return y2;
    }

    public void setY2(int y2) {
        this.y2 = y2;
    }

    public int getY3() {
        return y3;
    }

    public void setY3(int y3) {
        this.y3 = y3;
    }

    public int getY4() {
        return y4;
    }

    public void setY4(int y4) {
        this.y4 = y4;
    }

}
