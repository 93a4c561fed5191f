// Stand-in for Compose's press-cancel interaction.
package C

data class PressCancel(val press: n_2)
