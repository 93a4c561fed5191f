package app.viewmodel

import androidx.lifecycle.ViewModel

/** A view model with no state of its own, for owners that only need a store entry. */
class HolderViewModel : ViewModel()
