/*
 * Runs one of fourteen actions on target, chosen by kind and driven by the captured text. Kinds 0
 * to 5 and 13 set semantics on a receiver and return Unit. Kinds 6 and 7 create or reload a
 * WebView. Kinds 8 to 12 return a copy of a ManualEntryState. Any other kind compares target, as a
 * String, with text.
 */
package app.dispatch

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.financialconnections.repository.CoreAuthorizationPendingNetworkingRepairRepository.State
import kotlin.text.Regex
import semantics.SemanticsHelper
import semantics.SemanticsKeys
import validation.DigitWeights

class FormActionLambda(
    val text: String,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        when (kind) {
            // Kind 4 repeats these same two calls.
            0 -> {
                val receiver = target as SemanticsPropertyReceiver
                SemanticsHelper.setDescription(receiver, text)
                SemanticsHelper.setRole(receiver, 5)
                return Unit
            }
            1 -> {
                return (target as State).a(text)
            }
            2 -> {
                SemanticsHelper.setTag(target as SemanticsPropertyReceiver, text)
                return Unit
            }
            3 -> {
                SemanticsHelper.setDescription(target as SemanticsPropertyReceiver, text)
                return Unit
            }
            4 -> {
                val receiver = target as SemanticsPropertyReceiver
                SemanticsHelper.setDescription(receiver, text)
                SemanticsHelper.setRole(receiver, 5)
                return Unit
            }
            5 -> {
                val receiver = target as SemanticsPropertyReceiver
                // A fixed test tag; text goes to the textValue key instead.
                SemanticsHelper.setTag(receiver, "BACS_MANDATE_CHECKBOX")
                val key = SemanticsKeys.textValue
                key.assign(receiver, text)
                return Unit
            }
            6 -> {
                val ctx = target as Context
                val web = WebView(ctx)
                // The view fills its parent, with alpha 0.99 and no vertical scrollbar or fading
                // edge.
                web.alpha = 0.99f
                web.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                web.isVerticalScrollBarEnabled = false
                web.isVerticalFadingEdgeEnabled = false
                // Text is loaded as page data with a null MIME type and UTF-8 encoding.
                web.loadData(text, null, "UTF-8")
                return web
            }
            7 -> {
                (target as WebView).loadData(text, null, "UTF-8")
                return Unit
            }
            8 -> {
                val state = target as ManualEntryState
                // The sixth value is an error resource: empty text gets one code, more than 17
                // characters another, and up to 17 characters clears it.
                return state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(), state.component5(),
                    if (text.length == 0) 2131821200 else if (text.length > 17) 2131821201 else null
                )
            }
            9 -> {
                val state = target as ManualEntryState
                var error: Int? = null
                // Checks run in order, so empty text and wrong length are reported before any
                // digit test; "12345" stops at the length error.
                if (text.length == 0) {
                    error = 2131821203
                } else if (text.length != 9) {
                    error = 2131821204
                } else if (Regex("^\\d{9}$").matches(text)) {
                    // weighted digit sum must be a multiple of ten
                    var sum = 0
                    for (idx in text.indices) {
                        sum = sum + text[idx].digitToInt() * DigitWeights.weight(idx)
                    }
                    if (sum % 10 != 0) error = 2131821202
                } else {
                    // Nine characters that are not all digits get the same code as a failed sum.
                    error = 2131821202
                }
                return state.copy(state.component1(), state.component2(), state.component3(), state.component4(), error)
            }
            10 -> {
                val state = target as ManualEntryState
                // Kinds 10, 11 and 12 put text in the fourth, third and second value, passing the
                // values before it unchanged.
                return state.copy(state.component1(), state.component2(), state.component3(), text)
            }
            11 -> {
                val state = target as ManualEntryState
                return state.copy(state.component1(), state.component2(), text)
            }
            12 -> {
                val state = target as ManualEntryState
                return state.copy(state.component1(), text)
            }
            13 -> {
                // Each digit gets a space after it, so "12a3" becomes "1 2 a3 ".
                SemanticsHelper.setDescription(target as SemanticsPropertyReceiver, text.replace(Regex("\\d"), "$0 "))
                return Unit
            }
            else -> {
                // Returns a Boolean, not Unit.
                return (target as String) == text
            }
        }
    }
}
