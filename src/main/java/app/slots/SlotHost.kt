package app.slots

import app.compose.lambdas2.ComposableLambdaImpl
import runtime.ComposerImpl

// Hosts content in a slot keyed by a value
open class SlotHost(val name: String) {
    fun Content(key: Any?, content: ComposableLambdaImpl, composer: ComposerImpl, changed: Int) {
        composer.emit("slot", { it.text = name; it.props["key"] = key }) { content.invoke(composer, 0) }
    }
}
