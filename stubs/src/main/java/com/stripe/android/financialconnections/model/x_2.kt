// Stand-in for the bank-connection SDK's account: c is its id.
package com.stripe.android.financialconnections.model

class x_2(@JvmField val c: String)
