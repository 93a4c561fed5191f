// Stand-in for the bank-connection SDK's account: c is its id.
package com.stripe.android.financialconnections.model

class x_2(@JvmField val c: String) {
    /** The account's institution, if known. */
    @JvmField
    var x: Institution? = null
}

/** An institution: e is its icon. */
class Institution(@JvmField val e: Image?)

/** An image: a is its URL. */
class Image(@JvmField val a: String?)
