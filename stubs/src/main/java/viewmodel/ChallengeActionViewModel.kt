// Stand-in for the 3DS2 challenge view model: keeps the handler, timer, reporter and work context it is built with.
package viewmodel

import androidx.lifecycle.ViewModel
import challenge.ChallengeActionHandler
import challenge.TransactionTimer
import reporting.ErrorReporter
import work.WorkContext

class ChallengeActionViewModel(
    @JvmField val challengeActionHandler: ChallengeActionHandler,
    @JvmField val transactionTimer: TransactionTimer,
    @JvmField val errorReporter: ErrorReporter,
    @JvmField val workContext: WorkContext,
) : ViewModel()
