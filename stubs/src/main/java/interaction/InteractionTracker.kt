// Stand-in name for Compose's MutableInteractionSource: the one interaction source, C.l.
package interaction

typealias InteractionTracker = C.l
