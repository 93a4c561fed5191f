// Stand-in for Compose's circle shape.
package androidx.compose.foundation.shape

object CircleShape
