// Stand-in for an obfuscated focus requester: a requests focus.
package k0

class o_2 {
    @JvmField
    var requests = 0

    fun a() {
        requests++
    }
}
