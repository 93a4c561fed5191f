// Stand-in for Compose's BoxWithConstraintsScope: the content's view of the box's constraints.
package androidx.compose.foundation.layout

import app.geometry.ConstraintsFactory
import app.measure.SubcomposeScope

class BoxWithConstraintsScopeImpl(val scope: SubcomposeScope, val constraints: Long) {
    val maxWidth: Int
        get() = ConstraintsFactory.maxWidth(constraints)

    val maxHeight: Int
        get() = ConstraintsFactory.maxHeight(constraints)
}
