// Stand-in for an obfuscated SDK task interface.
package S7

interface B_2 {
    fun run()
}
