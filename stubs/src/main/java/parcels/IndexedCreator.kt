// Stand-in for the payment SDK's shared parcel creator: index 10 reads back the merchant args' one string.
package parcels

import android.os.Parcel
import android.os.Parcelable
import app.paymentsheet.compose.MerchantArgs

class IndexedCreator(@JvmField val index: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = MerchantArgs(parcel.readString()!!)

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls<MerchantArgs>(size) as Array<Any?>
}
