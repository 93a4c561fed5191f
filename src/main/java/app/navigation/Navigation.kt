package app.navigation

/** One screen on the back stack. */
data class BackStackEntry(val route: String)

/** Owns the back stack and finishes entries on it. */
class NavigatorStateOwner {
    val backStack = ArrayList<BackStackEntry>()

    fun finishEntry(entry: BackStackEntry) {
        backStack.remove(entry)
    }
}
