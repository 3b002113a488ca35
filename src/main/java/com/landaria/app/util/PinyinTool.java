/*
 * Walks the string one char at a time and asks pinyin4j for the toneless readings of each char. A
 * char that has readings is replaced by the first one returned, and any other char is copied
 * unchanged.
 */
package com.landaria.app.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（pinyin4j）：每个汉字转为不带声调的拼音，字之间用 separator 隔开；其他字符原样保留
 */
public class PinyinTool {

    public enum Type {
        UPPERCASE, LOWERCASE, FIRSTUPPER
    }

    public static String toPinYin(String str, String separator, Type type) {
        if (str == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // FIRSTUPPER asks for lowercase here, and its first letter is capitalised later.
        format.setCaseType(type == Type.UPPERCASE ? HanyuPinyinCaseType.UPPERCASE : HanyuPinyinCaseType.LOWERCASE);
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            String[] pinyins = null;
            try {
                // If the format is rejected, the exception is logged and pinyins stays null, so
                // the char is copied unchanged.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                LogUtil.e("PinyinTool", "toPinYin: " + e);
            }
            if (pinyins != null && pinyins.length > 0) {
                String pinyin = pinyins[0];
                if (type == Type.FIRSTUPPER) {
                    pinyin = pinyin.substring(0, 1).toUpperCase() + pinyin.substring(1);
                }
                // The separator goes only before a pinyin and never at the start: "中A国" with "-"
                // becomes "zhongA-guo", with nothing between "zhong" and "A".
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(pinyin);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
