// noImpl() is internal to kotlinx.coroutines and is only published for inlined code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Java callers (the data-binding mapper and bindings) name this file's class StringUtils.
@file:JvmName("StringUtils")

package app.text

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.util.Collections
import kotlin.KotlinNothingValueException
import kotlin.UByte
import kotlin.UByteArray
import kotlin.UInt
import kotlin.UIntArray
import kotlin.ULong
import kotlin.ULongArray
import kotlin.UShort
import kotlin.UShortArray
import org.xmlpull.v1.XmlPullParser

/** Concatenates a String with an [Int]. */
fun concatInt(a: String?, b: Int): String = a + b

/** Concatenates a String, an [Int] and another String. */
fun concatIntAndString(a: String, b: Int, c: String): String = a + b + c

/** Concatenates a String and a [Long]. */
fun concatLong(a: String, b: Long): String = a + b

/** Concatenates a String and a [Uri]. */
fun concatUri(a: String, b: Uri?): String = a + b

/** Concatenates a String, a [Fragment], then another String. */
fun concatFragment(a: String, b: Fragment?, c: String): String = a + b + c

/** Concatenates a String and an object. */
fun concatObject(a: String, b: Any?): String = a + b

/** Concatenates two Strings. */
fun concatStrings(a: String?, b: String?): String = a + b

/** Concatenates three Strings. */
fun concatThreeStrings(a: String, b: String, c: String): String = a + b + c

/** Computes ((a * b) / c) + d for four integers. */
fun scaleAndOffsetInts(a: Int, b: Int, c: Int, d: Int): Int = ((a * b) / c) + d

/** Appends an [Int] and a String to a String builder. */
fun appendIntAndString(sb: StringBuilder, b: Int, c: String): String { sb.append(b); sb.append(c); return sb.toString() }

/** Appends two Strings to a String builder. */
fun appendTwoStrings(sb: StringBuilder, b: String, c: String): String { sb.append(b); sb.append(c); return sb.toString() }

/** Appends three Strings to a String builder and returns its string form. */
fun appendThreeStrings(sb: StringBuilder, b: String, c: String, d: String): String {
    // sb is mutated, and the result includes its earlier content, not just b, c and d.
    sb.append(b); sb.append(c); sb.append(d); return sb.toString()
}

/** Appends four Strings to a String builder and returns its string form. */
fun appendFourStrings(sb: StringBuilder, b: String, c: String, d: String, e: String): String {
    // The result covers sb's prior content too; sb itself keeps all four appended strings.
    sb.append(b); sb.append(c); sb.append(d); sb.append(e); return sb.toString()
}

/** Appends the parser's position description and a String to a builder and returns its string form. */
fun appendPositionDescription(parser: XmlPullParser, sb: StringBuilder, b: String): String {
    // The position text comes from the parser's state at call time, so call before advancing it.
    sb.append(parser.positionDescription); sb.append(b); return sb.toString()
}

/** Builds a StringBuilder of [capacity] seeded with four Strings. */
fun newBuilderWithCapacityFour(capacity: Int, a: String, b: String, c: String, d: String): StringBuilder =
    StringBuilder(capacity).append(a).append(b).append(c).append(d)

/** Returns a fresh StringBuilder containing the given [String]. */
fun builderOf(b: String?): StringBuilder = StringBuilder().append(b)

/** Returns a fresh StringBuilder containing a String, an Int and a String. */
fun newBuilderStringIntString(a: String, b: Int, c: String): StringBuilder = StringBuilder().append(a).append(b).append(c)

/** Returns a fresh StringBuilder from a String, an Int, a String, an Int and a String. */
fun newBuilderMixedFive(a: String, b: Int, c: String, d: Int, e: String): StringBuilder =
    StringBuilder().append(a).append(b).append(c).append(d).append(e)

/** Returns a fresh StringBuilder from two Strings. */
fun newBuilderTwoStrings(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)

/** Computes ((a - b) * c) + d for four floats. */
fun scaleDifferenceFloat(a: Float, b: Float, c: Float, d: Float): Float = ((a - b) * c) + d

/** Sums four ints. */
fun sumInts(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

/** Returns the length of [s] ("null" when null) plus [pad]. */
fun lengthPlusInt(s: String?, pad: Int): Int = s.toString().length + pad

/** Inserts [key] -> a fresh ArrayList into a LinkedHashMap and returns the list. */
fun putNewListInLinkedMap(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> = ArrayList<Any?>().also { map[key] = it }

/** Returns (s.hashCode() + [offset]) * [mod]. */
fun hashScaleString(s: String, offset: Int, mod: Int): Int = (s.hashCode() + offset) * mod

/** Adds an [Int] to an [UInt] (unsigned increment). */
fun addToUInt(thisValue: UInt, b: Int): UInt = thisValue + b.toUInt()

/** Inserts [key] -> a fresh ArrayList into a MutableMap and returns the list. */
fun putNewListInMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> = ArrayList<Any?>().also { map[key] = it }

/** Computes (a * b) + c + d for four longs. */
fun multiplyAddLongs(a: Long, b: Long, c: Long, d: Long): Long = (a * b) + c + d

/** Creates a Bundle and puts a single String key/value pair. */
fun makeStringBundle(key: String, value: String): Bundle = Bundle().also { it.putString(key, value) }

/** Invokes function(charSeq[index]) and returns the result. */
fun invokeOnCharAt(s: CharSequence, index: Int, function: (Char) -> Any?): Any? = function.invoke(s.get(index))

/** Puts four key->Int entries (a, b, c, d) into a HashMap. */
fun putLayoutIds(a: Int, map: HashMap<String, Int>, key: String, b: Int, key1: String, c: Int, key2: String, d: Int, key3: String): Unit {
    // Puts run in order, so duplicate keys keep the later value: if key3 equals key, d replaces a.
    map[key] = a; map[key1] = b; map[key2] = c; map[key3] = d
}

/** Returns (a + b) * c * d for four integers. */
fun multiplySumInts(a: Int, b: Int, c: Int, d: Int): Int = ((a + b) * c) * d

/** Puts [value] and two singleton lists into a SparseArray. */
fun putSparseListEntries(map: SparseArray<Any?>, key: Int, value: MutableList<Any?>, key1: String, key2: Int, key3: String, key4: Int): Unit {
    // SparseArray.put replaces any value at the same key, so if key2 or key4 equals key, a
    // singleton list overwrites value.
    map.put(key, value)
    // Collections.singletonList is immutable; callers cannot add to these entries.
    map.put(key2, Collections.singletonList(key1))
    map.put(key4, Collections.singletonList(key3))
}

/** Invokes function(array[index]) and returns the result. */
fun invokeOnUByte(array: UByteArray, index: Int, function: (UByte) -> Any?): Any? = function.invoke(array[index])

/** Invokes function(array[index]) and returns the result. */
fun invokeOnUInt(array: UIntArray, index: Int, function: (UInt) -> Any?): Any? = function.invoke(array[index])

/** Puts four key -> SingletonList entries into a SparseArray. */
fun putSparseSingletonEntries(key: String, map: SparseArray<Any?>, key1: Int, key2: String, key3: Int, key4: String, key5: Int, key6: String, key7: Int): Unit {
    // Later puts win on equal int keys, so key7 overrides key1, key3 or key5 when they match.
    map.put(key1, Collections.singletonList(key))
    map.put(key3, Collections.singletonList(key2))
    map.put(key5, Collections.singletonList(key4))
    map.put(key7, Collections.singletonList(key6))
}

/** Invokes function(array[index]) and returns the result. */
fun invokeOnULong(array: ULongArray, index: Int, function: (ULong) -> Any?): Any? = function.invoke(array[index])

/** Invokes function(array[index]) and returns the result. */
fun invokeOnUShort(array: UShortArray, index: Int, function: (UShort) -> Any?): Any? = function.invoke(array[index])

/**
 * q is only the initial capacity, not appended text; a negative q throws. For example (16, "id=",
 * 7) gives "id=7".
 */
fun newBuilderIntStringInt(q: Int, key: String, q1: Int): String = StringBuilder(q).append(key).append(q1).toString()

/**
 * The char is appended as one character, not its numeric code; results stay in sb.
 */
fun appendStringCharString(sb: StringBuilder, key: String, char: Char, key1: String): Unit {
    sb.append(key)
    sb.append(char)
    sb.append(key1)
}

/**
 * q sets capacity only, and q1 and q2 are appended as decimal text: (32, "a", 1, "b", 2) gives
 * "a1b2".
 */
fun newBuilderFiveParts(q: Int, key: String, q1: Int, key1: String, q2: Int): String = StringBuilder(q).append(key).append(q1).append(key1).append(q2).toString()

/**
 * Nothing is returned; the caller reads the result from sb.
 */
fun appendFourStringsChained(sb: StringBuilder, key: String, key1: String, key2: String, key3: String): Unit {
    sb.append(key)
    sb.append(key1)
    sb.append(key2)
    sb.append(key3)
}

/**
 * q is capacity, so the result is just key + key1.
 */
fun newBuilderCapacityTwo(q: Int, key: String, key1: String): String = StringBuilder(q).append(key).append(key1).toString()

/**
 * q is capacity, so the result is key + key1 + key2.
 */
fun newBuilderCapacityThree(q: Int, key: String, key1: String, key2: String): String = StringBuilder(q).append(key).append(key1).append(key2).toString()


/**
 * A null message is appended as the text "null".
 */
fun appendIoMessage(e: IOException, sb: StringBuilder): String {
    sb.append(e.message)
    return sb.toString()
}

/**
 * Multiplication binds first: (3, 4, 5, 6) gives 3*4 + 5 + 6 = 23; overflow wraps silently.
 */
fun multiplyAddInts(a: Int, b: Int, c: Int, d: Int): Int = a * b + c + d

/**
 * e.message may be null, which StringBuilder appends as "null".
 */
fun appendExceptionMessage(e: Exception, sb: StringBuilder): String {
    sb.append(e.message)
    return sb.toString()
}

/**
 * toString() yields the class name, plus ": " and the message when the message is not null.
 */
fun appendExceptionString(e: Exception, sb: StringBuilder): String {
    sb.append(e.toString())
    return sb.toString()
}
