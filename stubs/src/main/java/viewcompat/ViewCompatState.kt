// Stand-in for the AndroidX view-compat state: the per-view map it keeps.
package viewcompat

import android.view.View
import java.util.WeakHashMap

object ViewCompatState {
    val viewMap: WeakHashMap<View, Any?> = WeakHashMap()
}
