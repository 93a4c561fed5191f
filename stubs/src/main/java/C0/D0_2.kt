// Stand-in for Compose's obfuscated inspector info: a is "no inspector info".
package C0

object D0_2 {
    @JvmField
    val a: Any = "noInspectorInfo"
}
