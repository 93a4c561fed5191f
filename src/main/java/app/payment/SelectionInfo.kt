package app.payment

// The entry the user picked before signing up, shown under the header
data class SelectionInfo(val label: String)
