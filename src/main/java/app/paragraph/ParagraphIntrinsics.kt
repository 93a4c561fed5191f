package app.paragraph

import app.collections.ResultNode

/**
 * What a paragraph needs before layout: its font resolver, and the typefaces it resolved that may
 * still change.
 */
class ParagraphIntrinsics(val fontResolver: Any) {
    var resolvedTypefaces: ResultNode? = null

    var typefaceTracker: ResultNode?
        get() = resolvedTypefaces
        set(value) {
            resolvedTypefaces = value
        }
}
