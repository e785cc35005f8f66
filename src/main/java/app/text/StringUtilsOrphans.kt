// Functions of StringUtils.kt that nothing calls and that need classes no library here has;
// kept out of the build (build/excluded.txt).
// noImpl() is internal to kotlinx.coroutines and is only published for inlined code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Java callers (the data-binding mapper and bindings) name this file's class StringUtils.

package app.text

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.services.base.client.common.internal.logging.ErrorLogger
import app.services.base.client.measurement.checks.ListChecker
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.measurement.zzbl
import com.mk.read.App
import com.belrimex.library.utils.toast
import java.io.IOException
import java.util.Collections
import vendor.crypto.asn.Element
import vendor.crypto.asn.index.HashIndexer
import vendor.crypto.asn.index.OffsetIndexer
import vendor.crypto.asn.index.RangeIndexer
import vendor.crypto.asn.index.SlotIndexer
import vendor.crypto.provider.config.algorithms.AlgorithmRegistry
import vendor.crypto.params.meta.entries.MetaEntry
import kotlin.KotlinNothingValueException
import kotlin.UByte
import kotlin.UByteArray
import kotlin.UInt
import kotlin.UIntArray
import kotlin.ULong
import kotlin.ULongArray
import kotlin.UShort
import kotlin.UShortArray
import kotlinx.coroutines.flow.noImpl
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.math.ec.ECFieldElement
import org.xmlpull.v1.XmlPullParser

/** Appends the runtime class name of an object to a String builder. */
fun appendClassName(b: Element, sb: StringBuilder): String { sb.append(b.javaClass.name); return sb.toString() }

/** Registers an algorithm, then concatenates two further Strings. */
fun addAlgorithmAndConcat(reg: AlgorithmRegistry, message: String, digest: String, offset: String, label: String): String {
    // The registration and the returned concatenation are independent; the result never reflects
    // message or digest.
    reg.addAlgorithm(message, digest); return offset + label
}

/** Sums three ints and looks the sum up in a table together with [q]. */
fun mixAndLookupHash(a: Int, b: Int, c: Int, table: HashIndexer, q: Int): Int = table.lookup(a + b + c, q)

/** Appends two Strings, registers the built name, returns a fresh builder. */
fun appendAndRegisterLeft(sb: StringBuilder, b: String, c: String, reg: AlgorithmRegistry, key: String): StringBuilder {
    // The registered value includes whatever sb held before these appends; sb keeps that content,
    // and the caller gets an empty builder back.
    sb.append(b); sb.append(c); reg.addAlgorithm(key, sb.toString()); return StringBuilder()
}

/** Appends one String, registers, and returns a fresh builder seeded with the second. */
fun appendAndRegisterRight(sb: StringBuilder, b: String, reg: AlgorithmRegistry, key: String, b2: String): StringBuilder {
    // Here the built string is the first argument and key the second, the reverse of
    // appendAndRegisterSwapped; swapping them changes what is registered.
    sb.append(b); reg.addAlgorithm(sb.toString(), key); return StringBuilder().append(b2)
}

/** Appends one String, registers, and returns a fresh builder seeded with the second. */
fun appendAndRegisterSwapped(sb: StringBuilder, b: String, reg: AlgorithmRegistry, key: String, b2: String): StringBuilder {
    // The built string is the second argument, so key is what it is registered under.
    sb.append(b); reg.addAlgorithm(key, sb.toString()); return StringBuilder().append(b2)
}

/** Appends one String to [sb], registers under [key] with an [id] OID, returns fresh builder. */
fun appendAndRegisterOid(sb: StringBuilder, b: String, reg: AlgorithmRegistry, key: String, id: ASN1ObjectIdentifier): StringBuilder {
    // Uses the three-argument form, so the OID is registered alongside key and the built string.
    sb.append(b); reg.addAlgorithm(key, id, sb.toString()); return StringBuilder()
}

/** Appends an OID to [sb], registers it under [name], returns a fresh builder seeded with [b2]. */
fun appendOidAndRegister(sb: StringBuilder, id: ASN1ObjectIdentifier, reg: AlgorithmRegistry, name: String, b2: String): StringBuilder {
    // The OID is appended through its string form, so the registered name is its dotted text
    // followed by nothing else new.
    sb.append(id); reg.addAlgorithm(sb.toString(), name); return StringBuilder().append(b2)
}

/** Registers [name] for [key1] and [digest] for [key2], returns fresh builder. */
fun registerTwoAlgorithms(reg: AlgorithmRegistry, key1: String, name: String, key2: String, digest: String): StringBuilder {
    // Registrations happen in this order, so if the second throws, the first has already taken
    // effect.
    reg.addAlgorithm(key1, name); reg.addAlgorithm(key2, digest); return StringBuilder()
}

/** Looks up (q1 + q2) with [q] in a range indexer, then adds [r]. */
fun lookupAndOffset(q1: Int, q2: Int, index: RangeIndexer, q: Int, r: Int): Int = index.lookup(q1 + q2, q) + r

/** Registers [name1] under [name] and [id], then returns a fresh builder seeded with [b]. */
fun registerOidAndAppend(reg: AlgorithmRegistry, name: String, id: ASN1ObjectIdentifier, name1: String, b: String): StringBuilder {
    // The OID form of addAlgorithm is used; the returned builder is unrelated to the registration.
    reg.addAlgorithm(name, id, name1); return StringBuilder().append(b)
}

/** Looks up (q1 + q2 + q) with [r] via a slot indexer, then adds [z]. */
fun lookupAndAddOffset(q1: Int, q2: Int, q: Int, index: SlotIndexer, r: Int, z: Int): Int =
    index.lookup(q1 + q2 + q, r) + z

/** Calls `noImpl()` and returns `KotlinNothingValueException()` (unreachable marker). */
fun noImplException(): KotlinNothingValueException { noImpl(); return KotlinNothingValueException() }

/** Creates `ASN1ObjectIdentifier(s).intern()`. */
fun parseObjectIdentifier(s: String): ASN1ObjectIdentifier = ASN1ObjectIdentifier(s).intern()

/** Logs via `ErrorLogger.logError(tag, t)` and returns a `RemoteException()`. */
fun logAndCreateRemoteException(tag: String, t: Throwable): RemoteException { ErrorLogger.logError(tag, t); return RemoteException() }

/** Constructs `ASN1ObjectIdentifier(base, suffix)` for an additional component. */
fun newOidWithSuffix(id: ASN1ObjectIdentifier, base: ASN1ObjectIdentifier, suffix: String): ASN1ObjectIdentifier = ASN1ObjectIdentifier(base, suffix)

/** Reads a strong binder from a Parcel, recycles it, and returns an IObjectWrapper. */
fun readBinderWrapper(parcel: Parcel): IObjectWrapper {
    // Read the binder before recycling, because a recycled Parcel goes back to the pool and may be
    // reused, so reading after recycle() is not valid.
    val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    // The Parcel is used up here, so callers must not touch it after this call.
    parcel.recycle()
    // The wrapper holds only the binder and does not depend on the Parcel, so returning it after
    // recycle is fine.
    return wrapper
}

/** Computes (([self].square() + b) + c) for ECC field elements. */
fun squareAndAddFields(self: ECFieldElement, b: ECFieldElement, c: ECFieldElement): ECFieldElement {
    // Only self is squared; b and c are added after, so this is self² + b + c, each step returning
    // a new element.
    return self.square().add(b).add(c)
}

/** Checks [list] against [r]'s name and [i], then returns the list element at [index]. */
fun checkAndGetListItem(r: zzbl, i: Int, list: MutableList<Any?>, index: Int): Any? {
    // The check runs first, so if it throws, the list is never read.
    ListChecker.checkList(r.name, i, list)
    // Throws IndexOutOfBoundsException when index is outside 0 until list.size, whatever the check
    // above accepted.
    return list[index]
}

/** Creates a MetaEntry(i, type) and stores it under [key] in [map]. */
fun putNewEntry(i: Int, type: String, map: HashMap<String, MetaEntry>, key: String) {
    // HashMap.put replaces any earlier entry under key.
    map.put(key, MetaEntry(i, type))
}

/** Looks up an app string resource and shows it as a toast. */
fun toastAppString(companion: App.Companion, resId: Int, expression: String): Unit =
    companion.app.getString(resId).toast()

/** Looks up (r + s + t) with [total] via an OffsetIndexer, then adds [base]. */
fun lookupOffsetOfThreeAndAddOffset(r: Int, s: Int, t: Int, offsets: OffsetIndexer, total: Int, base: Int): Int = offsets.lookup(r + s + t, total) + base

/** Registers [value] + [key] under [key1] and [signature]. */
fun registerOidConcat(value: String, key: String, reg: AlgorithmRegistry, key1: String, signature: ASN1ObjectIdentifier): Unit =
    reg.addAlgorithm(key1, signature, value + key)

/**
 * Both strings must be appended before registering, since the registered value is everything in
 * sb, prior content included.
 */
fun appendAndRegisterPair(sb: StringBuilder, key: String, key1: String, reg: AlgorithmRegistry, name: String): Unit {
    // key is appended first and key1 second, so with sb holding "A", key "B" and key1 "C" the
    // value becomes "ABC"; swapping the two appends would give "ACB".
    sb.append(key)
    // Afterwards sb keeps all the appended text, so a caller reusing the same builder registers
    // this call's text again as a prefix on the next call.
    sb.append(key1)
    // name goes first and the built string second. toString copies the text out, so later appends
    // to sb do not change what was registered. If addAlgorithm throws, sb has already been changed
    // by both appends.
    reg.addAlgorithm(name, sb.toString())
}

/**
 * The registered value includes any text sb already held before key.
 */
fun appendAndRegisterSingle(sb: StringBuilder, key: String, reg: AlgorithmRegistry, name: String): Unit {
    // With sb holding "x" and key "y" the registered value is "xy"; sb keeps "xy" afterwards, so a
    // second call with key "z" registers "xyz".
    sb.append(key)
    // Uses the same argument order as appendAndRegisterPair, name first and built text second. If
    // this call throws, the append above has still taken effect on sb.
    reg.addAlgorithm(name, sb.toString())
}

/**
 * Int addition wraps on overflow without error, so the index receives the wrapped sum.
 */
fun lookupRangeOfThreeAndAddOffset(total: Int, base: Int, q: Int, index: RangeIndexer, q1: Int, q2: Int): Int = index.lookup(total + base + q, q1) + q2

/**
 * total + q wraps on Int overflow before the lookup.
 */
fun lookupOffsetAndAddOffset(total: Int, q: Int, index: OffsetIndexer, q1: Int, q2: Int): Int = index.lookup(total + q, q1) + q2

/**
 * The returned string also holds everything sb contained before this call.
 */
fun appendExceptionLabel(e: RecyclerView, sb: StringBuilder): String {
    // exceptionLabel() is evaluated before anything is appended, so if it throws, sb is left
    // untouched. With sb holding "a" and a label "L", sb becomes "aL".
    sb.append(e.exceptionLabel())
    // The returned String is a copy of sb's content at this moment. sb itself stays modified and
    // grows again on every further call with the same builder, so a second call in the example
    // returns "aLL".
    return sb.toString()
}
