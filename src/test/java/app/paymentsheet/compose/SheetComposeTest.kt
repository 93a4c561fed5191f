package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import painters.ResourcePainter

@RunWith(RobolectricTestRunner::class)
class SheetComposeTest {
    private fun compose(block: (Composer) -> Unit): LayoutNode = Composer().apply {
        setContent { c: Composer, _: Int ->
            c.startProviders(arrayOf(LocalContext provides RuntimeEnvironment.getApplication()))
            block(c)
            c.endProviders()
        }
    }.root

    @Test
    fun indicatorShowsIconSelectionMarkOrBullet() {
        val icon = compose { IndicatorContent(true, 0, 0.toByte())(it, 0) }.children.single()
        assertEquals("Selected", icon.text)
        assertEquals(ResourcePainter(2131165599), icon.props["image"])
        assertEquals("Not selected", compose { IndicatorContent(false, 0, 0.toByte())(it, 0) }.children.single().text)
        assertEquals(true, compose { IndicatorContent(7, true)(it, 0) }.children.single().props["selected"])
        assertEquals("\u25cf", compose { IndicatorContent(false, 2, 0.toByte())(it, 0) }.children.single().text)
        assertEquals("", compose { IndicatorContent(true, 2, 0.toByte())(it, 0) }.children.single().text)
    }

    @Test
    fun topBarHasNavigationButtonAndEditMenu() {
        val calls = ArrayList<String>()
        val sheet = SheetState(2131165599, 2131821101, true, false, true)
        val bar = compose { SheetTopBar.topBar(2f, 0, sheet, it, { calls.add("back") }, { calls.add("edit") }) }.children.single()
        val (navigation, edit) = bar.children
        assertEquals("Selected", navigation.children.single().text)
        navigation.click()
        edit.click()
        assertEquals(listOf("back", "edit"), calls)
        assertEquals("Edit", edit.text)

        val keyboard = Bc.a_2()
        val editing = sheet.copy(isEditing = true, isEnabled = false)
        val disabled = compose { NavigationButtonContent(editing, keyboard, { calls.add("back") }, 0, 0L)(it, 0) }.children.single()
        disabled.click()
        assertEquals(false, disabled.enabled)
        SheetAction(7, keyboard, { calls.add("back") }).invoke()
        assertEquals(false, keyboard.visible)
        assertEquals("Done", compose { TopAppBarContent(editing, 0L, {}, 0)(androidx.compose.foundation.layout.RowScope.Instance, it, 0) }.children.single().text)
        assertEquals(0, compose { TopAppBarContent(sheet.copy(showEditMenu = false), 0L, {}, 0)(androidx.compose.foundation.layout.RowScope.Instance, it, 0) }.children.size)
        assertEquals("progress", compose { SheetContentLambda(5L, ui.UiModifier, 0)(it, 0) }.children.single().kind)
        assertEquals("card", compose { SheetContentLambda(elements.SheetElement("card"), 5L, 0)(it, 0) }.children.single().text)
    }
}
