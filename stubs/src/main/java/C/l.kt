// Stand-in for Compose's mutable interaction source: keeps the interactions emitted into it.
package C

class l {
    val interactions = ArrayList<Any>()

    fun b(interaction: Any) {
        interactions.add(interaction)
    }
}
