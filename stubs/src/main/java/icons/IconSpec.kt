// Stand-in for the payment SDK's icon: its content-description resource and tint.
package icons

class IconSpec(@JvmField val descriptionRes: Int, @JvmField val colorFilter: Any?)
