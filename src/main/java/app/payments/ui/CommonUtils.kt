/*
 * Static helpers that guard rounding, turn multi-factor hints and credentials into values sent to
 * Dart, and look up phone formatters by region.
 */
package app.payments.ui

import authexception.AuthCredential
import authexception.MultiFactorInfo
import authplugin.MultiFactorInfoMessage
import phone.PhoneNumberFormatter

object CommonUtils {
    @JvmStatic
    fun checkRounding(condition: Boolean) {
        // Returns normally when the condition holds and throws only when it is false.
        if (!condition) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }

    /** The hints as the messages sent to Dart; the timestamp goes out in seconds. */
    @JvmStatic
    fun toMultiFactorInfoList(hints: List<MultiFactorInfo>): List<MultiFactorInfoMessage> =
        hints.map { MultiFactorInfoMessage(it.displayName, it.enrollmentTimestamp / 1000.0, it.factorId, it.uid) }

    /**
     * The credential's provider goes under the providerId key.
     */
    @JvmStatic
    fun credentialToMap(credential: AuthCredential): Map<String, Any?> =
        mapOf("providerId" to credential.provider, "signInMethod" to credential.signInMethod)

    /**
     * The region is uppercased first, so "us" finds the "US" entry; an unknown region gives null.
     */
    @JvmStatic
    fun formatterForRegion(region: String): PhoneNumberFormatter? =
        PhoneNumberFormatter.allCountries[region.uppercase()]?.let { PhoneNumberFormatter(it) }
}
