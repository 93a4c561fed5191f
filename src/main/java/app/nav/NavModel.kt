/*
 * A route held as a data class, so equal routes compare equal.
 */
package app.nav

data class NavModel(val route: String)
