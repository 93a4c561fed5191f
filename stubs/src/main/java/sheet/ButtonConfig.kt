// Stand-in for the payment SDK's button configuration: its label and whether it is enabled.
package sheet

class ButtonConfig(@JvmField val label: String, @JvmField val enabled: Boolean)
