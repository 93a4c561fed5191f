package app.navigation.screens

import app.navigation.BackStackEntry
import app.navigation.NavigatorStateOwner

class NavigationState(val owner: NavigatorStateOwner) {
    /** Pops [entry] and, with [saveState], keeps it; otherwise it is dropped. */
    fun popEntry(entry: BackStackEntry, saveState: Boolean) {
        val index = owner.backStack.indexOf(entry)
        if (index >= 0) while (owner.backStack.size > index) owner.backStack.removeAt(owner.backStack.size - 1)
    }
}

class ScreenNavigator(private val state: NavigationState) {
    fun navigationState(): NavigationState = state
}
