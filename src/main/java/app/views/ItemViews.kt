/*
 * Two clickable composables, each opening a restart group, emitting one node and registering a
 * ComposableLambda scope. CallbackView's node sends the string "shown" to onEvent on click.
 * BulletItemView's node shows the bullet's title and hands the bullet itself to onItem.
 */
package app.views

import androidx.compose.runtime.Composer
import app.bullet.BulletItem
import app.dispatch.ComposableLambda
import ui.UiModifier

object CallbackView {
    /** A row that reports "shown" to [onEvent] when pressed. */
    @JvmStatic
    fun render(modifier: UiModifier, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1234911041)
        @Suppress("UNCHECKED_CAST")
        c.emit("Callback", { it.onClick = { (onEvent as Function1<Any?, Any?>).invoke("shown") } }, null)
        // The scope lambda gets onEvent before modifier and a trailing 0; BulletItemView's gets
        // the item, onItem and 25.
        c.endRestartGroup()?.updateScope(ComposableLambda(onEvent, modifier, changed, 0))
    }
}

object BulletItemView {
    /** A bullet's title; pressing it hands the bullet to [onItem]. */
    @JvmStatic
    fun render(item: BulletItem, onItem: Function1<*, *>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-2068449712)
        // A bullet with no title, or a title whose text is null, leaves the node's text null.
        @Suppress("UNCHECKED_CAST")
        c.emit("Bullet", { it.text = item.title?.text; it.onClick = { (onItem as Function1<Any?, Any?>).invoke(item) } }, null)
        c.endRestartGroup()?.updateScope(ComposableLambda(item, onItem, changed, 25))
    }
}
