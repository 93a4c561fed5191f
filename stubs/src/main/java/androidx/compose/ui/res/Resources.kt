// Stand-in for Compose's resource lookups through LocalContext.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

/**
 * Compose's painterResource gives a decoded vector or bitmap painter instead.
 */
@Composable
fun painterResource(id: Int): Painter = Painter(id, LocalContext.current.getDrawable(id))

@Composable
fun stringResource(id: Int): String = LocalContext.current.getString(id)
