// Stand-in for the media player's listener-set events (obfuscated names): an event and an iteration-finished event.
package d2

interface i_2 {
    fun invoke(o: Any)
}

interface j_2 {
    fun a(o: Any, l: a2.l)
}
