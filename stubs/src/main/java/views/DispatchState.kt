// Stand-in for the touch dispatch state of a view interop: 2 when the view consumed the down event, 3 when not.
package views

class DispatchState {
    var dispatchMode: Int = 0
}
