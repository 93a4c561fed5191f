// Stand-in for an obfuscated SDK marker interface.
package J

interface b_2
