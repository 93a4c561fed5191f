/*
 * Immutable holder of an optional title, content text and image reference.
 */
package app.bullet

import app.content.BulletText
import app.content.ImageRef

data class BulletUI(
    val title: BulletText?,
    val content: BulletText?,
    val imageResource: ImageRef?,
)
