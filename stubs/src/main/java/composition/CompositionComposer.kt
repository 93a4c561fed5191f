// Stand-in name for the Compose composer: the one composer stand-in, runtime.ComposerImpl.
package composition

typealias CompositionComposer = runtime.ComposerImpl
