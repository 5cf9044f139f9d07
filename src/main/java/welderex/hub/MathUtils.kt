// The Compose and coroutines helpers called below are internal to their libraries
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package welderex.hub

import kotlin.jvm.internal.Intrinsics

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.IntOffset
import androidx.fragment.app.Fragment

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutorService

import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.reflect.KMutableProperty0

/**
 * A non-null argument is always an AutoCloseable and takes the first branch, calling close(); null
 * falls to else and throws IllegalArgumentException. Exceptions from close() reach the caller.
 */
fun closeQuietly(closeable: AutoCloseable?) {
    when (closeable) {
        is AutoCloseable -> closeable.close()
        is ExecutorService -> {
            // ExecutorService.close(): no new tasks, then wait until the running ones end.
            closeable.shutdown()
            closeable.awaitTermination(Long.MAX_VALUE, java.util.concurrent.TimeUnit.NANOSECONDS)
        }
        is TypedArray -> closeable.recycle()
        is MediaMetadataRetriever -> closeable.release()
        is MediaDrm -> closeable.release()
        is DrmManagerClient -> closeable.release()
        is ContentProviderClient -> closeable.release()
        else -> throw IllegalArgumentException()
    }
}

/**
 * A null value1 is stored as a null entry, not removed; entries already under either key are
 * overwritten.
 */
fun putPair(map: HashMap<String, Any?>, keyName1: String, value1: Int?, value2: Int, keyName2: String) {
    // If both keys are equal, value2 wins because it is written second.
    map[keyName1] = value1
    map[keyName2] = value2
}

/**
 * e.g. value 5, offset 1, scale 2, base 3 gives (5 - 1) * 2 + 3 = 11.
 */
fun scaleOffset(value: Float, offset: Float, scale: Float, base: Float): Float {
    return (value - offset) * scale + base
}

/**
 * Lets a caller write throw unsupported(); the returned KotlinNothingValueException is reached
 * only if the library call returns normally.
 */
internal fun unsupported(): KotlinNothingValueException {
    androidx.compose.runtime.snapshots.unsupported()
    return KotlinNothingValueException()
}

/**
 * e.g. (10 - 2 * 3) / 2 = 2; a valueRange of 0 gives Infinity, or NaN when the numerator is also
 * 0, rather than an exception.
 */
fun divideOffset(dragPosition: Float, invertValue: Float, invertMax: Float, valueRange: Float): Float {
    return (invertMax - dragPosition * invertValue) / valueRange
}

fun hashFloatInt(value: Float, additionalHash: Int, multiplier: Int): Int =
    (value.hashCode() + additionalHash) * multiplier

/**
 * e.g. (7 - 2) * 3 + 1 = 16; Int overflow wraps instead of failing.
 */
fun mixInts(value: Int, offset: Int, scale: Int, base: Int): Int =
    (value - offset) * scale + base

fun hashColor(color: Color, additionalHash: Int, multiplier: Int): Int =
    (color.hashCode() + additionalHash) * multiplier

/**
 * The x of offset is dropped: offset (5, 10), dy 3, x 1 gives (1, 13).
 */
fun offsetY(offset: IntOffset, dy: Int, x: Int): IntOffset {
    val offsetY = offset.y + dy
    return IntOffset(x, offsetY)
}

fun moveToPath(startX: Float, startY: Float): PathBuilder {
    val path = PathBuilder()
    path.moveTo(startX, startY)
    return path
}

fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): PathBuilder {
    val path = PathBuilder()
    path.moveTo(startX, startY)
    path.lineTo(endX, endY)
    return path
}

/**
 * Writes into container but returns host.properties, whichever sequence that is.
 */
fun setBooleanProperty(value: Boolean, container: ValueElementSequence, key: String, host: InspectorInfo): ValueElementSequence {
    container.set(key, value)
    return host.properties
}

/**
 * obj is not used; the exception has no message.
 */
fun castFailure(obj: Any): ClassCastException {
    return ClassCastException()
}

/**
 * offset counts back from the end: with size 5, offset 1 removes index 4 and offset 2 removes
 * index 3.
 */
fun <T> removeFromEnd(vector: MutableVector<T>, offset: Int): T =
    vector.removeAt(vector.size - offset)

/**
 * Order is prefix, middle, then the char: ("a", "b", 'c') gives "abc".
 */
fun concatChar(obj: Char, prefix: String, middle: String): String =
    StringBuilder(prefix).append(middle).append(obj).toString()

fun concatInt(obj: Int, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(obj).append(suffix).toString()

fun concatLong(obj: Long, prefix: String): String =
    "$prefix$obj"

/**
 * A null obj is written as "null".
 */
fun concatObject(obj: Any?, prefix: String): String =
    "$prefix$obj"

fun concatFragment(prefix: String, obj: Fragment?, suffix: String): String =
    "$prefix$obj$suffix"

fun concat3(prefix: String, obj: String, suffix: String): String =
    prefix + obj + suffix

/**
 * Appends to the receiver itself and returns its whole contents, not just the two appended values.
 */
fun StringBuilder.appendIntAndString(first: Int, second: String): String {
    append(first)
    append(second)
    return toString()
}

/**
 * checkNotNullParameter throws NullPointerException naming sequenceName or actionName when the
 * checked value is null; only text goes into the new builder, and a null text appends "null".
 */
fun appendWithFirstCheck(
    sequence: CharSequence?,
    sequenceName: String,
    action: Function1<*, *>?,
    actionName: String,
    text: CharSequence?
): StringBuilder {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(action, actionName)
    return StringBuilder().append(text)
}

/**
 * Same checks as appendWithFirstCheck, for a two-argument function.
 */
fun appendWithSecondCheck(
    sequence: CharSequence?,
    sequenceName: String,
    action: Function2<*, *, *>?,
    actionName: String,
    text: CharSequence?
): StringBuilder {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(action, actionName)
    return StringBuilder().append(text)
}

/**
 * Checks two CharSequences instead of a sequence and a function.
 */
fun appendWithChecks(
    sequence: CharSequence?,
    sequenceName: String,
    other: CharSequence?,
    otherName: String,
    text: CharSequence?
): StringBuilder {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(other, otherName)
    return StringBuilder().append(text)
}

fun newBuilder(text: String): StringBuilder =
    StringBuilder().append(text)

/**
 * A failed Result rethrows; any other item is not added, and the returned list is always empty.
 */
fun newArrayList(item: Any?): ArrayList<Any?> {
    // Result.throwOnFailure: a failed result rethrows its exception.
    if (item is Result.Failure) throw item.exception
    return ArrayList()
}

internal fun noImpl(): KotlinNothingValueException {
    kotlinx.coroutines.flow.noImpl()
    return KotlinNothingValueException()
}

internal fun composeError(message: String): KotlinNothingValueException {
    androidx.compose.runtime.composeRuntimeError(message)
    return KotlinNothingValueException()
}

/**
 * Builds a MutablePropertyReference0Impl from owner, name, signature and flags and lets factory
 * produce the property.
 */
fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int, factory: kotlin.jvm.internal.ReflectionFactory): KMutableProperty0<*> {
    return factory.mutableProperty0(MutablePropertyReference0Impl(owner, name, signature, flags))
}

/**
 * e.g. first 2, second 3 calls action with 5; the sum wraps on overflow.
 */
fun invokeWithSum(first: Int, second: Int, action: (Int) -> Unit) {
    action.invoke(first + second)
}
