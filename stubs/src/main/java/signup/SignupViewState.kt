// Stand-in for the payment SDK's inline Link sign-up view state: whether Link is used, and the user's input once complete.
package signup

data class SignupViewState(val userInput: Ta.B_2?, val useLink: Boolean)
