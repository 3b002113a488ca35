package com.landaria.app.tools.speech.contract;

import app.mvp.core.base.presenter.LocalDictParser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landaria.app.tools.speech.bean.TranslateResponseBean;
import com.landaria.core.mvp.view.BaseView;

import java.util.Map;

/**
 * Pairs of view callbacks and presenter requests for language lists and translation calls.
 */
public interface TranslateContract {

    interface LanguageListView extends BaseView {

        /**
         * Receives a JSON array despite the parameter name.
         */
        void onLanguageSuccess(JsonArray jsonObject);

        void onLanguageError(String msg);
    }

    interface LanguageListPresenter extends LocalDictParser {

        void getTextTranslate(String text);

    }


    interface GoogleLanguageView extends BaseView {

        void onGoogleLanguageSuccess(JsonObject jsonObject);

        void onGoogleLanguageError(String msg);
    }

    interface GoogleLanguagePresenter extends LocalDictParser {

        void getGoogleLanguageList();

    }


    /**
     * 翻译文本
     */
    interface TextTranslateView extends BaseView {

        void success(JsonObject jsonObject);

        void error(String msg);
    }

    interface TextTranslatePresenter extends LocalDictParser {

        /**
         * 翻译文本
         */
        void getTextTranslate(String source, String ts, String st, String q);

    }


    /**
     * google 文本翻译
     */

    interface GoogleTextToLanguageView extends BaseView {

        /**
         * Success carries a TranslateResponseBean along with the JSON response.
         */
        void onGoogleTextToLanguageSuccess(TranslateResponseBean bean,JsonObject jsonObject);

        void onGoogleTextToLanguageError(String msg);
    }

    interface GoogleTextToLanguagePresenter extends LocalDictParser {

        /**
         * Takes the bean plus the request parameters as a string map.
         */
        void textToLanguage(TranslateResponseBean bean,Map<String, String> map);

    }


}
