// Stand-in for com.lib.chinese.convert.util.StringUtil, a simplified/traditional Chinese converter
// that no registry serves. The conversion itself is opencc4j's (com.github.houbb:opencc4j).
package com.lib.chinese.convert.util;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

public final class StringUtil {
    private StringUtil() {
    }

    /** Traditional to simplified Chinese; other characters stay as they are. */
    public static String convertToChineseSimple(String text) {
        return text == null || text.isEmpty() ? text : ZhConverterUtil.toSimple(text);
    }

    /** Simplified to traditional Chinese; other characters stay as they are. */
    public static String convertToChineseComplex(String text) {
        return text == null || text.isEmpty() ? text : ZhConverterUtil.toTraditional(text);
    }
}
