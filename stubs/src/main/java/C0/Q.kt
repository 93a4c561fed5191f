// Stand-in for Compose's test-tag modifier (obfuscated name).
package C0

import ui.UiModifier

object Q {
    @JvmStatic
    fun z(modifier: UiModifier, tag: String): UiModifier = platform.TestTags.testTag(modifier, tag)
}
