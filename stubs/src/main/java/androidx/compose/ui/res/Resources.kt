// Stand-in for Compose's resource readers: they read from the composition's context.
package androidx.compose.ui.res

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import runtime.ComposerImpl

fun painterResource(id: Int): Painter = Painter(ComposerImpl.current!!.consume(LocalContext).getDrawable(id)!!)

fun stringResource(id: Int): String = ComposerImpl.current!!.consume(LocalContext).getString(id)
