// Stand-in for the media player's subtitle parser factory (obfuscated name): d cue behaviour, g create, i supports.
package c3

interface k_2 {
    fun d(format: a2.n_2): Int
    fun g(format: a2.n_2): m_2?
    fun i(format: a2.n_2): Boolean
}
