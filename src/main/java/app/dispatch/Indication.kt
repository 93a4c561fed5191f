package app.dispatch

import androidx.compose.runtime.ProvidableCompositionLocal

/** The visual press effect of a clickable. */
typealias ClickIndication = A.h0_2

object IndicationLocals {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<ClickIndication?> = A.k0_2.a
}
