// Stand-in for the play-services maps provider interface, held over a binder.
package com.google.android.gms.internal.maps

import android.os.IBinder
import android.os.IInterface

data class zzay(private val binder: IBinder) : IInterface {
    override fun asBinder(): IBinder = binder

    companion object {
        @JvmStatic
        fun zzc(binder: IBinder?): zzay? = binder?.let { zzay(it) }
    }
}
