// Stand-in for the payment SDK's activity-starter host (obfuscated name).
package com.stripe.android.view

class w_2(@JvmField val name: String)
