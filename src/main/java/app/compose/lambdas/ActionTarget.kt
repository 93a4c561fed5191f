package app.compose.lambdas

/** Something a bound action reference reaches: onAction runs its action. */
fun interface ActionTarget {
    fun onAction()
}
