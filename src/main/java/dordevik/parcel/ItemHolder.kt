package dordevik.parcel

import android.view.View

// A list row and the view it shows
abstract class ItemHolder(val itemView: View) {
    // The adapter position the row is bound to, -1 while unbound
    var position: Int = -1

    fun b(): Int = position
}
