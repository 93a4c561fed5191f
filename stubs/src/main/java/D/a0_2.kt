// Stand-in for Compose's obfuscated row scope: the one RowScope.
package D

typealias a0_2 = androidx.compose.foundation.layout.RowScope
