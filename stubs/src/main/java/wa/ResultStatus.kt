// Stand-in for an obfuscated payment-SDK result status that fb.Session carries.
package wa

import android.os.Parcel
import android.os.Parcelable

data class ResultStatus(val code: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(code)
    companion object CREATOR : Parcelable.Creator<ResultStatus> {
        override fun createFromParcel(parcel: Parcel) = ResultStatus(parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<ResultStatus>(size)
    }
}
