// Stand-in for the bank-connection partner-auth state.
package com.stripe.android.financialconnections.features.partnerauth

class SharedPartnerAuthState(@JvmField val activeAuthSession: String?)
