// Stand-in for an obfuscated Compose helper that packs a width and height into a Size value.
package com.bumptech.glide

object d_2 {
    @JvmStatic
    fun b(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
