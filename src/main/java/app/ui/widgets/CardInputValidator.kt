/*
 * One suspending two-argument callback whose behaviour is chosen by the integer mode, with
 * captured supplying whatever extra object that branch reads. Mode 0 looks up a Float in a map by
 * the captured key and passes it on with the first argument. Mode 1 grades a string against
 * brand.cvcLength(), and mode 2 grades a card number by length and a Luhn checksum. Mode 3
 * reconciles a chosen brand with a list of available brands, and any other mode checks a minimum
 * text length. Each branch casts its arguments without checks, so wrong types for a mode throw
 * ClassCastException.
 */
package app.ui.widgets

import cards.CardBrand
import payment.CardNumberFieldModel
import validation.FieldResult
import validation.FieldState
import validation.IncompleteField
import validation.InvalidField
import validation.LengthRule

// Shared combine callback; mode picks the behaviour, captured holds what that mode needs.
class CardInputValidator(
    val mode: Int,
    val captured: Any?
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (mode) {
            0 -> {
                val target = first as N.l
                val values = second as Map<Any?, *>
                // A missing key or a null value skips the call, and the branch returns Unit either
                // way.
                val value = values[captured] as Float?
                if (value != null) {
                    N.l.a(target, value)
                }
                Unit
            }
            1 -> {
                val brand = first as CardBrand
                val number = second as String
                val expectedLength = brand.cvcLength()
                // A cvcLength() of -1 is treated as no fixed length.
                val hasLength = brand.cvcLength() != -1
                if (number.length == 0) {
                    return FieldState.Blank
                }
                // For Unknown only an exact length match passes, so with an expected length of 3
                // the input "12" gives INVALID.
                if (brand == CardBrand.Unknown) {
                    if (number.length != expectedLength) {
                        return FieldResult.INVALID
                    }
                } else {
                    // With an expected length of 3, "12" is incomplete, "1234" is invalid and
                    // "123" falls through to VALID. With no fixed length, any non-empty input
                    // reaches the invalid result on the third check.
                    if (hasLength && number.length < expectedLength) {
                        return IncompleteField(2131821023)
                    }
                    if (hasLength && number.length > expectedLength) {
                        return InvalidField(null, 2131821023, 6)
                    }
                    if (!hasLength || number.length != expectedLength) {
                        return InvalidField(null, 2131821023, 6)
                    }
                }
                FieldResult.VALID
            }
            2 -> {
                val brand = first as CardBrand
                val number = second as String
                val model = captured as CardNumberFieldModel
                val range = model.cardRangeSource.current()
                // An available range's panLength takes precedence over the brand's length for this
                // number, so the same brand can require different lengths.
                val maxLength = if (range != null) range.panLength else brand.lengthFor(number)

                // Luhn checksum, right to left; any non-digit fails it
                var sum = 0
                var doubleDigit = false
                var allDigits = true
                // For "79927398713", every second digit from the right is doubled and reduced by 9
                // when above 9, giving a sum of 70, so the check passes. An empty string sums to 0
                // and counts as valid here, but the blank case is handled first below.
                for (index in number.length - 1 downTo 0) {
                    val ch = number[index]
                    if (!Character.isDigit(ch)) {
                        allDigits = false
                        break
                    }
                    var digit = Character.getNumericValue(ch)
                    if (doubleDigit) {
                        digit *= 2
                    }
                    if (digit > 9) {
                        digit -= 9
                    }
                    sum += digit
                    doubleDigit = !doubleDigit
                }
                val luhnValid = allDigits && sum % 10 == 0

                val known = brand.lengthFor(number) != -1
                // Order matters: blank input comes first, then an Unknown brand, then too short
                // (only when the brand reports a length). A partial number is therefore reported
                // incomplete before its checksum can fail it.
                when {
                    number.isBlank() -> FieldState.Blank
                    brand == CardBrand.Unknown -> InvalidField(null, 2131821022, 2)
                    known && number.length < maxLength -> IncompleteField(2131821022)
                    !luhnValid -> InvalidField(null, 2131821022, 2)
                    // A number that passes Luhn is VALID only at exactly maxLength with a known
                    // length; longer numbers, or lengths of -1, fall to the last branch.
                    known && number.length == maxLength -> FieldResult.VALID
                    else -> InvalidField(null, 2131821022, 6)
                }
            }
            3 -> {
                var brand = first as CardBrand?
                val available = second as List<CardBrand?>
                // Unknown is returned unchanged. Any other brand, null included, that is not in
                // the available list is replaced by the first preferred brand that is available,
                // or by Unknown when none is.
                if (brand != CardBrand.Unknown) {
                    if (!available.contains(brand)) {
                        // fall back to the first preferred brand that is available
                        return (captured as CardNumberFieldModel).preferredBrands
                            .firstOrNull { available.contains(it) } ?: CardBrand.Unknown
                    }
                    // Reached with null only when the available list itself contains null, and the
                    // null is then mapped to Unknown.
                    if (brand == null) {
                        brand = CardBrand.Unknown
                    }
                }
                brand
            }
            else -> {
                val text = first as String
                // A null minimum counts as 0, so any text passes; otherwise shorter text still
                // passes when the captured rule's optional flag is set.
                val minLength = second as Int?
                text.length >= (minLength ?: 0) || (captured as LengthRule).optional
            }
        }
    }
}
