/*
 * Drives a KeyEventHandler through both of its key entry points under Robolectric. With no
 * listeners set, both return false. Once listeners are assigned, each entry point calls only its
 * own listener and returns that listener's answer.
 */
package app.ui3

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyEventHandlerTest {
    @Test
    fun eachListenerHandlesItsKeys() {
        val node: KeyInputNode = KeyEventHandler()
        val enter = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)
        assertFalse(node.onKeyEvent(enter))
        assertFalse(node.onPreKeyEvent(enter))
        val seen = mutableListOf<String>()
        (node as KeyEventHandler).keyListener = { seen.add("key ${nativeKeyEvent.keyCode}"); nativeKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER }
        // node and the cast reference are the same handler, so both listeners land on one object.
        node.preKeyListener = { seen.add("pre ${nativeKeyEvent.keyCode}"); false }
        assertTrue(node.onKeyEvent(enter))
        assertFalse(node.onKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_TAB)))
        assertFalse(node.onPreKeyEvent(enter))
        // 66 and 61 are the platform key codes for ENTER and TAB, recorded in call order: two key
        // calls, then one pre-key call.
        assertEquals(listOf("key 66", "key 61", "pre 66"), seen)
    }
}
