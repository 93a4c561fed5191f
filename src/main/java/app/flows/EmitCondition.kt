package app.flows

// Decides whether a value is still passed on; the first false ends the flow.
fun interface EmitCondition {
    suspend fun test(value: Any?): Boolean
}
