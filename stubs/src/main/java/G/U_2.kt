// Stand-in for an obfuscated holder of a collection of targets.
package G

class U_2 {
    @JvmField
    val c = ArrayList<Any?>()
}
