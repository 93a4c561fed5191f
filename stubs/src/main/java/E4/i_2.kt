// Stand-in for Compose's painterResource: loads the drawable from the composition's context.
package E4

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object i_2 {
    @JvmStatic
    fun U(id: Int, composer: Composer): Drawable = composer.consume(LocalContext).getDrawable(id)!!
}
