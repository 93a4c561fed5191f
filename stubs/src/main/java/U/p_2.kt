// Stand-in for the obfuscated composer name: the one composer stand-in, runtime.ComposerImpl.
package U

typealias p_2 = runtime.ComposerImpl
