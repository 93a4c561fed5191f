/*
 * Gives StateCollector a second name for forms, interchangeable with FieldCollector.
 */
package app.form

import app.binding.StateCollector

internal typealias FormCollector = StateCollector
