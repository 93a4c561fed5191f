// Stand-in for an obfuscated checkout identifier.
package ub

object d_2 {
    @JvmField
    val a = "SheetTopGooglePay"
}
