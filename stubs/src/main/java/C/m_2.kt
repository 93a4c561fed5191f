// Stand-in for Compose's press-release interaction.
package C

data class m_2(@JvmField val a: n_2)
