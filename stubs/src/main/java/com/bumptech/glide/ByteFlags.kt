// Stand-in for an obfuscated helper that turns a tri-state byte flag into a Boolean.
package com.bumptech.glide

object ByteFlags {
    /** -1 means not set. */
    @JvmStatic
    fun toBoolean(value: Byte): Boolean? = when (value.toInt()) {
        -1 -> null
        0 -> false
        else -> true
    }
}
