package app.input

/** The list semantics' index-for-key lookup. */
typealias IndexLookup = callbacks.ItemProviderKey
