// Stand-in for an obfuscated SDK marker interface.
package O0

interface y_2
