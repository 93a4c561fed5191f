/*
 * Alignment names held as plain strings, start and top-start.
 */
package app.ui

object Alignments {
    val start = "start"
    val topStart = "topStart"
}
