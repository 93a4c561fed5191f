// Stand-in for Compose's AwaitPointerEventScope: suspends until the next pointer event arrives.
package input

class SessionHolder(private val context: SessionContext) {
    suspend fun awaitEvent(pass: EventPass): SessionEvent = context.events.receive()
}
