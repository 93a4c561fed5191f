package payments.wallet

/** A next action read from an intent: the parser kind that read it and the payload's values. */
data class NextActionRecord(val kind: Int, val values: Map<String, Any?>)
