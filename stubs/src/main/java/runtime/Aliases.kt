// Stand-in names the code casts the Compose composer to: all are the one ComposerImpl.
package runtime

typealias RuntimeComposer = ComposerImpl

typealias ChangedBits = ChangedFlags
