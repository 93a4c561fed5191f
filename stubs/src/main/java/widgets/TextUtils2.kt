// Stand-in for the navigation library's host: a "navHost" node named by the route, around its content.
package widgets

import androidx.compose.runtime.Composer
import drawing.Decoration
import navigation.NavHostState

object TextUtils2 {
    @JvmStatic
    fun render(state: NavHostState, decoration: Decoration, content: c0.o_2, composer: Composer, changed: Int) {
        composer.emit("navHost", { it.text = state.route; it.props["color"] = decoration.color }) { content(composer, 0) }
    }
}
