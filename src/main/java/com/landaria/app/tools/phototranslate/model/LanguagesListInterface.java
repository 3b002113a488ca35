/*
 * Callback interface whose single method hands a list of Language objects to the implementer.
 */
package com.landaria.app.tools.phototranslate.model;

import java.util.List;

public interface LanguagesListInterface {
    void getLanguagesList(List<Language> languages);
}
