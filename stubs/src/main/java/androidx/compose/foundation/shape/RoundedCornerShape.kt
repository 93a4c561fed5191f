// Stand-in for Compose's rounded-corner shape: the one graphics.OutlineShape stand-in.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp
import graphics.OutlineShape

fun RoundedCornerShape(size: Dp): OutlineShape = OutlineShape(size.value)
