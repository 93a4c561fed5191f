// Stand-in for Compose's painterResource: a painter naming its drawable resource.
package painters

import androidx.compose.runtime.Composer

data class ResourcePainter(val id: Int)

object PainterResources {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): ResourcePainter = ResourcePainter(id)
}
