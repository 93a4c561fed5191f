/*
 * Renders the Link payment button and its inline text through a test composer under Robolectric,
 * then inspects the emitted node tree for child kinds, text, drawable props and tint. The button
 * test drives one shared enabled state. It clicks while enabled, flips the state, recomposes and
 * clicks again, so the single click counter shows whether the action reached its target.
 */
package app.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.compose.lambdas.ActionTarget
import app.compose.lambdas.ViewModelActionReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.ComposerImpl

@RunWith(RobolectricTestRunner::class)
class LinkPaymentsTest {
    @Test
    fun payWithLinkButtonClicksOnlyWhenEnabled() {
        // Only the target below increments this counter, so each assertion on it shows how many
        // clicks got through.
        var clicks = 0
        val target = object : ActionTarget {
            override fun onAction() {
                clicks++
            }
        }
        val enabled = mutableStateOf(true)
        val composer = ComposerImpl()
        composer.setContent { _: ComposerImpl, _: Int ->
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                // The button reads enabled.value during composition, so changing that state and
                // calling recompose re-runs this block with the new flag.
                PayWithLinkButton(enabled.value, ViewModelActionReference(target, 0))
            }
        }
        val button = composer.root.children.single()
        // The button's children run icon, spacer, divider, spacer, icon, and the last icon carries
        // both the label and the arrow drawable.
        assertEquals(listOf("icon", "spacer", "divider", "spacer", "icon"), button.children.map { it.kind })
        assertEquals("Pay with Link", button.children.last().text)
        assertEquals(R.drawable.link_arrow, button.children.last().props["painter"])
        button.click()
        assertEquals(1, clicks)

        // Disabled, the button stays pressable but the click does nothing and the content dims.
        enabled.value = false
        composer.recompose()
        val dimmed = composer.root.children.single()
        dimmed.click()
        assertEquals(1, clicks)
        // Dimming is read from the first icon's tint, whose alpha is 0.38 once the button is
        // disabled.
        assertEquals(0.38f, (dimmed.children.first().props["tint"] as Color).alpha)
    }

    @Test
    fun payWithLinkTextHasInlineIconSpacerAndArrow() {
        val composer = ComposerImpl()
        composer.setContent { _: ComposerImpl, _: Int ->
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                // PayWithLinkText is a RowScope extension, so it has to be called with a RowScope
                // receiver.
                with(RowScope) { PayWithLinkText() }
            }
        }
        val text = composer.root.children.single()
        // Inline content shows up as bracketed placeholders in the flattened text, which marks
        // where the logo, spacer and arrow sit after "Pay with ".
        assertEquals("Pay with [icon][spacer][arrow]", text.text)
        assertEquals(listOf("icon", "spacer", "icon"), text.children.map { it.kind })
        assertEquals(R.drawable.link_logo, text.children.first().props["painter"])
    }
}
