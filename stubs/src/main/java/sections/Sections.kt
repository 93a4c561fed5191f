// Stand-in for the payment SDK's section: a "section" node around its content, marked when the form was attempted.
package sections

import androidx.compose.runtime.Composer
import lambdas.ComposableLambda

object Sections {
    @JvmStatic
    fun section(attempted: Boolean, content: ComposableLambda, composer: Composer, changed: Int) {
        composer.emit("section", { it.props["attempted"] = attempted }) { content(composer, 0) }
    }
}
