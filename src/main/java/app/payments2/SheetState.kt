package app.payments2

import selection.PaymentSelection

// The saved-methods sheet: its methods, the selection and the editing flags.
data class SheetState(
    val paymentMethods: List<*>,
    val selection: PaymentSelection?,
    val isEditing: Boolean = false,
    val isProcessing: Boolean = false,
    val canEdit: Boolean = false,
    val errorMessage: String? = null,
    val notice: String? = null,
) {
    companion object {
        /** Bit n + 1 of mask keeps the state's own value for the n-th value passed. */
        @JvmStatic
        fun copyWith(
            state: SheetState,
            paymentMethods: List<*>,
            selection: PaymentSelection?,
            isEditing: Boolean,
            isProcessing: Boolean,
            canEdit: Boolean,
            errorMessage: String?,
            notice: String?,
            mask: Int,
        ): SheetState = SheetState(
            if (mask and 2 != 0) state.paymentMethods else paymentMethods,
            if (mask and 4 != 0) state.selection else selection,
            if (mask and 8 != 0) state.isEditing else isEditing,
            if (mask and 16 != 0) state.isProcessing else isProcessing,
            if (mask and 32 != 0) state.canEdit else canEdit,
            if (mask and 64 != 0) state.errorMessage else errorMessage,
            if (mask and 128 != 0) state.notice else notice,
        )
    }
}
