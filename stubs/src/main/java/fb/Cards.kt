// Stand-ins for the obfuscated payment-SDK card and session records that SwitchingParcelCreator builds.
package fb

import android.os.Parcel
import android.os.Parcelable
import cb.TwoStringsData
import parcel.creators.SwitchingParcelCreator
import wa.ResultStatus
import Xa.IntentState

data class Result(val id: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)
    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel) = Result(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<Result>(size)
    }
}

data class CardDetails(
    val id: String?,
    val brand: String?,
    val names: TwoStringsData?,
    val last4: String?,
    val expiry: String?,
    val country: String?,
    val cvcLength: Int?,
    val funding: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(brand)
        dest.writeParcelable(names, flags)
        dest.writeString(last4)
        dest.writeString(expiry)
        dest.writeString(country)
        dest.writeInt(if (cvcLength == null) 0 else 1)
        if (cvcLength != null) dest.writeInt(cvcLength)
        dest.writeString(funding)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(2) as Parcelable.Creator<CardDetails>
    }
}

data class CardSummary(
    val id: String?,
    val brand: String?,
    val names: TwoStringsData?,
    val last4: String?,
    val expiry: String?,
    val country: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(brand)
        dest.writeParcelable(names, flags)
        dest.writeString(last4)
        dest.writeString(expiry)
        dest.writeString(country)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(3) as Parcelable.Creator<CardSummary>
    }
}

data class CardWithFlag(val id: String?, val brand: String?, val last4: String?, val names: TwoStringsData?, val flag: Boolean) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(brand)
        dest.writeString(last4)
        dest.writeParcelable(names, flags)
        dest.writeInt(if (flag) 1 else 0)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(4) as Parcelable.Creator<CardWithFlag>
    }
}

data class CardWithOptions(val id: String?, val brand: String?, val last4: String?, val names: TwoStringsData?, val flag: Boolean) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(brand)
        dest.writeString(last4)
        dest.writeParcelable(names, flags)
        dest.writeInt(if (flag) 1 else 0)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(5) as Parcelable.Creator<CardWithOptions>
    }
}

data class Success(val result: Result?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(result, flags)
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(6) as Parcelable.Creator<Success>
    }
}

data class Session(val intentState: IntentState?, val status: ResultStatus?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentState, flags)
        dest.writeParcelable(status, flags)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(7) as Parcelable.Creator<Session>
    }
}

object Idle : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    @JvmField val CREATOR = SwitchingParcelCreator(8) as Parcelable.Creator<Idle>
}

data class Wrapped(val session: Session) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = session.writeToParcel(dest, flags)
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(9) as Parcelable.Creator<Wrapped>
    }
}

data class Failure(val error: Throwable) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(error)
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(10) as Parcelable.Creator<Failure>
    }
}
