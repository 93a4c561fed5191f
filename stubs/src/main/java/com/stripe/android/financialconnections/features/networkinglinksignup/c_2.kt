// Stand-in for the bank-connection SDK's networking sign-up body (obfuscated name): records a "signup" node with the email and phone.
package com.stripe.android.financialconnections.features.networkinglinksignup

import androidx.compose.runtime.Composer
import layouts.SectionLayout
import linktext.ClickHandler
import linktext.ContentState

object c_2 {
    @JvmStatic
    fun e(email: String, phone: String, state: ContentState, onClickableTextClick: ClickHandler, enabled: Boolean, layout: SectionLayout, composer: Composer, changed: Int) {
        composer.emit("signup", { it.text = layout.title; it.enabled = enabled; it.props["email"] = email; it.props["phone"] = phone }, null)
    }
}
