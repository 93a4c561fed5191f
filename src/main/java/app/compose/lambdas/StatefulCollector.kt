/*
 * Adapts each upstream flow value into the shape one consumer expects, with caseIndex, fixed at
 * construction, choosing which conversion emit applies. Each call casts value to the type its case
 * expects, derives a result and passes it to delegate.emit, so a value of the wrong type throws
 * ClassCastException. Most cases emit exactly once per value, but cases 1 and 23 can emit nothing,
 * and cases 2, 5, 12 and 13 can throw instead of emitting.
 */
package app.compose.lambdas

import app.ui.callbacks.BrandIcon
import app.ui.callbacks.FieldState
import app.ui.callbacks.CardFieldKeys
import app.ui.callbacks.SectionField
import app.ui.callbacks.TextValue
import app.flow.CombinedFlow
import app.ui.widgets2.SelectionState
import android.support.v4.media.session.a_2
import com.stripe.android.model.StripeIntent
import H1.b0_2
import H1.d_2
import H1.e0_2
import H1.m0_2
import H1.n0_2
import L1.b_2
import payments.wallet.CardBrand
import payments.wallet.IntentState
import forms.FieldEntry
import model.LabeledItem
import o3.l
import util.DistanceUtils
import kotlinx.coroutines.flow.FlowCollector

/* ================================= STATEFUL COLLECTOR ================================= */

// Transforms each collected value according to caseIndex and forwards the result to delegate.
class StatefulCollector(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Each value is converted and handed on before emit returns, because delegate.emit suspends
     * while the downstream collector handles the result.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val status = value as StripeIntent.Status?
                val state = when (status) {
                    StripeIntent.Status.Succeeded -> SetupState.Success
                    StripeIntent.Status.RequiresPaymentMethod,
                    StripeIntent.Status.Canceled,
                    StripeIntent.Status.RequiresConfirmation,
                    StripeIntent.Status.Processing,
                    StripeIntent.Status.RequiresCapture -> SetupState.Failed
                    StripeIntent.Status.RequiresAction -> SetupState.Active
                    null -> SetupState.Active
                }
                delegate.emit(state)
            }

            1 -> {
                val selection = value as SelectionState
                // getOrNull means an out-of-range selectedIndex emits nothing instead of throwing.
                // A null result from the conversion is also dropped.
                val item = selection.items.getOrNull(selection.selectedIndex)
                val converted = item?.let { a_2.Q(it) }
                converted?.let {
                    delegate.emit(it)
                }
            }

            2 -> {
                // last() throws NoSuchElementException on an empty list, so upstream must never
                // send one here.
                val last = (value as List<*>).last()
                delegate.emit(last)
            }

            3 -> {
                val list = value as List<*>?
                delegate.emit(list ?: emptyList<Any?>())
            }

            4 -> {
                // A null state counts as active and emits true.
                val isActive = (value as IntentState?)?.isActive() ?: true
                delegate.emit(isActive)
            }

            5 -> {
                val state = value as m0_2
                // Only d_2 produces a value. An e0_2 rethrows the exception it carries, and the
                // other two subtypes end collection with IllegalStateException.
                val data = when (state) {
                    is e0_2 -> throw state.b
                    is d_2 -> state.b
                    is b0_2, is n0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                delegate.emit(data)
            }

            6 -> {
                val item = value as LabeledItem?
                delegate.emit(item?.label)
            }

            7 -> {
                val state = value as FieldEntry
                // An invalid entry emits null rather than its text. Cases 8 and 9 below apply the
                // same rule.
                val validValue = if (!state.isValid) null else state.value
                delegate.emit(validValue)
            }

            8, 9 -> {
                val state = value as FieldEntry
                val validValue = if (!state.isValid) null else state.value
                delegate.emit(validValue)
            }

            10 -> {
                val brand = value as CardBrand
                val pair =
                    CardFieldKeys.brandKey to FieldEntry(brand.code, true)
                delegate.emit(pair)
            }

            11 -> {
                val brand = value as CardBrand
                val pair =
                    CardFieldKeys.knownBrandKey to FieldEntry(if (brand == CardBrand.Unknown) null else brand.code, true)
                delegate.emit(pair)
            }

            12 -> {
                // Month: first two of four digits, -1 when not available
                val expiry = value as FieldEntry
                // After normalize, only a four-character result is parsed. Its first two
                // characters give the month: "1225" gives 12, which is emitted as "12", and "0526"
                // gives 5, padded back to "05". Any other length, or a null value, gives -1, which
                // padStart leaves as "-1". requireNotNull throws if those two characters are not
                // an integer.
                val month = expiry.value?.let {
                    val digits: String = DistanceUtils.normalize(it)
                    if (digits.length == 4)
                        requireNotNull(digits.take(2).toIntOrNull())
                    else -1
                } ?: -1
                val formatted = month.toString().padStart(2, '0')
                val pair =
                    CardFieldKeys.monthKey to FieldEntry(formatted, expiry.isValid)
                delegate.emit(pair)
            }

            13 -> {
                // Year: last two of four digits plus 2000, -1 when not available
                val expiry = value as FieldEntry
                // The last two of four characters are parsed and 2000 is added, so "1234" gives
                // 2034. Any other length, or a null value, emits "-1". The entry keeps the input's
                // validity either way.
                val year = expiry.value?.let {
                    val digits = DistanceUtils.normalize(it)
                    if (digits.length == 4)
                        requireNotNull(digits.takeLast(2).toIntOrNull()) + 2000
                    else -1
                } ?: -1
                val formatted = year.toString()
                val pair =
                    CardFieldKeys.yearKey to FieldEntry(formatted, expiry.isValid)
                delegate.emit(pair)
            }

            14 -> {
                val brand = value as CardBrand
                // string resource ids
                val res: Int = if (brand == CardBrand.AmericanExpress) 2131820958
                else 2131820961

                delegate.emit(res)
            }


            15 -> {
                // Rebuilding the string from its characters emits text equal to the input.
                delegate.emit((value as String).toCharArray().joinToString(""))
            }

            16 -> {
                delegate.emit(
                    (value as FieldState).isComplete()
                )
            }


            17 -> {
                val brand = value as CardBrand
                // Only the brand's icon comes from the value. The other three arguments are the
                // same for every brand.
                delegate.emit(BrandIcon(brand.icon, false, null, 10))
            }

            18 -> {
                delegate.emit((value as String).toCharArray().joinToString(""))
            }

            19 -> {
                delegate.emit(
                    (value as FieldState).isComplete()
                )
            }

            20 -> {
                val bool = value as Boolean
                delegate.emit(bool.toString())
            }

            21 -> {
                // Emits only the key set of the map returned by a(), not its values.
                val keys = (value as b_2).a().keys
                delegate.emit(keys)
            }

            22 -> {
                @Suppress("UNCHECKED_CAST")
                val fields = value as List<SectionField>
                // Each field contributes one flow, in list order, and these are combined into a
                // single CombinedFlow with 3 as its second argument.
                val flows = fields.map { it.valueFlow() }.toList().toTypedArray()
                delegate.emit(CombinedFlow(flows, 3))
            }

            23 -> {
                @Suppress("UNCHECKED_CAST")
                val firstEntry = (value as List<Pair<*, FieldEntry?>>).firstOrNull()
                // The early return emits nothing when the list is empty, the first entry is null
                // or invalid, or its value is null.
                val name = firstEntry?.second?.takeIf { it.isValid }?.value ?: return
                delegate.emit(name)
            }

            24 -> {
                delegate.emit(
                    (value as TextValue).rawText()
                )
            }

            25 -> {
                delegate.emit(
                    (value as TextValue).displayText()
                )
            }

            26 -> {
                val text: String =
                    (value as Boolean).toString()
                delegate.emit(text)
            }

            27 -> {
                val defaultText: String = value as String
                delegate.emit(
                    FieldEntry(
                        value = defaultText,
                        isValid = true
                    )
                )
            }

            28 -> {
                val number = value as String
                delegate.emit(number)
            }

            else -> {
                // Any caseIndex not listed above, including negative ones, lands here. It keeps
                // only entries whose b.a equals "composable" and emits the filtered list, which
                // may be empty.
                @Suppress("UNCHECKED_CAST")
                val composableEntries = (value as List<l>).filter { it.b.a == "composable" }
                delegate.emit(composableEntries)
            }
        }
    }
}
