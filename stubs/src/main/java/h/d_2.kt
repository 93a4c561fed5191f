// Stand-in for an obfuscated activity-result launcher: b unregisters it.
package h

class d_2 {
    @JvmField
    var registered = true

    fun b() {
        registered = false
    }
}
