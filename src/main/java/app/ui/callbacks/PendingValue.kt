/*
 * Wraps a single value of any type, which may be null.
 */
package app.ui.callbacks

class PendingValue(val value: Any?)
