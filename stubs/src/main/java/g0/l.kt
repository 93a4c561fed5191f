// Stand-in for the Compose modifier: passed to composables, which record it on their node.
package g0

interface l
