package app.ui.widgets2

import android.os.Parcelable

/** A result state that survives a parcel; Failed is one. */
abstract class ResultState : Parcelable
