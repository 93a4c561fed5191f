/*
 * Holds a render type, an attempted flag and an untyped payload, and on each invoke casts the
 * payload to the type that the chosen branch needs.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import dialogs.Dialogs
import errors.ErrorTexts
import lambdas.ComposableLambda
import loading.Loaders
import runtime.ChangedFlags
import sections.Sections
import states.LoaderState
import strings.StringResources

/**
 * Composable body chosen by [renderType], switched by the [attempted] flag.
 */
class OptionalTextLambda private constructor(
    @JvmField val renderType: Int,
    @JvmField val attempted: Boolean,
    @JvmField val payload: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Render type 0 passes the payload to Dialogs.dialog as its action, and the Int argument is
     * dropped.
     */
    constructor(ignored: Int, action: Function0<*>, attempted: Boolean) : this(0, attempted, action)

    /**
     * Render type 2 uses the payload as the text of an error message.
     */
    constructor(attempted: Boolean, text: String) : this(2, attempted, text)

    /**
     * The caller picks the type and must pass a matching payload, such as a ComposableLambda for
     * type 1 or a LoaderState for any other type. Otherwise invoke throws ClassCastException.
     */
    constructor(attempted: Boolean, function: Function<*>, ignored: Int, renderType: Int) :
        this(renderType, attempted, function)

    override fun invoke(composer: Composer, changed: Int) {
        when (renderType) {
            0 -> {
                val flags = ChangedFlags.update(7)
                Dialogs.dialog(attempted, payload as Function0<*>, composer, flags)
            }
            1 -> {
                val flags = ChangedFlags.update(49)
                Sections.section(attempted, payload as ComposableLambda, composer, flags)
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This replaceable group wraps only the string lookup and is closed by
                    // end(false) before the error text is drawn.
                    composer.startReplaceableGroup(667833800)
                    val text = payload as String
                    // When attempted is true, the text is put into a formatted string resource,
                    // and otherwise it is shown as given.
                    val message = if (attempted) {
                        StringResources.formattedStringResource(2131820997, arrayOf<Any?>(text), composer)
                    } else {
                        text
                    }
                    composer.end(false)
                    ErrorTexts.errorText(message, null, false, composer, 0, 6)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if (!attempted) {
                    Loaders.loader(false, 0.0f, false, payload as LoaderState, composer, 0, 7)
                }
            }
        }
    }
}
