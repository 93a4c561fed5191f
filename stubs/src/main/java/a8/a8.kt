// Stand-in for Firebase's deferred handler and provider (obfuscated names).
package a8

interface a_2 {
    fun e(provider: b_2)
}

fun interface b_2 {
    fun get(): Any?
}
