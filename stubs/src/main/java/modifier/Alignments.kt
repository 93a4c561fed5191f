// Stand-in for Compose's default Row and Column alignments and the empty Modifier under its INSTANCE name.
package modifier

object Alignments {
    @JvmField val rowAlignment: Any = "Top"
    @JvmField val columnAlignment: Any = "Start"
}

object BaseModifier {
    @JvmField val INSTANCE: UiModifier = ui.EmptyModifier
}
