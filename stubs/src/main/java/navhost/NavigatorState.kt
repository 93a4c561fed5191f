// Stand-in name for a navigator whose state marks entries complete: the one stand-in, p3.h_2.
package navhost

typealias NavigatorState = p3.h_2
