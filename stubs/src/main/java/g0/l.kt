// Stand-in for the obfuscated Compose modifier: the one modifier stand-in, ui.UiModifier.
package g0

typealias l = ui.UiModifier
