// Stand-in for the social SDK's one-time check state (obfuscated name): [h] is set once the check was submitted.
package E4

class d_2 {
    companion object {
        @JvmField val a: Class<*> = d_2::class.java
        @JvmField var h = false
    }
}
