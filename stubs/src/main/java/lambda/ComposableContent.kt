// Stand-in for Compose's composable content lambda type.
package lambda

import androidx.compose.runtime.Composer

typealias ComposableContent = Function2<Composer, Int, Unit>
