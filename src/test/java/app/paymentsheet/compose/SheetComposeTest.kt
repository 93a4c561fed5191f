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
}
