// Stand-in for the bank-connection navigation: destinations from a route and a pane, and the manager that goes to them.
package ya

data class Destination(val route: Any?, val pane: Any?)

object t_2 {
    @JvmField
    val e = "next"
}

object l {
    @JvmField
    val e = "manual-entry"
}

object v_2 {
    @JvmStatic
    fun c(route: Any?, pane: Any?): Destination = Destination(route, pane)

    /** The destination's content: a node named after the entry's route. */
    @JvmStatic
    fun a(entry: o3.l, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.emit("destination", { it.text = entry.b.a }, null)
    }
}

class NavigationManager {
    @JvmField
    val destinations = ArrayList<Destination>()
}

object A_2 {
    @JvmStatic
    fun c(manager: NavigationManager, destination: Destination, defaults: Int) {
        manager.destinations.add(destination)
    }
}
