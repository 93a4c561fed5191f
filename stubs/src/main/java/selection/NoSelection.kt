// Stand-ins for the payment SDK's selection models that the parcel creators build.
package selection

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreators

object NoSelection : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    @JvmField val CREATOR = ParcelableCreators(22) as Parcelable.Creator<NoSelection>
}
