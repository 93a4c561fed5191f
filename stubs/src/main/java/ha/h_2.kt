// Stand-in for obfuscated button labels: row contents that show one word.
package ha

import androidx.compose.runtime.Composer

object h_2 {
    @JvmField
    val a: (Any?, Composer, Int) -> Unit = { _, c, _ -> c.emit("text", { it.text = "OK" }, null) }

    @JvmField
    val b: (Any?, Composer, Int) -> Unit = { _, c, _ -> c.emit("text", { it.text = "Cancel" }, null) }
}
