// Stand-ins for the payment SDK's result models that the parcel creators build.
package results

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreators
import link.LinkAccount

data class RoleInfo(val id: String?, val role: String?, val title: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(role)
        dest.writeString(title)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreators(23) as Parcelable.Creator<RoleInfo>
    }
}

object Canceled : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    @JvmField val CREATOR = ParcelableCreators(24) as Parcelable.Creator<Canceled>
}

data class Completed(val account: LinkAccount) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = account.writeToParcel(dest, flags)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(25) as Parcelable.Creator<Completed>
    }
}

data class Failed(val cause: Throwable) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(cause)
    companion object {
        @JvmField val CREATOR = ParcelableCreators(26) as Parcelable.Creator<Failed>
    }
}
