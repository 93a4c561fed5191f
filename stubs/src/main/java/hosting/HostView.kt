// Stand-in names for the compose host view and its attach-state listener.
package hosting

typealias HostView = android.view.View

typealias AttachListener = android.view.View.OnAttachStateChangeListener
