// Stand-in for Play Core's review dialog screen (a store service): it reports the flow done through result_receiver and closes.
package com.google.android.play.core.common

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver

class PlayCoreDialogWrapperActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        (intent.getParcelableExtra<ResultReceiver>("result_receiver"))?.send(RESULT_OK, null)
        finish()
    }
}
