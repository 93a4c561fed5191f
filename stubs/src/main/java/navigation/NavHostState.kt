// Stand-in for a navigation host's state: the current route, the dialog shown over it, and who listens to changes.
package navigation

class NavHostState(@JvmField var route: String) {
    @JvmField var dialog: String? = null
    @JvmField val listeners = ArrayList<() -> Unit>()

    fun showDialog(name: String?) {
        dialog = name
        listeners.forEach { it() }
    }
}
