// Stand-in for a list popup window (AppCompat ListPopupWindow role).
package widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow

class DropdownPopup(context: Context, private val anchor: View) {
    /**
     * Empty FrameLayout content, unlike ListPopupWindow's adapter-backed list.
     */
    @JvmField
    val popup: PopupWindow = PopupWindow(context).apply { contentView = FrameLayout(context) }

    fun show() {
        if (!popup.isShowing) popup.showAsDropDown(anchor)
        popup.update()
    }

    fun dismiss() {
        popup.dismiss()
    }
}
