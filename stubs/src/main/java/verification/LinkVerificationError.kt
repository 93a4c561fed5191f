// Stand-in for the bank-connection SDK's link verification error.
package verification

class LinkVerificationError(message: String) : Exception(message)
