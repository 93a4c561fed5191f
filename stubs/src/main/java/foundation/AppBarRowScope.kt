// Stand-in for the Compose app-bar actions row scope.
package foundation

object AppBarRowScope
