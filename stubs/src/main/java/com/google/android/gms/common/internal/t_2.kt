// Stand-in for Play services' result converter (obfuscated name).
package com.google.android.gms.common.internal

interface t_2 {
    fun b(result: com.google.android.gms.common.api.s_2?): Any?
}
