// Stand-in for an obfuscated node holding its layout coordinates.
package H

class g_2(@JvmField val D: z0.q_2?)
