// Stand-in for the payment SDK's billing-details collection modes.
package billing

enum class CollectionMode { Automatic, Never, Always }

enum class AddressCollectionMode { Automatic, Never, Full }
