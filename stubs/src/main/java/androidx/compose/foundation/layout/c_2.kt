// Stand-in for the Compose box scope.
package androidx.compose.foundation.layout

object c_2
