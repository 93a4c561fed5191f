// Stand-in for the serialization library's obfuscated serialization exception.
package Gd

class h_2(message: String) : IllegalArgumentException(message)
