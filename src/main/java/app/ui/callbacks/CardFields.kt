package app.ui.callbacks

import forms.FieldEntry
import kotlinx.coroutines.flow.Flow

/** The icon a card field shows for its brand. */
data class BrandIcon(val icon: Int, val isTinted: Boolean, val contentDescription: String?, val flags: Int)

/** A form field's validation state. */
interface FieldState {
    fun isComplete(): Boolean
}

/** A field of a form section: its values as (key, entry) pairs. */
interface SectionField {
    fun valueFlow(): Flow<List<Pair<Any?, FieldEntry?>>>
}

/** A text field's value, as typed and as shown. */
interface TextValue {
    fun rawText(): String
    fun displayText(): String
}

/** The keys card form values are sent under. */
object CardFieldKeys {
    @JvmField val brandKey = "card_brand"
    @JvmField val knownBrandKey = "card_known_brand"
    @JvmField val monthKey = "exp_month"
    @JvmField val yearKey = "exp_year"
}
