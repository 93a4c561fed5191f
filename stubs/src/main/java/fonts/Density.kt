// Stand-in for the Compose text density: the one density stand-in, V0.b_2.
package fonts

typealias Density = V0.b_2
