// Stand-in for the payment SDK's authentication web-view activity: its web view binding and closeAuth, which finishes it.
package com.stripe.android.view

import android.app.Activity
import android.webkit.WebView

open class PaymentAuthWebViewActivity : Activity() {
    class Binding(val webView: WebView)

    private val binding by lazy { Binding(WebView(this)) }

    fun viewBinding(): Binding = binding

    fun closeAuth() {
        finish()
    }
}
