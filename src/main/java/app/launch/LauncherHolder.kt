package app.launch

import com.stripe.android.payments.bankaccount.ui.CollectBankAccountLauncher

/** Holds the registered activity-result launcher. */
class LauncherHolder(val launcher: CollectBankAccountLauncher)
