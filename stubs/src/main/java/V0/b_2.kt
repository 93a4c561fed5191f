// Stand-in for Compose's Density (obfuscated name).
package V0

interface b_2
