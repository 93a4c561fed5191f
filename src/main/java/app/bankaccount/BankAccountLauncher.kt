package app.bankaccount

import app.paymentsheet.compose.ResultHandler
import app.wrappers.LauncherWrapper

/** Hands a bank-account collection result to [handler]. */
class SheetResultCallback(val handler: ResultHandler) {
    fun onResult(result: Any?) = handler.onResult(result)
}

/** Starts bank-account collection through the registered launcher. */
class BankAccountLauncher(val launcher: LauncherWrapper) {
    fun present(input: Any?) = launcher.launch(input)
}
