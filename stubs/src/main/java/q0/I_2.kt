// Stand-in for the Compose empty vector path.
package q0

object I_2 {
    @JvmField
    val a: List<String> = emptyList()
}
