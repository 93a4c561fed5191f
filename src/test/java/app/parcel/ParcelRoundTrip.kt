package app.parcel

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals

/** Writes [value] with its class name, then reads it back through that class's CREATOR. */
fun roundTrip(value: Parcelable): Any? {
    val parcel = Parcel.obtain()
    try {
        parcel.writeParcelable(value, 0)
        parcel.setDataPosition(0)
        return parcel.readParcelable<Parcelable>(value.javaClass.classLoader)
            .also { assertEquals("parcel fully read", parcel.dataSize(), parcel.dataPosition()) }
    } finally {
        parcel.recycle()
    }
}

/** Each value comes back equal, and its CREATOR's newArray makes arrays of its class. */
fun assertRoundTrips(vararg values: Parcelable) {
    for (value in values) {
        assertEquals(value, roundTrip(value))
        val creator = value.javaClass.getField("CREATOR").get(null) as Parcelable.Creator<*>
        assertEquals(value.javaClass, creator.newArray(2).javaClass.componentType)
    }
}
