// Stand-in for Compose's painter: the drawable resource it draws.
package androidx.compose.ui.graphics.painter

import android.graphics.drawable.Drawable

class Painter(val resId: Int, val drawable: Drawable?)
