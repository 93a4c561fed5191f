// Stand-in name for Compose's LayoutDirection: the one layout direction, V0.l.
package layoutunits

typealias Direction = V0.l
