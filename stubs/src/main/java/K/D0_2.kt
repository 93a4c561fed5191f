// Stand-in for Compose's obfuscated text-size cache: the inputs (a..e) and the packed size (f) measured from them.
package K

class D0_2 {
    @JvmField var a: V0.l? = null
    @JvmField var b: V0.b_2? = null
    @JvmField var c: O0.i_2? = null
    @JvmField var d: J0.y_2? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}
