// Stand-in for the manual-entry-success pane's obfuscated complete step.
package na

import com.stripe.android.financialconnections.features.PaneStep
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessViewModel

class n_2(vm: ManualEntrySuccessViewModel, continuation: Any?) : PaneStep(vm.calls, "complete")
