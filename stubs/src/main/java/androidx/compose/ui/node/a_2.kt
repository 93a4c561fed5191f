// Stand-in for the obfuscated name of Compose's layout node: the one LayoutNode stand-in.
package androidx.compose.ui.node

typealias a_2 = LayoutNode
