// Stand-in for AndroidX Navigation: destinations, arguments, back-stack entries, a graph builder and a navigator.
package navigation

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class ArgumentType(@JvmField val name: String)

object ArgumentTypes {
    @JvmField val defaultType = ArgumentType("string")
}

class ArgumentSpec {
    @JvmField var type: Any? = null
}

class ArgumentBuilder {
    @JvmField val spec = ArgumentSpec()
}

class Argument(@JvmField val type: ArgumentType)

class NamedArgument(@JvmField val argument: Argument)

/** A destination: navigation's one destination stand-in, o3.Destination. */
typealias Destination = o3.Destination

/** A saved back-stack entry. */
class BackStackEntryState(@JvmField val id: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BackStackEntryState> {
            override fun createFromParcel(source: Parcel) = BackStackEntryState(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<BackStackEntryState>(size)
        }
    }
}

class GraphDestination(@JvmField val route: String, @JvmField val arguments: List<NamedArgument>, @JvmField val content: Any?)

class GraphBuilder {
    @JvmField val destinations = ArrayList<GraphDestination>()
}

class NavigationOptions {
    var enterAnim: Int = -1
    var exitAnim: Int = -1
}

class NavControllerInfo(@JvmField val context: Context, @JvmField val viewModel: Any?) {
    fun lifecycleState(): String = "CREATED"
}

class NavigatorState(@JvmField val controller: NavControllerInfo)

/** Resolves a destination by its name through [routes]: the destination it maps to, or null when unknown. */
class Navigator(private val state: NavigatorState, private val routes: Map<String, Destination>) {
    fun resolve(destination: Destination): Destination? = routes[destination.a]

    fun currentState(): NavigatorState = state
}
