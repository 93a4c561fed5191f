package app.collections

import app.font.TypefaceResult

/** A chain of resolved typefaces, newest first. */
class ResultNode(val result: TypefaceResult, val next: ResultNode?) {
    val value: Any
        get() = result.value

    val typeface: Any
        get() = value
}
