// Stand-in for the bank-connection SDK's step-up verification state.
package com.stripe.android.financialconnections.features.linkstepupverification

data class LinkStepUpVerificationState(val payload: Any? = null)
