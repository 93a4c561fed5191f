// Stand-in for the 3DS2 SDK's label customization: text color, size and font name.
package customization

interface LabelCustomization

class LabelCustomizationImpl(@JvmField val textColor: String?, @JvmField val textFontSize: Int, @JvmField val textFontName: String?) : LabelCustomization
