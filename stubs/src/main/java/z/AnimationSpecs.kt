// Stand-in for Compose's obfuscated animation names: the size-animation spec (W_2), the transition scope (e0_2), a spec (l0_2).
package z

class W_2

class e0_2

class l0_2
