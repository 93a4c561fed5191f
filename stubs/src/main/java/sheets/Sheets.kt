// Stand-in for the payment SDK's sheet host: keeps the sheets it showed.
package sheets

class SheetParams(@JvmField val title: String)

class SheetHost {
    @JvmField val shown = ArrayList<SheetParams>()

    fun show(params: SheetParams) {
        shown.add(params)
    }
}
