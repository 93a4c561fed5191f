/*
 * Composable body for an animated-visibility scope. It passes the content state's message to
 * k0_2.b, together with a modifier built by nesting two a_2.k calls, the outer one taking the
 * padding.
 */
package app.obmevo.ui

import contract.ContentState

import androidx.compose.runtime.Composer
import androidx.datastore.preferences.protobuf.k0_2

import ui.EmptyModifier

import compose.AnimatedScope

class AnimatedVisibilityContent(private val state: ContentState, private val padding: Float) :
    (AnimatedScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedScope, composer: Composer, changed: Int) {

        // A null message emits nothing, and the scope and changed arguments are never read.
        state.message?.let { message ->
            k0_2.b(
                message,
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.k(EmptyModifier, 0.0f, 2.0f, 1),
                    padding,
                    0.0f,
                    2
                ),
                composer,
                0,
                0
            )
        }
    }
}
