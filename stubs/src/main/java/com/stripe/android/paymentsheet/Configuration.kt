// Stand-in for the payment sheet's configuration (the primary button colour) and its view state (the button label).
package com.stripe.android.paymentsheet

import android.content.res.ColorStateList

class Configuration(@JvmField val primaryButtonColor: ColorStateList?)

class SheetViewState(@JvmField val label: String)
