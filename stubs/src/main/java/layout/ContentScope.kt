// Stand-in name for the row scope the Link text is composed in.
package layout

typealias ContentScope = androidx.compose.foundation.layout.RowScope
