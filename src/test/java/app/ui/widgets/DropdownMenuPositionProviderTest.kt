package app.ui.widgets

import org.junit.Assert.assertEquals
import org.junit.Test

class DropdownMenuPositionProviderTest {
    private val window = (1000L shl 32) or 2000L
    private val popup = (200L shl 32) or 300L
    private val seen = mutableListOf<V0.j_2>()
    private val provider = DropdownMenuPositionProvider(0L, V0.b_2(1f), { _, bounds -> seen.add(bounds) })

    @Test
    fun placedBelowAnchorWhenItFits() {
        assertEquals(D4.d_2.f(600, 560), provider.a(V0.j_2(600, 500, 900, 560), window, V0.l.Ltr, popup))
        assertEquals(V0.j_2(600, 560, 800, 860), seen.last())
        // Right to left aligns the popup's end with the anchor's end.
        assertEquals(D4.d_2.f(700, 560), provider.a(V0.j_2(600, 500, 900, 560), window, V0.l.Rtl, popup))
    }

    @Test
    fun placedAboveAnchorNearWindowBottom() {
        assertEquals(D4.d_2.f(100, 1500), provider.a(V0.j_2(100, 1800, 300, 1860), window, V0.l.Ltr, popup))
    }

    @Test
    fun keptInsideWindowAtItsEdge() {
        // Neither anchor edge fits a popup wider than the space left; the window's end edge is used.
        assertEquals(D4.d_2.f(800, 560), provider.a(V0.j_2(900, 500, 1100, 560), window, V0.l.Ltr, popup))
    }
}
