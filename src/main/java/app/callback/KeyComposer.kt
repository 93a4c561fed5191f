/*
 * Keeps one mutable integer, state, that every interface method reads or writes in its own way.
 * getState and getDurationMillis return it, valueAtTime treats it as a delay in milliseconds,
 * composeCharacter keeps a pending dead character in it, and setEnvironment and the constructors
 * set it. Because these roles share one field, composing keys changes the timing results too.
 */
package app.callback

import android.content.Context
import android.view.KeyCharacterMap
import animation.TimedVectorSpec
import animation.ValueException
import checks.FormFieldComposables
import java.util.Locale
import versioning.VersionSource

class KeyComposer : VersionSource, TimedVectorSpec {
    /**
     * Zero means no pending dead character and a zero-length hold.
     */
    @JvmField
    var state: Int

    override fun resolveFlags(
        context: Context?,
        id: String?,
        type: Boolean
    ): Int {
        return 0
    }

    constructor(generatorId: Int) {
        state =
            when (generatorId) {
                7 -> 0
                else -> 3
            }
    }

    override fun getState(context: Context?, id: String?): Int {
        return state
    }

    constructor() {
        this.state = 0
    }

    constructor(value: Int, @Suppress("UNUSED_PARAMETER") ignored: Boolean) {
        this.state = value
    }

    /**
     * Both checks pass only when generatorId is 0 or 1 and the lowest bit of targetId equals it;
     * generatorId 1 accepts targetId 5 but rejects 4.
     */
    constructor(generatorId: Int, targetId: Int) {
        FormFieldComposables.checkArgument(
            "Generator ID %d contains more than %d reserved bits",
            (generatorId and 1) == generatorId,
            generatorId,
            1
        )
        FormFieldComposables.checkArgument(
            "Cannot supply target ID from different generator ID",
            (targetId and 1) == generatorId
        )
        this.state = targetId
    }

    // A set high bit marks a dead key that is combined with the next key.
    fun composeCharacter(keyCode: Int): Char? {
        // Stays the raw key code unless a non-dead key combines with a pending dead character.
        var result: Char = keyCode.toChar()
        if ((keyCode and Int.MIN_VALUE) != 0) {
            val code = keyCode and 0x7fffffff
            // A second dead key combines with the pending one; getDeadChar returns 0 when the pair
            // has no combination, which clears the pending state.
            if (state != 0) {
                state = KeyCharacterMap.getDeadChar(state, code)
            } else {
                state = code
            }
        } else {
            if (state != 0) {
                val composed = KeyCharacterMap.getDeadChar(state, keyCode)
                if (composed > 0) {
                    result = composed.toChar()
                }
                // Cleared whether or not composition worked, so a dead character applies to at
                // most one following key.
                state = 0
            }
        }
        return result
    }

    fun setEnvironment(environment: Int) {
        if (environment != 0) {
            // Zero is accepted without checks; any other value outside the four listed throws and
            // leaves state unchanged.
            if (environment != 2 &&
                environment != 1 &&
                environment != 23 &&
                environment != 3
            ) {
                throw IllegalArgumentException(java.lang.String.format(Locale.US, "Invalid environment value %d", environment))
            }
        }
        state = environment
    }

    // Holds the initial value until state milliseconds have passed.
    override fun valueAtTime(
        elapsedTimeNs: Long,
        initialValue: ValueException,
        targetValue: ValueException,
        initialVelocity: ValueException
    ): ValueException {
        // The factor is a Long, so the product cannot overflow Int; with state 250 the switch
        // happens at 250000000 ns.
        return if (elapsedTimeNs < state * 1_000_000L) {
            initialValue
        } else {
            targetValue
        }
    }

    override fun getDurationMillis(): Int {
        return state
    }

    override fun getVelocityAtTime(
        elapsedTimeNs: Long,
        initialValue: ValueException,
        targetValue: ValueException,
        initialVelocity: ValueException
    ): ValueException {
        return initialVelocity
    }

    override fun getLatency(): Int {
        return 0
    }
}
