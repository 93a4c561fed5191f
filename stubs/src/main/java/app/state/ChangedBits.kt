// Stand-in name for the Compose runtime's changed-flags update: the one runtime.ChangedFlags.
package app.state

typealias ChangedBits = runtime.ChangedFlags
