/*
 * Composable lambda whose behavior is fixed by the constructor that built it. The two constructors
 * differ only in parameter order and in the id they store, and both drop the flags and model
 * arguments. For id 0, invoke emits a layout node with a top-start column measure policy and then
 * fills it through the a_2 and k0_2 calls that match the ScreenState subtype. The other id
 * forwards the state and both handlers to a_2.f.
 */
package app.obmevo.ui

import contract.LoadingState
import contract.ContentState
import contract.ScreenState
import contract.MessageState

import node.NodeUpdater
import node.NodeOps
import node.NodeFactory

import layout.Arrangements
import layout.ColumnLayout

import runtime.ChangedBits
import runtime.LocalMap
import runtime.UpdaterScope

import androidx.compose.runtime.Composer
import androidx.datastore.preferences.protobuf.k0_2

import app.compose.lambdas2.ComposableLambdaImpl

import ui.Alignments
import ui.UiModifier

import kotlin.jvm.internal.Intrinsics

import measure.LayoutPolicy
import measure.LayoutNodeFactory

import compose.ComposeHelpers
import model.ScreenModel
import styles.ScreenModifiers

import app.paymentsheet.compose.EventHandler

// id 0 lays out the column for the current state; any other id restarts the screen composable.
class ComposableContent : (Composer, Int) -> Unit {
    private val id: Int
    private val state: ScreenState
    private val onEvent: EventHandler
    private val onSecondaryEvent: EventHandler

    /**
     * Stores id 0. The flags and model arguments are accepted but not kept.
     */
    constructor(
        state: ScreenState,
        onEvent: EventHandler,
        onSecondaryEvent: EventHandler,
        @Suppress("UNUSED_PARAMETER") flags: Int,
        @Suppress("UNUSED_PARAMETER") model: ScreenModel
    ) {
        id = 0
        this.state = state
        this.onEvent = onEvent
        this.onSecondaryEvent = onSecondaryEvent
    }

    /**
     * Stores id 1. Putting the model second gives this constructor a signature distinct from the
     * id 0 one.
     */
    constructor(
        state: ScreenState,
        @Suppress("UNUSED_PARAMETER") model: ScreenModel,
        onEvent: EventHandler,
        onSecondaryEvent: EventHandler,
        @Suppress("UNUSED_PARAMETER") flags: Int
    ) {
        id = 1
        this.state = state
        this.onEvent = onEvent
        this.onSecondaryEvent = onSecondaryEvent
    }

    override fun invoke(composer: Composer, changed: Int) {

        when (id) {
            0 -> {
                // The mask 11 keeps bits 0, 1 and 3. The body is skipped only when the result is
                // exactly 2 (bit 1 set, bits 0 and 3 clear) and the composer allows skipping. For
                // example, changed = 3 gives 3 and recomposes.
                if (changed and 11 == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier: UiModifier = ScreenModifiers.defaultModifier()
                // This body has no endGroup for this group or the next one, and no node end
                // either. ComposeHelpers.endGroups is the only call after them, so each state
                // branch below must close exactly the groups it opens.
                composer.startGroup(-483455358)
                val measurePolicy: LayoutPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer)
                composer.startGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals: LocalMap = composer.currentLocalMap()
                val factory: NodeFactory = NodeOps.CONSTRUCTOR
                val content: ComposableLambdaImpl = LayoutNodeFactory.materializerOf(modifier)
                composer.startNode()
                // During the first composition a new node is created from NodeOps.CONSTRUCTOR.
                // Otherwise the node already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ChangedBits.applyNodeValue(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                ChangedBits.applyNodeValue(composer, locals, NodeOps.SET_LOCALS)
                val setKeyHash: NodeUpdater = NodeOps.SET_KEY_HASH
                // The key hash is written only when inserting or when the stored slot value
                // differs from the current compound key hash. This avoids a redundant node update
                // on recomposition.
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.invokeMaterializer(0, content, UpdaterScope(composer), composer, 2058660585)
                // Each state subtype gets its own group key, so switching between loading, content
                // and message states replaces the group's contents instead of reusing them.
                if (state is LoadingState) {
                    composer.startGroup(-1832803648)
                    android.support.v4.media.session.a_2.e(0, 1, composer, null)
                    composer.endGroup(false)
                } else {
                    if (state is ContentState) {
                        composer.startGroup(-1832803501)
                        android.support.v4.media.session.a_2.n(state, onEvent, onSecondaryEvent, composer, 8)
                        k0_2.f(0, composer)
                        composer.endGroup(false)
                    } else if (state is MessageState) {
                        // Unlike the content branch, the message branch wraps a_2.b in an extra
                        // inner group. Both branches call k0_2.f before closing their outer group.
                        composer.startGroup(-1832803086)
                        composer.startGroup(-1832802656)
                        android.support.v4.media.session.a_2.b(state, onEvent, composer, 8)
                        composer.endGroup(false)
                        k0_2.f(0, composer)
                        composer.endGroup(false)
                    } else {
                        // Any other ScreenState subtype still opens and closes an empty group with
                        // its own key.
                        composer.startGroup(-1832802334)
                        composer.endGroup(false)
                    }
                }
                ComposeHelpers.endGroups(composer, false, true, false, false)

            }


            else -> {
                // The result of updateChangedFlags(73) becomes a_2.f's changed argument. The
                // changed value passed to invoke is not used on this path.
                val flags = ChangedBits.updateChangedFlags(73)
                android.support.v4.media.session.a_2.f(state, null, onEvent, onSecondaryEvent, composer, flags)
            }
        }
    }
}
