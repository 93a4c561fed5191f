// Stand-in for the payment SDK's address screen view model: the state the form shows.
package screens

class AddressScreenModel(@JvmField val uiState: Any?)
