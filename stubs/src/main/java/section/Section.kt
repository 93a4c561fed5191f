// Stand-in for the payment SDK's section: a "section" node titled from its state around its content.
package section

import androidx.compose.runtime.Composer
import composables.ComposableBlock

class SectionConfig(@JvmField val label: String?)

class SectionStyle(@JvmField val color: Long)

object Section {
    @JvmStatic
    fun render(config: SectionConfig, style: SectionStyle, state: SectionState, content: ComposableBlock, composer: Composer, changed: Int) {
        composer.emit("section", { it.text = state.title; it.props["label"] = config.label }) { content(composer, 0) }
    }
}
