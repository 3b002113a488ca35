package com.landaria.app.tools.phototranslate.model;

import java.util.List;

/**
 * batman/translation/image 的回应
 */
public class TranslateResult {
    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
        private String sourceLanguage;
        private List<VerticesBean> vertices;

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

        public List<VerticesBean> getVertices() {
            return vertices;
        }

        public void setVertices(List<VerticesBean> vertices) {
            this.vertices = vertices;
        }

        public static class VerticesBean {
            private int x;
            private int y;

            public int getX() {
                return x;
            }

            public void setX(int x) {
                this.x = x;
            }

            public int getY() {
                return y;
            }

            public void setY(int y) {
                this.y = y;
            }

        }
    }
}
