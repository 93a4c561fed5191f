// Stand-in for Firebase's deferred handler chaining (obfuscated name): the first handler, then the second, receive the provider.
package B7

object u_2 {
    @JvmStatic
    fun b(first: a8.a_2, second: a8.a_2, provider: a8.b_2) {
        first.e(provider)
        second.e(provider)
    }
}
