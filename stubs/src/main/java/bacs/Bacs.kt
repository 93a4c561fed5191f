// Stand-in for the payment SDK's BACS mandate view model and its back-press action.
package bacs

class BackPressedAction private constructor() {
    companion object {
        @JvmField val instance = BackPressedAction()
    }
}

class BacsViewModel {
    @JvmField val actions = ArrayList<Any>()

    fun handle(action: Any) {
        actions.add(action)
    }
}
