/*
 * FormActionLambda(text, kind) does a different job for each kind: kinds 8 to 12 reduce a
 * ManualEntryState, kinds 0, 5 and 13 write semantics properties, kinds 6 and 7 create and update
 * a WebView, and an unlisted kind acts as a predicate on its input. reduce starts from a state
 * with account "1" and routingError 7 so that each test can see which fields a reducer changes and
 * which it leaves alone.
 */
package app.dispatch

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import org.robolectric.RuntimeEnvironment
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FormActionLambdaTest {
    private fun reduce(text: String, kind: Int, state: ManualEntryState = ManualEntryState(account = "1", routingError = 7)) =
        FormActionLambda(text, kind).invoke(state) as ManualEntryState

    @Test
    fun accountNumberLengthCheck() {
        // Empty input and an 18-digit account get different error ids; 17 digits are accepted,
        // putting the limit at 17.
        assertEquals(2131821200, reduce("", 8).accountError)
        assertEquals(2131821201, reduce("1".repeat(18), 8).accountError)
        val ok = reduce("1".repeat(17), 8, ManualEntryState(routingError = 7, accountError = 1))
        // A valid account clears only accountError; the existing routingError of 7 is left as it
        // was.
        assertNull(ok.accountError)
        assertEquals(7, ok.routingError)
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Account number is too long", context.getString(2131821201))
    }

    @Test
    fun routingNumberChecksum() {
        assertEquals(2131821203, reduce("", 9).routingError)
        assertEquals(2131821204, reduce("12345", 9).routingError)
        // A non-digit character gets the same error id as a failed checksum.
        assertEquals(2131821202, reduce("01100001a", 9).routingError)
        assertEquals(2131821202, reduce("011000016", 9).routingError)
        // The two routing numbers differ only in their last digit, so the check covers all nine
        // digits.
        val valid = reduce("011000015", 9)
        assertNull(valid.routingError)
        assertEquals("1", valid.account)
    }

    @Test
    fun fieldSettersReplaceOnePosition() {
        // Kinds 10, 11 and 12 each replace a single field (confirm, account, routing) and leave
        // the rest of the state untouched.
        assertEquals("9", reduce("9", 10).accountConfirm)
        assertEquals("9", reduce("9", 11).account)
        val routing = reduce("9", 12)
        assertEquals("9", routing.routing)
        assertEquals(7, routing.routingError)
    }

    @Test
    fun semanticsBlocksAndPredicate() {
        val props = HashMap<String, Any?>()
        val receiver = object : SemanticsPropertyReceiver {
            override fun set(key: String, value: Any?) {
                props[key] = value
            }
        }
        // Kind 0 sets the content description as a one-item list and the role to 5.
        FormActionLambda("logo", 0).invoke(receiver)
        assertEquals(listOf("logo"), props["ContentDescription"])
        assertEquals(5, props["Role"])
        // Kind 5 tags the node and uses the text as its state description.
        FormActionLambda("on", 5).invoke(receiver)
        assertEquals("BACS_MANDATE_CHECKBOX", props["TestTag"])
        assertEquals("on", props["StateDescription"])
        FormActionLambda("12a3", 13).invoke(receiver)
        assertEquals(listOf("1 2 a3 "), props["ContentDescription"])
        // Kind 99 has no case of its own, so the lambda answers as a predicate; passing the same
        // string gives true.
        assertEquals(true, FormActionLambda("x", 99).invoke("x"))
    }

    @Test
    fun htmlWebViewFactoryAndUpdate() {
        val context = RuntimeEnvironment.getApplication()
        // Kind 6 builds a WebView from a Context, full width, with alpha 0.99, and loads the text
        // as HTML data.
        val web = FormActionLambda("<b>a</b>", 6).invoke(context) as WebView
        assertEquals(0.99f, web.alpha)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, web.layoutParams.width)
        assertEquals("<b>a</b>", shadowOf(web).lastLoadData.data)
        // Kind 7 reloads an existing WebView with the new text rather than creating another.
        FormActionLambda("<i>b</i>", 7).invoke(web)
        assertEquals("<i>b</i>", shadowOf(web).lastLoadData.data)
    }
}
