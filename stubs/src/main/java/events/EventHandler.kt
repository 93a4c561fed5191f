// Stand-in for a screen's event callback: takes each event the screen sends.
package events

fun interface EventHandler {
    fun invoke(event: Any?)
}
