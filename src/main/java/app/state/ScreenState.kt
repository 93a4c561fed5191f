/*
 * Makes the contract's screen state usable under the app state package.
 */
package app.state

typealias ScreenState = contract.ScreenState
