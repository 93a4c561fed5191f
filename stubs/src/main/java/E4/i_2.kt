// Stand-in for Compose's painterResource (loads the drawable from the composition's context) and the size conversion.
package E4

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object i_2 {
    @JvmStatic
    fun U(id: Int, composer: Composer): Drawable = composer.consume(LocalContext).getDrawable(id)!!

    /** A whole-pixel size (width and height packed as ints) as a size packed as floats. */
    @JvmStatic
    fun g0(size: Long): Long = h6.d_2.b((size shr 32).toInt().toFloat(), size.toInt().toFloat())

    @JvmStatic
    fun x(composer: Composer, modifier: ui.UiModifier) {
        composer.emit("spacer", { it.props["modifier"] = modifier }, null)
    }
}
