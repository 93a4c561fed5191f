package mavericks.state

/** What a Mavericks view-model lookup gives. */
typealias ViewModelProvider = MavericksViewModel<*>
