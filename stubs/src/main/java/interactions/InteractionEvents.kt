// Stand-in name for Compose's MutableInteractionSource: the one interaction source, C.l.
package interactions

typealias InteractionEvents = C.l
