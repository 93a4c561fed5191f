package app.network

import android.os.Parcelable

/** A card's network eligibility, handed on through a parcel. */
interface Eligibility : Parcelable
