// Stand-in for Compose's obfuscated font names: the resolver (i_2), its Android form (k_2) and the font weight (u_2).
package O0

import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

interface i_2

open class k_2 : i_2 {
    /** The platform typeface for the family, weight and style (1 is italic); synthesis is left to the platform. */
    fun b(family: Any?, weight: u_2, style: Int, synthesis: Int): State<Any?> =
        mutableStateOf(Typeface.create(family as? Typeface ?: Typeface.DEFAULT, weight.a, style == 1))
}

class u_2(@JvmField val a: Int) {
    companion object {
        /** Normal (400). */
        @JvmField
        val B = u_2(400)
    }
}

/** A font style or synthesis value (a). */
class FontStyleValue(@JvmField val a: Int)
