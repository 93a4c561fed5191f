// Stand-in for the payment SDK's view holder of a deletable saved payment method.
package com.stripe.android.view

import android.view.View
import dordevik.parcel.ItemHolder

open class k1_2(itemView: View) : ItemHolder(itemView)
