// Stand-in for Compose's Row and Column: arrangements, measure policies and content scopes.
package arrange

import measure.LayoutPolicy
import runtime.ComposerImpl

/**
 * Defaults are plain strings here, unlike Compose's Arrangement objects, which place the children.
 */
object Arrangements {
    @JvmField val rowDefault: Any = "Start"
    @JvmField val columnDefault: Any = "Top"
}

object RowPolicies {
    @JvmStatic
    fun policy(arrangement: Any, alignment: Any, composer: ComposerImpl): LayoutPolicy = LayoutPolicy("Row", arrangement, alignment)
}

object ColumnPolicies {
    @JvmStatic
    fun policy(arrangement: Any, alignment: Any, composer: ComposerImpl): LayoutPolicy = LayoutPolicy("Column", arrangement, alignment)
}

class RowContentScope private constructor() {
    companion object {
        @JvmField val INSTANCE = RowContentScope()
    }
}

class ColumnContentScope private constructor() {
    companion object {
        @JvmField val INSTANCE = ColumnContentScope()
    }
}
