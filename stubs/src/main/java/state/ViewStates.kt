// Stand-ins for outside view saved states and records that ParcelCreator2 builds (types 1 to 7).
package state

import android.os.Parcel
import android.os.Parcelable
import android.view.AbsSavedState
import android.view.View
import app.parcel2.ParcelCreator2

/** A view's saved state with one int; the creator reads the int after the super state. */
class IntSavedState : View.BaseSavedState {
    var value = 0

    constructor(parcel: Parcel) : super(parcel)
    constructor(superState: Parcelable?) : super(superState ?: AbsSavedState.EMPTY_STATE)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(value)
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator2(1) as Parcelable.Creator<IntSavedState>
    }
}

data class BaseViewState(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelCreator2(2) as Parcelable.Creator<BaseViewState>
    }
}

data class ListViewState(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelCreator2(3) as Parcelable.Creator<ListViewState>
    }
}

data class PanelViewState(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelCreator2(4) as Parcelable.Creator<PanelViewState>
    }
}

data class PagerViewState(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelCreator2(5) as Parcelable.Creator<PagerViewState>
    }
}

/** The last three values are not parcelled; a read record has them empty. */
data class ViewRecord(
    val id: Int,
    val width: Int,
    val height: Int,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val url: String?,
    val view: Any?,
    val tag: Any?,
    val attached: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(width)
        dest.writeInt(height)
        listOf(title, subtitle, description, url).forEach(dest::writeString)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator2(6) as Parcelable.Creator<ViewRecord>
    }
}

data class GroupViewState(val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object {
        @JvmField val CREATOR = ParcelCreator2(7) as Parcelable.Creator<GroupViewState>
    }
}
