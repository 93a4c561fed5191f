// Stand-in for the loaded screen's content composable.
package content

import androidx.compose.runtime.Composer
import states.LoadActions

object ContentComposables {
    @JvmStatic
    fun loadedContent(data: Any?, actions: LoadActions, composer: Composer, changed: Int) {
        composer.emit("Content", { it.text = data.toString(); it.onClick = { actions.onAction("continue") } }, null)
    }
}
