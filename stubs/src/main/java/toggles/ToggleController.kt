// Stand-in name for the payment SDK's checkbox controller: the one stand-in, CheckedController.
package toggles

typealias ToggleController = CheckedController
