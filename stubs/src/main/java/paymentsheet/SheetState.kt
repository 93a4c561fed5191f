// Stand-in for the payment SDK's sheet state: the primary button and the processing flag.
package paymentsheet

class PrimaryButtonState(val enabled: Boolean)

class ProcessingState(val active: Boolean)

class SheetState(val primaryButton: PrimaryButtonState, val processing: ProcessingState)
