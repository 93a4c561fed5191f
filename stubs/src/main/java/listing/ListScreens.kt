// Stand-in for a list screen composable: records a node with its arguments.
package listing

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.compose.lambdas2.ComposableLambdaImpl
import arrangement.HorizontalAlignment
import app.layout.VerticalArrangement
import lists.ListState

object ListScreens {
    @JvmStatic
    fun ListContent(
        state: ListState, content: Function1<Any?, Unit>, arrangement: VerticalArrangement, alignment: HorizontalAlignment,
        header: ComposableLambdaImpl, composer: Composer, changed: Int,
    ) {
        composer.emit("ListContent", { it.props["args"] = listOf(state, content, arrangement, alignment, header) }, null)
    }
}
