// Stand-in for the Compose font-family resolver: generation counts font reloads, so resolved fonts can go stale.
package nodes

class FontFamilyResolver {
    var generation: Int = 0
}
