// Stand-in for Compose's obfuscated pager and list info: the current page (b) and a state that may be settled (a) at an item (e).
package G

class A_2(private val page: Float) {
    fun b(): Float = page
}

class M_2(private val settled: Boolean, private val item: Int) {
    fun a(): Boolean = settled
    fun e(): Int = item
}
