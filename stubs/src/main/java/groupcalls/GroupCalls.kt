// Stand-in for Compose's closing of a layout's groups followed by the restart group.
package groupcalls

import nodegroups.NodeGroups
import runtime.ComposerImpl
import runtime.RecomposeScopeEntry

object GroupCalls {
    @JvmStatic
    fun endGroupsAndRestart(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): RecomposeScopeEntry? {
        NodeGroups.endGroups(composer, first, second, third, fourth)
        return composer.endRestartGroup()
    }
}
