// Stand-in for navigation's obfuscated back-stack entry: its destination (navigator name in a).
package o3

class l(@JvmField val b: Destination)

class Destination(@JvmField val a: String)
