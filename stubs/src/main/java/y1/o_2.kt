// Stand-in for an obfuscated SDK value type.
package y1

interface o_2
