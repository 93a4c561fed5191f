package dordevik.parcel

import android.view.View

// A list row and the view it shows
abstract class ItemHolder(val itemView: View)
