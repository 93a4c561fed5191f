// Stand-in for the payment SDK's selectable views: a view whose state keeps the selected index, and a holder of the selected position.
package com.stripe.android.view

class IndexedView {
    class State {
        var selectedIndex: Int = -1
    }

    private val state = State()

    companion object {
        fun stateOf(view: IndexedView): State = view.state
    }
}

class SelectionHolder {
    var selectedPosition: Int = -1
}
