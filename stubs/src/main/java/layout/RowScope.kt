// Stand-in name for Compose's row scope.
package layout

typealias RowScope = androidx.compose.foundation.layout.RowScope
