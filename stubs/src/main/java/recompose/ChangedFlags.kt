// Stand-in name for the Compose runtime's changed-flags update.
package recompose

typealias ChangedFlags = runtime.ChangedFlags
