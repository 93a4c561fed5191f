package app.paymentsheet.compose

/** Takes each event a screen sends, such as a button press. */
fun interface EventHandler {
    fun invoke(event: Any?)
}
