// Stand-in for the theme's styled content lambda: runs the content with the changed bits of slot [kind].
package content

import composable.ComposableBlock
import runtime.ComposerImpl

class StyledContentLambda(private val content: ComposableBlock, private val changed: Int, private val kind: Int) :
    Function2<ComposerImpl, Int, Unit> {
    override fun invoke(composer: ComposerImpl, flags: Int) {
        content.invoke(composer, changed shr (3 * (kind - 3)) and 0xe)
    }
}
