// Stand-in for Compose's indication under another name: the one stand-in, A.h0_2.
package R

typealias e_2 = A.h0_2
