/*
 * Groups unrelated static helpers for parcel writing, state creation, reflection, enum and name
 * mapping, JSON key checks, string formatting, task forwarding and hash combining. The three parse
 * methods share one pattern: they walk the ordinals from EnumValues, map each ordinal to a fixed
 * name, and return the first exact match. The name-mapping helpers throw NullPointerException for
 * an ordinal outside their table.
 */
package app.dispatch

import android.os.Parcel
import app.graphics.ColorValue
import app.runtime.ChangedBits
import app.runtime.StatePolicy
import app.runtime.ValueState
import app.strings.StringJoin
import app.styles.TextStyleSpec
import channel.ResultSink
import app.text.EnumValues
import app.views.Failures
import com.google.android.gms.tasks.Task
import org.json.JSONObject
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

object MiscUtils {

    fun writeIntAndNullableInt(parcel: Parcel, a: Int, b: Int?) {
        parcel.writeInt(a)
        // A null b throws NullPointerException after a has already been written to the parcel.
        parcel.writeInt(b!!)
    }

    /**
     * Wraps packedValue in a ColorValue held in a state created with the given policy.
     */
    fun rememberLongState(packedValue: Long, policy: StatePolicy): ValueState {
        val color = ColorValue(packedValue)
        ChangedBits.defaultPolicy()
        return ChangedBits.stateOf(color, policy)
    }

    fun mutableProperty1(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
        // Routes the reference through Reflection.mutableProperty1 so the property object comes
        // from the Kotlin reflection factory.
        return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
    }

    /**
     * Codes 1 to 5 map to layout phase names. Any other code returns the four-letter string
     * "null", not a null reference.
     */
    fun getLayoutStateName(state: Int) = when (state) {
        1 -> "Measuring"
        2 -> "LookaheadMeasuring"
        3 -> "LayingOut"
        4 -> "LookaheadLayingOut"
        5 -> "Idle"
        else -> "null"
    }

    /**
     * Returns the ordinal whose name exactly equals value, with case-sensitive matching. Null or
     * unknown input throws NoSuchFieldException that includes the input.
     */
    fun parseBrightness(value: String?): Int {
        // For example, "Brightness.dark" returns 2 as soon as ordinal 2 is reached. A lowercase
        // "brightness.dark" matches nothing and throws.
        for (i in EnumValues.ordinals(2)) {
            val name = when (i) {
                1 -> "Brightness.light"
                2 -> "Brightness.dark"
                else -> throw NullPointerException()
            }
            if (name == value) {
                return i
            }
        }
        throw NoSuchFieldException(StringJoin.concat("No such Brightness: ", value))
    }

    // Ordinal 1 has no name and matches a null input.
    fun parseHapticFeedbackType(value: String?): Int {
        // Because ordinal 1 maps to null, a null value matches 1 and never throws.
        for (i in EnumValues.ordinals(5)) {
            val name: String? = when (i) {
                1 -> null
                2 -> "HapticFeedbackType.lightImpact"
                3 -> "HapticFeedbackType.mediumImpact"
                4 -> "HapticFeedbackType.heavyImpact"
                5 -> "HapticFeedbackType.selectionClick"
                else -> throw NullPointerException()
            }
            if (name == value) {
                return i
            }
        }
        throw NoSuchFieldException(StringJoin.concat("No such HapticFeedbackType: ", value))
    }

    fun parseSystemSoundType(value: String?): Int {
        // For example, "SystemSoundType.alert" returns 3. The exception message for unknown input
        // uses the "No such SoundType: " prefix.
        for (i in EnumValues.ordinals(3)) {
            val name = when (i) {
                1 -> "SystemSoundType.click"
                2 -> "SystemSoundType.tick"
                3 -> "SystemSoundType.alert"
                else -> throw NullPointerException()
            }
            if (name == value) {
                return i
            }
        }
        throw NoSuchFieldException(StringJoin.concat("No such SoundType: ", value))
    }

    /**
     * Maps ordinals 1 to 17 to parameter key strings. Zero, negative values and values above 17
     * throw NullPointerException.
     */
    fun getAppEventParameterName(ordinal: Int) = when (ordinal) {
        1 -> "anon_id"
        2 -> "fb_login_id"
        3 -> "madid"
        4 -> "page_id"
        5 -> "page_scoped_user_id"
        6 -> "ud"
        7 -> "advertiser_tracking_enabled"
        8 -> "application_tracking_enabled"
        9 -> "consider_views"
        10 -> "device_token"
        11 -> "extInfo"
        12 -> "include_dwell_data"
        13 -> "include_video_data"
        14 -> "install_referrer"
        15 -> "installer_package"
        16 -> "receipt_data"
        17 -> "url_schemes"
        else -> throw NullPointerException()
    }

    /**
     * jsonName and otherName are only the names reported when json or other is null. Only key is
     * looked up as a key.
     */
    fun hasJsonKey(json: JSONObject?, jsonName: String?, other: String?, otherName: String?, key: String?): Boolean {
        Intrinsics.checkNotNullParameter(json, jsonName)
        Intrinsics.checkNotNullParameter(other, otherName)
        // Once both checks pass, json is known to be non-null, so the !! here cannot throw.
        return json!!.has(key)
    }

    fun checkNotInstance(value: Any?) {
        if (value != null) {
            // Only null passes. Any non-null value throws ClassCastException regardless of its
            // type.
            throw ClassCastException()
        }
    }

    fun appendLongWithSeparator(color: Long, separator: String?, builder: StringBuilder) {
        builder.append(ColorValue.describe(color) as Any?)
        // A null separator is appended as the text "null" by StringBuilder.
        builder.append(separator)
    }

    fun formatString(count: Int, format: String, resultName: String?, args: Array<Any?>): String {
        // Only the first count arguments are used. If count is larger than args.size, copyOf pads
        // the extra slots with nulls.
        val result = String.format(format, *args.copyOf(count))
        // If the formatted value were null, this throws with resultName as the reported expression
        // name.
        Intrinsics.checkNotNullExpressionValue(result, resultName)
        return result
    }

    fun completeWithTaskResult(sink: ResultSink, task: Task<*>) {
        // Only the task's exception is forwarded through Failures.wrap, and the task's result is
        // never read.
        sink.deliver(Failures.wrap(task.exception))
    }

    fun newStringBuilder(text: String?): StringBuilder {
        // A null text leaves the builder holding "null".
        return StringBuilder().append(text)
    }

    fun combineHash(hash: Int, multiplier: Int, style: TextStyleSpec) =
        (style.hashCode() + hash) * multiplier

    fun combineBooleanHash(hash: Int, multiplier: Int, value: Boolean) =
        (value.hashCode() + hash) * multiplier

    fun combineLongHash(value: Long, hash: Int, multiplier: Int) =
        (value.hashCode() + hash) * multiplier

    fun combineULongHash(value: Long, hash: Int, multiplier: Int) =
        (value.toULong().hashCode() + hash) * multiplier
}
