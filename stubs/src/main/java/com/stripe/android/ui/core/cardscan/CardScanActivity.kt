// Stand-in for the card-scan activity.
package com.stripe.android.ui.core.cardscan

import android.app.Activity

class CardScanActivity : Activity()
