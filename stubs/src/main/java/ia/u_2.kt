// Stand-in for the consent pane's obfuscated accept step.
package ia

import com.stripe.android.financialconnections.features.PaneStep
import com.stripe.android.financialconnections.features.consent.ConsentViewModel

class u_2(vm: ConsentViewModel, continuation: Any?) : PaneStep(vm.calls, "acceptConsent")
