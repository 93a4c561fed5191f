/*
 * Wraps a Throwable as a failed result that can cross a Parcel by serializing the error, so the
 * error type must be serializable; equality and hashing depend only on the error.
 */
package app.ui.widgets2

import android.os.Parcel
import android.os.Parcelable

/**
 * Failed result state holding the error that caused it.
 */
class Failed(
    val error: Throwable
) : ResultState() {

    companion object CREATOR : Parcelable.Creator<Failed> {


        override fun createFromParcel(parcel: Parcel): Failed {

            val throwable = parcel.readSerializable()
            // Reads back the single value written by writeToParcel; the cast throws if that entry
            // is not a Throwable.
            return Failed(error = throwable as Throwable)
        }

        override fun newArray(size: Int): Array<Failed?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {

        if (  this === other){
            return true
        }

        if (  other !is Failed){
            return false
        }
        if (  error != other.error){
            return false
        }

        return true
    }

    override fun hashCode(): Int {

       // Hashing the error alone keeps equal instances hashing alike, since equals compares only
       // error.
       return error.hashCode()
    }

    override fun toString(): String {
        return "Failed(error=$error)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable( this.error )
    }




}
