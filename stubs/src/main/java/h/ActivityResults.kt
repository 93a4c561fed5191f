// Stand-ins for the activity-result library's ActivityResult and IntentSenderRequest.
package h

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import parcel.creators.SwitchingParcelCreator

class ActivityResult(val resultCode: Int, val data: Intent?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(12) as Parcelable.Creator<ActivityResult>
    }
}

class IntentSenderRequest(val intentSender: IntentSender, val fillInIntent: Intent?, val flagsMask: Int, val flagsValues: Int) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }
    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(13) as Parcelable.Creator<IntentSenderRequest>
    }
}
