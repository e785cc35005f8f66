/*
 * Each method passes the whole string to StringUtil in a single call and returns its result as is;
 * nothing is checked or cached.
 */
package codec

import com.lib.chinese.convert.util.StringUtil

/**
 * Brings a server answer into the script the reader chose: the answer's text as simplified or as
 * traditional Chinese.
 */
object ResponseCodec {
    fun decodeSimple(response: String): String = StringUtil.convertToChineseSimple(response)

    fun decodeComplex(response: String): String = StringUtil.convertToChineseComplex(response)
}
