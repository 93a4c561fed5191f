// Stand-in name for navigation's back-stack entry: the one stand-in, o3.l.
package navigation

typealias BackStackEntry = o3.l
