package app.paymentsheet.compose

// What an item tile offers while the list is being edited
enum class EditState {
    None,
    Editable,
    Removable,
}
