// Stand-in for Compose's obfuscated placement block: places the measured box at the origin (kind 6).
package D

class i_2(@JvmField val a: z0.PlacedBox, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {}
}
