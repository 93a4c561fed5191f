// Stand-in name for Compose's inline layout helpers (key-hash update, materializer call, closing of a layout's groups): the composer stand-in's compose.ComposeHelpers.
package nodegroups

typealias NodeGroups = compose.ComposeHelpers
