// Stand-in for the Compose layout Placeable.
package metrics

abstract class Placeable
