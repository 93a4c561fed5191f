// Stand-in for Compose's PaddingValues(start, top) factory with defaulted end and bottom.
package androidx.compose.foundation.layout

import app.arrangement.PaddingValues

object Paddings {
    @JvmStatic
    fun paddingValues(start: Float, top: Float, mask: Int): PaddingValues = PaddingValues(start, top, 0f, 0f)
}
