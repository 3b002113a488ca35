/*
 * Callback that hands a loaded list of Language entries to its receiver.
 */
package com.landaria.app.tool.translate.model;

import java.util.List;

public interface LanguagesListInterface {
    void getLanguagesList(List<Language> listLanguage);
}
