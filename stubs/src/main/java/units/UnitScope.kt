// Stand-in for Compose's density scope that intrinsic measuring runs in.
package units

interface UnitScope
