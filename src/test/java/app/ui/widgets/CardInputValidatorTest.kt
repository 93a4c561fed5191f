/*
 * Tests CardInputValidator, whose integer mode picks a check. Mode 1 validates a security code
 * against a brand and mode 2 a card number by length and checksum. Mode 3 resolves a brand
 * fallback, mode 4 a minimum length, and mode 0 writes a float into a target. The check helper
 * runs each invocation inside runBlocking, and the text helper reads a resource string so the
 * error ids can be matched to their messages.
 */
package app.ui.widgets

import cards.CardBrand
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.AccountRange
import payment.CardNumberFieldModel
import payment.CardRangeSource
import validation.FieldResult
import validation.FieldState
import validation.IncompleteField
import validation.InvalidField
import validation.LengthRule

@RunWith(RobolectricTestRunner::class)
class CardInputValidatorTest {
    private fun check(mode: Int, captured: Any?, first: Any?, second: Any?) =
        runBlocking { CardInputValidator(mode, captured).invoke(first, second) }

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun cvcCheck() {
        assertEquals(FieldState.Blank, check(1, null, CardBrand.Visa, ""))
        assertEquals(IncompleteField(2131821023), check(1, null, CardBrand.Visa, "12"))
        // Four digits are too many for the first brand but valid for the second.
        assertEquals(InvalidField(null, 2131821023, 6), check(1, null, CardBrand.Visa, "1234"))
        assertEquals(FieldResult.VALID, check(1, null, CardBrand.AmericanExpress, "1234"))
        // An unknown brand rejects a two-digit code outright, with no incomplete state.
        assertEquals(FieldResult.INVALID, check(1, null, CardBrand.Unknown, "12"))
        assertEquals("Your card's security code is invalid.", text(2131821023))
    }

    @Test
    fun cardNumberCheckWithLuhnSum() {
        val model = CardNumberFieldModel()
        assertEquals(FieldResult.VALID, check(2, model, CardBrand.Visa, "4242424242424242"))
        // Changing only the last digit breaks the checksum, so the number is invalid rather than
        // incomplete.
        assertEquals(InvalidField(null, 2131821022, 2), check(2, model, CardBrand.Visa, "4242424242424241"))
        // A number that is only too short is incomplete, not invalid.
        assertEquals(IncompleteField(2131821022), check(2, model, CardBrand.Visa, "424242"))
        assertEquals(InvalidField(null, 2131821022, 2), check(2, model, CardBrand.Unknown, "1234"))
        // A whitespace-only number counts as blank.
        assertEquals(FieldState.Blank, check(2, model, CardBrand.Visa, " "))
        // The current account range's length wins over the brand's.
        val ranged = CardNumberFieldModel(CardRangeSource(AccountRange(19)))
        // A 19-digit account range makes a 16-digit number that is otherwise valid count as
        // incomplete.
        assertEquals(IncompleteField(2131821022), check(2, ranged, CardBrand.Visa, "4242424242424242"))
        assertEquals("Your card number is invalid.", text(2131821022))
    }

    @Test
    fun brandFallback() {
        val model = CardNumberFieldModel(preferredBrands = listOf(CardBrand.AmericanExpress, CardBrand.MasterCard))
        val available = listOf(CardBrand.Visa, CardBrand.MasterCard)
        // The selected brand is kept if it is available. Otherwise the first preferred brand that
        // is available replaces it. With no preferences, or an Unknown selection, the result is
        // Unknown.
        assertEquals(CardBrand.Visa, check(3, model, CardBrand.Visa, available))
        assertEquals(CardBrand.MasterCard, check(3, model, CardBrand.AmericanExpress, available))
        assertEquals(CardBrand.Unknown, check(3, CardNumberFieldModel(), CardBrand.AmericanExpress, available))
        assertEquals(CardBrand.Unknown, check(3, model, CardBrand.Unknown, available))
    }

    @Test
    fun minimumLength() {
        // ab is shorter than 3 and fails, while with LengthRule(true) even an empty string passes.
        assertEquals(false, check(4, LengthRule(false), "ab", 3))
        assertEquals(true, check(4, LengthRule(false), "abc", 3))
        assertEquals(true, check(4, LengthRule(true), "", 3))
    }

    @Test
    fun floatWrittenIntoTarget() {
        val target = N.l()
        // The map value for the captured key alpha is written into the target, and the check
        // returns Unit.
        assertEquals(Unit, check(0, "alpha", target, mapOf("alpha" to 0.5f)))
        assertEquals(0.5f, target.value)
    }
}
