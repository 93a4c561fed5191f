// Stand-in for the consent pane's state and callbacks.
package consent

class ConsentState(@JvmField val title: String)

class ConsentCallbacks(@JvmField val onContinue: () -> Unit)
