// Stand-in for AndroidX's fragment manager: fragments by container id, removed through a transaction unless state is saved.
package androidx.fragment.app

class FragmentManager {
    val fragments = HashMap<Int, Fragment>()
    var isStateSaved = false

    fun findFragmentById(id: Int): Fragment? = fragments[id]

    fun beginTransaction(): FragmentTransaction = FragmentTransaction(this)
}

class FragmentTransaction(private val manager: FragmentManager) {
    private val removed = ArrayList<Fragment>()

    fun remove(fragment: Fragment): FragmentTransaction = apply { removed.add(fragment) }

    fun commitNow() {
        check(!manager.isStateSaved) { "Can not perform this action after onSaveInstanceState" }
        manager.fragments.values.removeAll(removed.toSet())
    }
}
