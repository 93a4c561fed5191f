// Stand-in for the Link theme's colours, read through a composition local.
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

class LinkColors(val contentColor: Color, val dividerColor: Color)

val LocalLinkColors = staticCompositionLocalOf { LinkColors(Color.White, Color(0.6f, 0.6f, 0.6f)) }

@Composable
fun linkColors(): LinkColors = LocalLinkColors.current
