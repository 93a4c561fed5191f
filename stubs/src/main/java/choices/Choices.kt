// Stand-ins for outside choice records that ParcelCreator2 builds (types 9 to 13).
package choices

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator2

data class TextChoice(val text: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(text)
    companion object {
        @JvmField val CREATOR = ParcelCreator2(9) as Parcelable.Creator<TextChoice>
    }
}

data class DetailedChoice(val title: String?, val subtitle: String?, val detail: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = listOf(title, subtitle, detail).forEach(dest::writeString)
    companion object {
        @JvmField val CREATOR = ParcelCreator2(10) as Parcelable.Creator<DetailedChoice>
    }
}

object EmptyChoice : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    @JvmField val CREATOR = ParcelCreator2(11) as Parcelable.Creator<EmptyChoice>
}

data class LabeledChoice(val label: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(label)
    companion object {
        @JvmField val CREATOR = ParcelCreator2(12) as Parcelable.Creator<LabeledChoice>
    }
}

object NoChoice : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    @JvmField val CREATOR = ParcelCreator2(13) as Parcelable.Creator<NoChoice>
}
