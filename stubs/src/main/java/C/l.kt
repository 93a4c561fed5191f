// Stand-in for Compose's mutable interaction source.
package C

class l
