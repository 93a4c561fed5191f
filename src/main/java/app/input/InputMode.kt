package app.input

// Where the inline sign-up stands: the email is typed first, then the phone number or name
enum class InputMode { InputtingEmail, VerifyingEmail, InputtingPhoneOrName }
