// Stand-in for the obfuscated Compose empty modifier (Modifier companion).
package g0

object i_2 {
    @JvmField
    val a: l = ui.EmptyModifier
}
