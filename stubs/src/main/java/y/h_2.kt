// Stand-in for Compose's animated-visibility scope (obfuscated name).
package y

object h_2
