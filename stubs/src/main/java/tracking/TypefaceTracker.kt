// Stand-in name for Compose's typeface-result tracking: the one chain of resolved typefaces, ResultNode.
package tracking

typealias TypefaceTracker = app.collections.ResultNode
