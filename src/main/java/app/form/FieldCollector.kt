/*
 * Gives StateCollector a second name for form fields, as the same type.
 */
package app.form

import app.binding.StateCollector

internal typealias FieldCollector = StateCollector
