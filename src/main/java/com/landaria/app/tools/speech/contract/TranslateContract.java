/*
 * Groups the MVP view and presenter interfaces for four translation requests: a language list, a
 * Google language list, plain text translation and Google text-to-language translation. In each
 * pair the presenter starts the request and the matching view receives either a success payload or
 * an error message. The success payloads differ: a JsonArray for the language list, a JsonObject
 * for the others, and for text-to-language a TranslateResponseBean along with the JSON.
 */
package com.landaria.app.tools.speech.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landaria.app.tools.speech.bean.TranslateResponseBean;
import com.landaria.core.mvp.view.BaseView;

import java.util.Map;

public interface TranslateContract {

    interface LanguageListView extends BaseView {

        void onLanguageSuccess(JsonArray jsonObject);

        void onLanguageError(String msg);
    }

    interface LanguageListPresenter extends IPresenter {

        /**
         * Takes the text to send, while its view receives the result as a JsonArray.
         */
        void getTextTranslate(String text);

    }


    interface GoogleLanguageView extends BaseView {

        void onGoogleLanguageSuccess(JsonObject jsonObject);

        void onGoogleLanguageError(String msg);
    }

    interface GoogleLanguagePresenter extends IPresenter {

        void getGoogleLanguageList();

    }


    /**
     * 翻译文本
     */
    interface TextTranslateView extends BaseView {

        void success(JsonObject jsonObject);

        void error(String msg);
    }

    interface TextTranslatePresenter extends IPresenter {

        /**
         * 翻译文本
         */
        void getTextTranslate(String source, String ts, String st, String q);

    }


    /**
     * google 文本翻译
     */

    interface GoogleTextToLanguageView extends BaseView {

        void onGoogleTextToLanguageSuccess(TranslateResponseBean bean,JsonObject jsonObject);

        void onGoogleTextToLanguageError(String msg);
    }

    interface GoogleTextToLanguagePresenter extends IPresenter {

        void textToLanguage(TranslateResponseBean bean,Map<String, String> map);

    }


}
