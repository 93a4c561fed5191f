/*
 * A bullet's text as a value, equal when the texts are equal.
 */
package app.content

data class BulletText(val text: String)
