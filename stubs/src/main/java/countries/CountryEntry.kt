// Stand-in for the payment SDK's country entry.
package countries

class CountryEntry(val code: String, val name: String)
