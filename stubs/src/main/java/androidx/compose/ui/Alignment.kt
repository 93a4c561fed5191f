// Stand-in for Compose's alignments.
package androidx.compose.ui

object Alignment {
    val Center = "center"
}
