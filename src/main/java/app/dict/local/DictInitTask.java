/*
 * Loads a local dictionary for one WordConvert direction as a Runnable. EN2CH setup is handed to
 * DictParser. Any other direction looks, on disk or in the assets, for the file whose name equals
 * the direction's code. That file is wrapped in a LocalDictParser and stored in the shared static
 * EnWordTranslator.lanPaserMap. The static arrays dats, lans and tips are read together by index,
 * so they must keep the same length and order.
 */
package app.dict.local;

import android.text.TextUtils;

import app.translate.core.YdLog;
import com.youdao.sdk.app.h;
import com.youdao.sdk.ydtranslate.DictParser;
import com.youdao.sdk.ydtranslate.EnWordTranslator;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.WordConvert;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class DictInitTask implements Runnable
{

    final EnWordTranslator translator;
    final WordConvert convert;
    final boolean fromAssets;
    final String dictDir;
    final EnWordTranslator.EnWordInitListener listener;

    public DictInitTask(EnWordTranslator translator, WordConvert convert,
            boolean fromAssets, String dictDir,
            EnWordTranslator.EnWordInitListener listener)
    {
        this.translator = translator;
        this.convert = convert;
        this.fromAssets = fromAssets;
        this.dictDir = dictDir;
        this.listener = listener;
    }

    @Override
    public void run()
    {
        // Only the non-EN2CH branch calls the listener; EN2CH setup ends when DictParser.init
        // returns.
        if (convert == WordConvert.EN2CH)
        {
            if (fromAssets)
            {
                translator.context = h.a();
            }
            DictParser.init(fromAssets);

        } else
        {
            //从文件目录加载
            if(!fromAssets) {
                // Takes the first index whose name equals the direction's code and exists as a
                // file under dictDir, and break keeps it to one parser. If none matches, the map
                // is unchanged and success is still reported.
                for (int i = 0; i < EnWordTranslator.dats.length; i++)
                {
                    String fileName = dictDir + "/" + EnWordTranslator.dats[i];
                    File f = new File(fileName);
                    boolean isCorrectFile = convert.getCode().equals(EnWordTranslator.dats[i]);
                    if (f.exists() && isCorrectFile)
                    {

                        LocalDictParser parser = new LocalDictParser(
                                fileName, "");

                        EnWordTranslator.lanPaserMap.put(EnWordTranslator.lans[i], parser);
                        YdLog.debug(EnWordTranslator.tips[i] + "init success");
                        break;
                    }
                }
            } else {
                //从assets目录加载
                try
                {
                    // Only names directly inside dictDir are listed, so contains checks the bare
                    // name dat.
                    List<String> files = Arrays.asList(h.a().getAssets().list(
                            dictDir));
                    for (int i = 0; i < EnWordTranslator.dats.length; i++)
                    {
                        String dat = EnWordTranslator.dats[i];
                        // With an empty translator.dictFilePath the asset is opened by its bare
                        // name, otherwise as dictDir/name; for example dictDir "dict" and entry
                        // "x" give "dict/x".
                        String fileName = TextUtils.isEmpty(translator.dictFilePath)? EnWordTranslator.dats[i] : dictDir + "/" + EnWordTranslator.dats[i];
                        if (files.contains(dat) && convert.getCode().equals(EnWordTranslator.dats[i]))
                        {
                            LocalDictParser parser = new LocalDictParser(
                                    fileName, "", h.a(), translator.updateDict);
                            EnWordTranslator.lanPaserMap.put(EnWordTranslator.lans[i], parser);
                            YdLog.debug(EnWordTranslator.tips[i] + "init success");
                            break;
                        }
                    }

                }catch(Exception e) {
                    // A failure listing assets or building the parser is reported as
                    // UN_SPECIFIC_ERROR, and the return skips success.
                    YdLog.error("error occurred", e);
                    listener.fail(TranslateErrorCode.UN_SPECIFIC_ERROR);
                    return;
                }
            }
            listener.success();
        }
    }

}
