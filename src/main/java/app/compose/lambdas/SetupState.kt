package app.compose.lambdas

/** Where a setup stands once its intent's status is known. */
enum class SetupState { Success, Failed, Active }
