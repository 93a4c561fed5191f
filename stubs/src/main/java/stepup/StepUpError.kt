// Stand-in for the bank-connection SDK's step-up verification error.
package stepup

class StepUpError(message: String) : Exception(message)
