// Stand-in for a lazy list's state and item scope.
package lists

class ListState(@JvmField var firstVisibleItem: Int)

class ListScope
