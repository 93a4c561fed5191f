// Stand-in for the Compose material menu defaults: the vertical margin kept clear around a menu, in dp.
package N

object E0_2 {
    @JvmField
    val b: Float = 48f
}
