/*
 * Emits one Block node with the block's title, body and modifier, then hands the restart scope a
 * ComposableLambda holding the same block, modifier and changed bits.
 */
package app.blocks

import androidx.compose.runtime.Composer
import app.dispatch.ComposableLambda
import app.models.BlockModel
import ui.UiModifier

object BlockView {
    @JvmStatic
    fun render(block: BlockModel, modifier: UiModifier, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1224403812)
        c.emit("Block", { it.text = block.title; it.props["body"] = block.body; it.props["modifier"] = modifier }, null)
        c.endRestartGroup()?.updateScope(ComposableLambda(block, modifier, changed, 6))
    }
}
