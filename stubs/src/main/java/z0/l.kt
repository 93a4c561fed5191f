// Stand-in for Compose's content scale that fits the image inside its bounds.
package z0

class l
