// Stand-ins for the payment SDK's sheet arguments and results that ParcelableCreatorDispatcher builds (kinds 14 to 20).
package sheetresult

import android.os.Parcel
import android.os.Parcelable
import connections.ErrorInfo
import connections.StatusPatch
import dordevik.parcel.ParcelableCreatorDispatcher
import sheetconfig.DordeVikSessionHolder

data class SheetArgs(val sessionHolder: DordeVikSessionHolder) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = sessionHolder.writeToParcel(dest, flags)
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(14) as Parcelable.Creator<SheetArgs>
    }
}

data class SheetResult(val session: DordeVikSessionHolder) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = session.writeToParcel(dest, flags)
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(15) as Parcelable.Creator<SheetResult>
    }
}

data class SheetNavigation(val config: DordeVikSessionHolder) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = config.writeToParcel(dest, flags)
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(16) as Parcelable.Creator<SheetNavigation>
    }
}

object Empty : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    @JvmField val CREATOR = ParcelableCreatorDispatcher(17) as Parcelable.Creator<Empty>
}

data class TokenResult(val value: String, val errorInfo: ErrorInfo?, val state: Parcelable) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeInt(if (errorInfo == null) 0 else 1)
        errorInfo?.writeToParcel(dest, flags)
        dest.writeParcelable(state, flags)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(18) as Parcelable.Creator<TokenResult>
    }
}

data class ThrowableResult(val exception: Throwable) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(exception)
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(19) as Parcelable.Creator<ThrowableResult>
    }
}

data class SessionWithStatus(val config: DordeVikSessionHolder, val patch: StatusPatch) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        config.writeToParcel(dest, flags)
        patch.writeToParcel(dest, flags)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(20) as Parcelable.Creator<SessionWithStatus>
    }
}
