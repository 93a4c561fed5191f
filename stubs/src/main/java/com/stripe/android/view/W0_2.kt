// Stand-in for the payment SDK's swipe-to-delete callback of the payment-methods list.
package com.stripe.android.view

import dordevik.parcel.SwipeTouchCallback

open class W0_2 : SwipeTouchCallback()
