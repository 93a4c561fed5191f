/*
 * Holds a switch's checked colour and the model of its checked value.
 */
package app.switches

class SwitchColors(val checkedColor: Long)

data class SwitchModel(val checked: Boolean)
