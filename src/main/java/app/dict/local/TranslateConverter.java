/*
 * Builds SDK Translate results from local lookups. fromLocalEntity copies a dictionary entry's
 * word, explanations and phonetics, and fromLocalText wraps one translated string as a one-element
 * translation list. Both set error code 0 and the from/to codes, and take the voice code from
 * whichever side is not Chinese.
 */
package app.dict.local;

import app.translate.core.YdLog;
import com.youdao.dict.parser.YDLocalDictEntity;
import com.youdao.localtransengine.LanguageConvert;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.util.ArrayList;
import java.util.List;

public class TranslateConverter
{

    public static Translate fromLocalEntity(YDLocalDictEntity dictEntity,
            TranslateParameters tps)
    {
        YdLog.debug("nativeToTranslate" + dictEntity.word);
        Translate trans = new Translate();
        try
        {
            trans.setExplains(dictEntity.translations);
            trans.setQuery(dictEntity.word);
            trans.setErrorCode(0);
            trans.setPhonetic(dictEntity.phonetic);
            trans.setUkPhonetic(dictEntity.phoneticUK);
            trans.setUsPhonetic(dictEntity.phoneticUS);
            trans.setFrom(tps.getFrom().getCode());
            trans.setTo(tps.getTo().getCode());
            // The Le voice code comes from the target language when the source is Chinese,
            // otherwise from the source; Chinese to English therefore uses English's voice code.
            if (tps.getFrom() == Language.CHINESE)
            {
                trans.setLe(tps.getTo().getVoiceCode());
            } else
                trans.setLe(tps.getFrom().getVoiceCode());
        } catch (Exception e)
        {
            // Errors while filling fields are only logged, and the partly filled Translate, with
            // error code 0 possibly already set, is still returned.
            YdLog.warning("json parse error", e);
        }
        return trans;
    }

    public static Translate fromLocalText(String query, String results,
            LanguageConvert lc)
    {
        YdLog.warning("nativeToTranslate" + results);
        Translate trans = new Translate();
        try
        {
            List<String> translations = new ArrayList<>();
            // The whole result string becomes a single list element; it is not split.
            translations.add(results);
            trans.setTranslations(translations);
            trans.setQuery(query);
            trans.setErrorCode(0);
            trans.setFrom(lc.getFrom().getCode());
            trans.setTo(lc.getTo().getCode());
            if (lc.getFrom() == Language.CHINESE)
            {
                trans.setLe(lc.getTo().getVoiceCode());
            } else
                trans.setLe(lc.getFrom().getVoiceCode());
        } catch (Exception e)
        {
            YdLog.warning("json parse error", e);
        }
        return trans;
    }
}
