// Stand-in for a form field's style, updated by style events.
package fields

import styles.StyleEvent

class FieldStyle {
    @JvmField val events = ArrayList<StyleEvent>()

    fun update(event: StyleEvent) {
        events.add(event)
    }
}
