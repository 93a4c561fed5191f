package app.channels

/** Collects the events posted to it. */
class EventSink {
    val posted = ArrayList<Any?>()

    fun post(event: Any?) {
        posted.add(event)
    }
}
