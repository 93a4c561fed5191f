/*
 * Keeps the arguments of one of three composable calls so that recomposition can run the call
 * again. Each constructor fixes kind and fills the shared arg fields in its own order. invoke
 * casts the fields back by kind and passes them, with the supplied Composer, to the matching
 * renderer: a vertical list section, a horizontal list section or a text field.
 */
package ui.lazy.state

import android.support.v4.media.session.LazyLists
import androidx.compose.runtime.Composer
import app.layout.HorizontalArrangement
import app.arrangement.PaddingValues
import app.layout.VerticalArrangement
import app.composable.ComposableLambda
import app.keyboard.KeyboardOptions
import app.runtime.RuntimeHelpers
import app.scroll.FlingBehavior
import app.textinput.TextFieldValue
import app.textinput.TextTransformation
import app.ui.HorizontalAlignment
import app.ui.Modifier
import app.ui.VerticalAlignment
import app.widgets.Widgets
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda of a composable; [kind] selects which composable is called again.
 */
internal class LazyListContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    val kind: Int
    /**
     * The arg fields mean different things per kind. Kinds 0 and 1 put the scroll state in arg1
     * and padding in arg2, while kind 2 puts the text value in arg1 and the change callback in
     * arg2. The casts in invoke therefore depend on kind matching the constructor used.
     */
    val arg1: Any?
    val modifier: Modifier
    val arg2: Any?
    val enabled: Boolean
    val arg3: Any?
    val arg4: Any?
    val arg5: Any?
    val content: Function<*>
    /**
     * changed goes through updateChangedFlags with bit 0 forced on; changed1 reaches the renderer
     * unchanged.
     */
    val changed: Int
    val changed1: Int

    constructor(
        value: TextFieldValue,
        modifier: Modifier,
        onValueChange: Function1<*, *>,
        enabled: Boolean,
        keyboardOptions: KeyboardOptions,
        leading: ComposableLambda,
        transformation: TextTransformation,
        trailing: ComposableLambda,
        changed: Int,
        changed1: Int,
    ) : super(2) {
        kind = 2
        arg1 = value
        this.modifier = modifier
        arg2 = onValueChange
        this.enabled = enabled
        arg3 = keyboardOptions
        arg4 = leading
        arg5 = transformation
        content = trailing
        this.changed = changed
        this.changed1 = changed1
    }

    constructor(
        modifier: Modifier,
        state: LazyListScrollState,
        contentPadding: PaddingValues,
        arrangement: HorizontalArrangement,
        alignment: VerticalAlignment,
        flingBehavior: FlingBehavior,
        enabled: Boolean,
        content: Function1<*, *>,
        changed: Int,
        changed1: Int,
    ) : super(2) {
        kind = 1
        this.modifier = modifier
        arg1 = state
        arg2 = contentPadding
        arg3 = arrangement
        arg4 = alignment
        arg5 = flingBehavior
        this.enabled = enabled
        // Only the two list constructors cast content to Lambda; the text-field constructor stores
        // its trailing slot as given.
        this.content = content as Lambda<*>
        this.changed = changed
        this.changed1 = changed1
    }

    constructor(
        modifier: Modifier,
        state: LazyListScrollState,
        contentPadding: PaddingValues,
        arrangement: VerticalArrangement,
        alignment: HorizontalAlignment,
        flingBehavior: FlingBehavior,
        enabled: Boolean,
        content: Function1<*, *>,
        changed: Int,
        changed1: Int,
    ) : super(2) {
        kind = 0
        this.modifier = modifier
        arg1 = state
        arg2 = contentPadding
        arg3 = arrangement
        arg4 = alignment
        arg5 = flingBehavior
        this.enabled = enabled
        this.content = content as Lambda<*>
        this.changed = changed
        this.changed1 = changed1
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The changed value passed by the caller is converted but not used. Flags come from the
        // stored changed value with bit 0 set, e.g. a stored 0x6 becomes 0x7 before
        // updateChangedFlags.
        val flags = RuntimeHelpers.updateChangedFlags(changed or 1)
        // Any kind other than 0 or 1 is treated as the text field.
        when (kind) {
            0 -> LazyLists.RenderItemsSection(modifier, arg1 as LazyListScrollState, arg2 as PaddingValues, arg3 as VerticalArrangement, arg4 as HorizontalAlignment, arg5 as FlingBehavior, enabled, content as Function1<*, *>, composer, flags, changed1)
            1 -> LazyLists.RenderSectionList(modifier, arg1 as LazyListScrollState, arg2 as PaddingValues, arg3 as HorizontalArrangement, arg4 as VerticalAlignment, arg5 as FlingBehavior, enabled, content as Function1<*, *>, composer, flags, changed1)
            else -> Widgets.RenderTextField(arg1 as TextFieldValue, modifier, arg2 as Function1<*, *>, enabled, arg3 as KeyboardOptions, arg4 as ComposableLambda, arg5 as TextTransformation, content as ComposableLambda, composer, flags, changed1)
        }
        return Unit
    }
}
