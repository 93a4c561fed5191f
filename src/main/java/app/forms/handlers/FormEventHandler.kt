/*
 * A single-method handler for form events, so a lambda can stand in for it.
 */
package app.forms.handlers

import app.forms.FormEvent

fun interface FormEventHandler {
    operator fun invoke(event: FormEvent)
}
