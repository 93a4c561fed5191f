// Stand-in for the payment SDK's form arguments: whether to offer saving, and which billing details to collect.
package paymentforms

import billing.AddressCollectionMode
import billing.CollectionMode

class BillingConfig(
    @JvmField val name: CollectionMode,
    @JvmField val email: CollectionMode,
    @JvmField val phone: CollectionMode,
    @JvmField val address: AddressCollectionMode,
)

class AccountRef(@JvmField val showCheckbox: Boolean, @JvmField val billingConfig: BillingConfig)
