// Stand-in for Compose's interaction source.
package interaction

class InteractionHub
