// Stand-in for the Compose layout direction under its text-layout name: the one stand-in, V0.l.
package units

typealias LayoutDirection = V0.l
