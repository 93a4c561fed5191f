/*
 * Exercises the remembered composable lambda holder, the empty slot lambda and the persistent
 * composition local map against a test Composer that builds a node tree under composer.root. The
 * child helper acts as a restartable caller: it compares its lambda argument with the last one,
 * bypasses the body when nothing changed and registers itself to be re-entered. Tests write to
 * mutable state that the content read, call recompose and then count runs or read the surviving
 * nodes to see which scopes actually executed.
 */
package app.compose.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import app.compose.ComposeSlotLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import runtime.LocalValueHolder

class ComposableLambdasTest {

    /**
     * Emits one leaf node of kind "text"; the setter block copies value onto the node, so the
     * assertions read it back as node.text.
     */
    private fun text(c: Composer, value: String) = c.emit("text", { it.text = value }, null)

    // A restartable child that skips when its one argument is unchanged.
    private fun child(c: Composer, content: ComposableLambdaImpl, changed: Int) {
        c.startRestartGroup(11)
        // Worked example: with changed 0 and the same content instance, dirty is 2; with a new
        // instance it is 4.
        val dirty = changed or if (c.changed(content)) 4 else 2
        // 2 and 0xb is 2, so an unchanged argument bypasses the body while the composer is
        // skipping; 4 and 0xb is 0, so a changed argument always runs content.
        if ((dirty and 0xb) == 2 && c.skipping) c.skipToGroupEnd() else content(c, 0)
        // The restart passes changed or 1, so dirty becomes 3 or 5; neither masks to 2, so a
        // restarted child always runs its content instead of skipping.
        c.endRestartGroup()?.updateScope { next: Any?, _: Any? -> child(next as Composer, content, changed or 1) }
    }

    @Test
    fun rememberedLambdaRecomposesItsReadersWhenTheBlockChanges() {
        val label = mutableStateOf("first")
        var runs = 0
        val composer = Composer()
        composer.setContent { c: Composer, _: Int ->
            val shown = label.value
            // The holder is remembered under key 5, so recomposition passes child the same
            // instance (letting child skip) while the block capturing the new shown value is
            // swapped into it.
            val holder = ComposableLambdas.rememberComposableLambda(c, 5, { n: Any?, _: Any? -> runs++; text(n as Composer, shown) })
            child(c, holder, 0)
        }
        assertEquals("first", composer.root.children.single().text)
        // Taken after the first composition so that only the runs caused by recompose are counted.
        val before = runs
        label.value = "second"
        composer.recompose()
        // The child skipped; only the invalidated lambda scope ran the new block.
        assertEquals("second", composer.root.children.single().text)
        // Exactly one extra run shows the lambda scope ran once on its own while its caller stayed
        // skipped.
        assertEquals(before + 1, runs)
    }

    @Test
    fun restartLambdasReplayTheirSavedArguments() {
        val owner = ComposableLambdaImpl(
            { a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?, n: Any?, _: Any? ->
                text(n as Composer, listOf(a, b, c, d, e, f, g, h, i).joinToString())
            },
            true, 3,
        )
        val composer = Composer()
        composer.setContent { c: Composer, _: Int -> ForwardingLambda(owner, 1, 2, 3, 4, 5, 6, 7, 8, 9, 0).invoke(c, 0) }
        assertEquals("1, 2, 3, 4, 5, 6, 7, 8, 9", composer.root.children.single().text)
    }

    @Test
    fun emptySlotSkipsAndKeepsWhatWasRecorded() {
        // Reading tick.value inside the content subscribes it, so the write below invalidates the
        // content and recompose re-enters it.
        val tick = mutableStateOf(0)
        val composer = Composer()
        composer.setContent { c: Composer, _: Int ->
            tick.value
            c.startGroup(1)
            // The text is emitted only on the inserting pass; if it is still present after
            // recompose, the group kept what it recorded.
            if (c.inserting) text(c, "kept")
            // Changed is 0 while inserting and 2 afterwards, the value under which the test
            // expects the slot lambda to skip.
            ComposeSlotLambda.INSTANCE(c, if (c.inserting) 0 else 2)
            c.endGroup()
        }
        tick.value = 1
        composer.recompose()
        assertEquals("kept", composer.root.children.single().text)
    }

    @Test
    fun localMapPutGetAndBuilder() {
        val local = compositionLocalOf { "default" }
        // The builder takes one entry and build returns a map that has it, while EMPTY itself
        // stays at size 0.
        val map = PersistentLocalMap.EMPTY.builder().apply { put(local, LocalValueHolder("set")) }.build() as PersistentLocalMap
        assertEquals("set", map[local]?.value)
        assertEquals(0, PersistentLocalMap.EMPTY.size)
        // Building from a builder that was never changed must hand back the very same map
        // instance.
        assertSame(map, map.builder().build())
        val seen = ArrayList<Any?>()
        val composer = Composer()
        composer.setContent { c: Composer, _: Int ->
            seen.add(c.consume(local))
            // Inside startProviders the provided value wins; endProviders must be called to close
            // the scope that was opened.
            c.startProviders(arrayOf(local provides "provided"))
            seen.add(c.consume(local))
            c.endProviders()
        }
        assertEquals(listOf("default", "provided"), seen)
    }
}
