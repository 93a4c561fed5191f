/*
 * Renders ItemComponents' item editor and badged item under Robolectric with a LocalContext
 * provider, then walks the node tree. In the removable case, clicking Remove only changes state:
 * the confirmation dialog appears after a recomposition. Confirming then runs onRemove with the
 * entry and hides the dialog on the next recomposition. The editable case checks the Edit action
 * and the dimming of a disabled tile.
 */
package app.ui.widgets2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.paymentsheet.compose.ActionLambda
import app.paymentsheet.compose.EditState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemComponentsTest {
    private fun compose(block: () -> Unit) = Composer().apply {
        setContent { c: Composer, _: Int ->
            c.startProviders(arrayOf(LocalContext provides RuntimeEnvironment.getApplication()))
            block()
            c.endProviders()
        }
    }

    @Test
    fun removableTileAsksBeforeRemoving() {
        val removed = ArrayList<Any?>()
        var selected = 0
        val composer = compose {
            ItemComponents.itemEditor(
                100.dp, true, EditState.Removable, true, 2, Modifier, title = "Visa 4242", hint = "Remove card?",
                description = "Visa ending 4242", onRemove = ActionLambda({ removed.add(it) }, EntryItem("pm_1"), 0),
                removeLabel = "Remove", editLabel = "Edit", onItemSelectedListener = { selected++ }
            )
        }
        val tree = composer.root
        assertEquals("badgedBox[badge[image(\"Remove\"), box[icon]], column[card[tile(\"Visa 4242\")], label(\"Visa 4242\")]]", tree.children.single().toString())
        // An enabled tile is drawn at full alpha.
        assertEquals(1f, (tree.children.single().props["modifier"] as ui.UiModifier).find("alpha"))
        tree.find("Visa 4242")!!.click()
        assertEquals(1, selected)
        tree.find("Remove")!!.click()
        // The click only changes state, so recompose is needed before the dialog exists.
        composer.recompose()
        val dialog = composer.root.findKind("dialog").single()
        assertEquals("Remove card?", dialog.text)
        // The dialog's first child confirms, which passes the entry's id to onRemove.
        dialog.children.first().click()
        assertEquals(listOf("pm_1"), removed)
        composer.recompose()
        assertEquals(emptyList<Any>(), composer.root.findKind("dialog"))
    }

    @Test
    fun editableTileOffersEditAndIsDimmedWhenDisabled() {
        var edited = 0
        val composer = compose {
            ItemComponents.itemEditor(
                80.dp, false, EditState.Editable, false, 0, Modifier, title = "Bank", description = "Bank account",
                onEdit = ActionLambda({ edited++ }, EntryItem(null), 0), editLabel = "Edit", onItemSelectedListener = {}
            )
        }
        val box = composer.root.children.single()
        // A disabled tile is dimmed to 0.6 alpha.
        assertEquals(0.6f, (box.props["modifier"] as ui.UiModifier).find("alpha"))
        composer.root.find("Edit")!!.click()
        assertEquals(1, edited)
        // No selection mark and no dialog for an item that is not selected and not removable.
        assertEquals(emptyList<Any>(), composer.root.findKind("icon"))
        assertNull(composer.root.findKind("dialog").firstOrNull())
    }

    @Test
    fun selectableCardTile() {
        val card = compose { ItemComponents.badgedItem(true, false, 3, null, "Card", {}) }.root.children.single()
        assertEquals(true, card.props["selected"])
        val tile = card.children.single()
        // With the second flag false the inner tile is disabled, and the badge count 3 is
        // forwarded to it.
        assertEquals(false, tile.enabled)
        assertEquals(3, tile.props["badgeCount"])
    }
}
