// Stand-in for AndroidX Navigation's back-stack entry factory.
package entries

import android.content.Context
import android.os.Bundle
import navigation.BackStackEntry
import navigation.Destination

/**
 * Drops lifecycleState and viewModel, which AndroidX's NavBackStackEntry keeps.
 */
object EntryFactory {
    @JvmStatic
    fun create(context: Context, destination: Destination, arguments: Bundle?, lifecycleState: String, viewModel: Any?): BackStackEntry =
        BackStackEntry(destination).also { it.arguments = arguments }
}
