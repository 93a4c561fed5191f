// Stand-in for Compose's layout scopes (RowScope, ColumnScope): the receiver of a layout's children.
package androidx.compose.foundation.layout

interface LayoutScope
