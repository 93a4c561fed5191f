// Stand-in for Play services' argument checks.
package com.google.android.gms.common.internal

object Preconditions {
    @JvmStatic
    fun checkNotEmpty(value: String?): String = checkNotEmpty(value, "Given String is empty or null")

    @JvmStatic
    fun checkNotEmpty(value: String?, message: Any): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException(message.toString())
        return value
    }

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")
}
