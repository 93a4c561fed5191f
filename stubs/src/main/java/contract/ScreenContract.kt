// Stand-in for a screen's state-machine contract: its states and the events its buttons and lists send.
package contract

import payments.wallet.WalletItem
import selection.SelectionValue

interface ScreenState

object LoadingState : ScreenState

class ContentState(@JvmField val message: String?, @JvmField val buttonLabel: String?, @JvmField val isProcessing: Boolean) : ScreenState

class MessageState(@JvmField val message: String) : ScreenState

object ParcelRef

object ValueException

object StringData

object RefUriBlobData

data class SelectionEvent(val value: SelectionValue)

data class WalletItemEvent(val item: WalletItem)

data class WalletItemAltEvent(val item: WalletItem)
