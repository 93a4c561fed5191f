// Stand-in for an obfuscated dismiss handler.
package e

class v_2 {
    @JvmField
    var dismissed = 0

    fun f() {
        dismissed++
    }
}
