/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The constructor's kind
 * picks which body invoke runs, first and second hold the values that body captured, and p1 is the
 * argument supplied at call time. Callers build an instance with a kind and its two captures and
 * pass it on as an ordinary function; each call then casts those values to the types its kind
 * expects. Some bodies only have side effects and return Unit, while others return a new object,
 * such as a Disposer, an auth starter or a ContextRepository, for the caller to keep.
 */
package app.ui.callbacks

import app.actions.ActionLambda
import android.content.Context
import android.view.MotionEvent
import androidx.lifecycle.k0_2
import androidx.lifecycle.u_2
import animation.AnimationProgress
import animation.RepeatingTransition
import animation.StateTransition
import animation.TransitionAnimation
import animation.TransitionAnimationState
import animation.TransitionData
import animation.ValueConverter
import async.LoadingState
import authentication.HostAuthStarter
import authentication.LauncherAuthStarter
import authentication.TransactionArgs
import challenge.ChallengeResult
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel
import com.stripe.android.financialconnections.model.x_2
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.view.w_2
import config.HostConfig
import constraints.Constraints_Util
import coroutines.Launchers
import entries.EntryList
import filters.DigitWeights
import inject.ValueProvider
import input.TouchFilter
import app.compose.lambdas.Disposer
import launchers.LauncherHolder
import layout.PlacedItem
import layout.PlacementArea
import links.UrlAnnotationHandler
import lists.ItemContent
import lists.ItemContentType
import modifiers.LayerModifier
import modifiers.LayerNode
import navhost.NavigatorState
import navigation.AnimSpec
import navigation.BackStackEntry
import navigation.Destination
import navigation.Graph
import navigation.NavLambdas
import navigation.NavigationController
import navigation.OptionsBuilder
import navigation.PopUpToSpec
import richtext.AnnotatedText
import richtext.SelectionRange
import runtime.ValueHolder
import textinput.EditorValue
import toggles.ToggleController
import transactions.ChallengeCompletion
import views.DispatchState
import widgets.ConfigSource
import widgets.ContextRepository
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * Single-argument lambda whose body is selected by [kind];
 * [first] and [second] hold the captured values.
 */
class SwitchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * Builds the kind 20 callback, with the two-argument function stored as first and the
     * converter as second, the order branch 20 reads them in.
     */
    constructor(function: Function2<Any?, Any?, Any?>, converter: ValueConverter) : this(20, function, converter)

    /**
     * Builds the kind 9 callback; the parameters are stored in swapped order, with the function as
     * first and the state holder as second, because branch 9 casts them that way.
     */
    constructor(state: ValueHolder<EditorValue>, function: Function1<String, Any?>) : this(9, function, state)


    /**
     * Negative kinds also fall to the last branch, since only 0 through 22 have their own cases.
     */
    override fun invoke(p1: Any?): Any? {
        // Each body casts first, second and p1 to the types that body expects, so the captured
        // values must match the kind. Any kind above 22 reaches the last branch.
        return when(kind) {
            // The captured handler runs before the boolean holder is set to false, so the handler
            // still sees the holder's earlier value.
            0 -> {
                val item = p1 as SelectableItem
                (first as (SelectableItem) -> Any?).invoke(item)
                (second as ValueHolder<Boolean>).value = false
                Unit
            }
            // Builds a ChallengeCompletion from the activity, the challenge result and the
            // transaction arguments and launches it through Launchers.launch; launch's return
            // value becomes this branch's result.
            1 -> {
                val result = p1 as ChallengeResult
                val activity: Stripe3ds2TransactionActivity = first as Stripe3ds2TransactionActivity
                val scope = k0_2.h(activity)
                val configuration = second as TransactionArgs
                Launchers.launch(scope, null, ChallengeCompletion(activity, result, configuration, null), 3)
            }
            // Looks up the item at the given index in the captured list and returns the content
            // type computed for it; an index outside the list throws from List.get.
            2 -> {
                val index = (p1 as Number).toInt()
                val items = second as List<*>
                (first as ItemContentType).invoke(items[index])
            }
            // The new editor value is stored first, and the callback then reads the plain text
            // back from the holder, so it sees the updated text.
            3 -> {
                val value = p1 as EditorValue
                val holder = second as ValueHolder<EditorValue>
                holder.value = value
                (first as (Any?) -> Any?).invoke(holder.value.annotatedText.text)
                Unit
            }
            // Like kind 2, but the content callback receives both the index and the item, and its
            // result is returned.
            4 -> {
                val index = (p1 as Number).toInt()
                val items = second as List<*>
                (first as ItemContent).invoke(index, items[index])
            }
            // A launcher held by the provider takes priority, and then the host argument and
            // config are unused; only when it is null is a starter built from the host and the
            // captured config.
            5 -> {
                val host = p1 as w_2
                val launcher = ((first as ValueProvider).get() as LauncherHolder).launcher
                if (launcher != null) {
                    LauncherAuthStarter(launcher)
                } else {
                    HostAuthStarter(host, second as HostConfig)
                }
            }
            6 -> {
                val selected = p1 as x_2
                // The selection is dropped whenever first holds a LoadingState; otherwise it is
                // forwarded to the captured callback.
                if (first !is LoadingState) {
                    (second as (Any?) -> Any?).invoke(selected)
                }
                Unit
            }
            // Places the captured item at offset 0L using the LayerModifier's layer block; kind 8
            // does the same with a LayerNode's block.
            7 -> {
                val scope = p1 as PlacementArea
                val layerBlock = (second as LayerModifier).layerBlock
                scope.placeLayered(first as PlacedItem, 0L, layerBlock = layerBlock)
                Unit
            }
            8 -> {
                val scope = p1 as PlacementArea
                val layerBlock = (second as LayerNode).layerBlock
                scope.placeLayered(first as PlacedItem, 0L, layerBlock = layerBlock)
                Unit
            }
            9 -> {
                val value = p1 as EditorValue
                val filter = DigitWeights.charFilter
                // Keeps only the characters for which the digit filter returns true.
                val filtered = value.annotatedText.text.filter { filter.invoke(it) as Boolean }
                val annotated = value.annotatedText
                // The selection is remapped against the original, unfiltered text using the same
                // filter, so the range is translated from the raw input rather than computed from
                // the shorter string.
                val selection = Constraints_Util.filterRange(value.selection, annotated.text, filter)
                val composition = value.composition
                // A missing composition stays null; only a present one is remapped, starting from
                // its packed range.
                val filteredComposition = if (composition != null) {
                    SelectionRange(Constraints_Util.filterRange(composition.packed, annotated.text, filter))
                } else {
                    null
                }
                val text = AnnotatedText(6, filtered, null)
                val filteredValue = EditorValue(text, selection, filteredComposition)
                val state = second as ValueHolder<EditorValue>
                // The filtered value is stored before the text callback runs, so the callback
                // receives the filtered text and never the raw input.
                state.value = filteredValue
                (first as (String) -> Any?).invoke(state.value.annotatedText.text)
                Unit
            }
            10 -> {
                val state = p1 as ManualEntryState
                // A null account number is treated as empty, so it takes the empty-input error.
                val accountInput = state.b() ?: ""
                val confirmInput = first as String

                // An empty number and one longer than 17 characters each select a different error
                // constant, and lengths 1 to 17 pass. For example, an 18-character number gets the
                // second constant, and the mismatch check is skipped.
                val lengthError = if (accountInput.length == 0) {
                    2131821200
                } else if (accountInput.length > 17) {
                    2131821201
                } else {
                    null
                }

                // A mismatch is only reported once the account number itself is valid
                val error = if (lengthError == null && accountInput != confirmInput) 2131821199 else null

                // The chosen error, or null when both checks pass, is wrapped in an ActionLambda
                // of kind 9 and handed to the view model.
                val action = ActionLambda(error, 9)
                (second as ManualEntryViewModel).d(action)
                Unit
            }
            // Like kind 2, but the item callback's result is discarded and Unit is returned.
            11 -> {
                val index = (p1 as Number).toInt()
                val items = second as List<*>
                (first as (Any?) -> Any?).invoke(items[index])
                Unit
            }
            12 -> {
                val index = (p1 as Number).toInt()
                // Uses the index as both start and end, so only URL annotations covering that
                // single offset are found; the list is passed on even when it is empty.
                val annotations = (second as AnnotatedText).findAnnotations(index, index, "URL")

                (first as UrlAnnotationHandler).invoke(annotations)
                Unit
            }
            13 -> {
                // The Boolean argument is only cast and not used. The new checked value is the
                // negation of the captured holder, so each call flips from the holder's state.
                p1 as Boolean
                val toggled = !(second as ValueHolder<Boolean>).value
                val controller = first as ToggleController
                controller.checked.update(null, toggled)
                Unit
            }
            14 -> {
                val builder = p1 as OptionsBuilder

                // Enter and exit start at -1 and are then adjusted by the shared defaults lambda
                // before being copied onto the builder's options.
                val animDefaults = NavLambdas.animDefaults
                val anim = AnimSpec()
                anim.enter = -1
                anim.exit = -1
                animDefaults.invoke(anim)

                builder.options.enterAnim = anim.enter
                builder.options.exitAnim = anim.exit

                val destination: Destination = first as Destination
                // Only graph destinations get pop-up-to settings; any other destination leaves the
                // builder with just the animations.
                if (destination is Graph) {
                    // Walks from the destination up through its parents, comparing each one with
                    // the parent of the current destination.
                    val sequence = generateSequence(destination,
                        NavLambdas.parentOf as (Destination) -> Destination?
                    )
                    for (node in sequence) {
                        val controller = second as NavigationController
                        // Nothing is popped while the current destination lies inside this graph
                        if (node == controller.currentDestination()?.parent) return Unit
                    }

                    val controller = second as NavigationController
                    // Throws IllegalStateException when no graph has been set on the controller.
                    val graph = controller.graphOrNull
                        ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                    // Follows start children down from the graph's start node; the last node
                    // reached supplies the pop-up-to id.
                    val startSequence = generateSequence(
                        graph.findNode(graph.startId, true),
                        NavLambdas.startChildOf as (Destination) -> Destination?
                    )
                    val id = startSequence.last().id

                    val popUpToDefaults = NavLambdas.popUpToDefaults
                    builder.popUpToId = id
                    // inclusive is reset to false first and then overwritten, together with
                    // saveState, by the values the defaults lambda leaves in a fresh PopUpToSpec.
                    builder.inclusive = false
                    val popUpTo = PopUpToSpec()
                    popUpToDefaults.invoke(popUpTo)
                    builder.inclusive = popUpTo.inclusive
                    builder.saveState = popUpTo.saveState
                }
                Unit
            }

            15 -> {
                // Returns a Disposer of kind 6 that holds the navigator state and the entry.
                Disposer(6, first as NavigatorState, second as BackStackEntry)
            }
            16 -> {
                val entry = first as BackStackEntry
                val entries = second as EntryList
                // The observer is built from the entry list and the entry, and is added to the
                // entry's lifecycle before the Disposer holding that same entry and observer is
                // returned.
                val observer = u_2(2, entries, entry)
                entry.lifecycleRegistry.addObserver(observer)
                Disposer(7, entry, observer)
            }
            17 -> {
                val config = p1 as ConfigSource?
                val key = config?.key
                val workContext = second as CoroutineContext
                val context = first as Context
                ContextRepository(context, key, workContext)
            }
            18 -> {
                val event = p1 as MotionEvent
                val actionMasked = event.actionMasked
                val filter = second as TouchFilter

                // Only ACTION_DOWN changes state: whether the filter consumed that event decides
                // if dispatch mode 2 or 3 is stored. Every other action is passed to the filter,
                // and its return value is ignored.
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    val isEventConsumed = filter.onTouchEvent.invoke(event) as Boolean
                    val dispatchState = first as DispatchState
                    dispatchState.dispatchMode = if (isEventConsumed) 2 else 3
                } else {
                    filter.onTouchEvent.invoke(event)
                }
                Unit
            }
            19 -> {
                val transition = first as RepeatingTransition
                val animation = second as TransitionAnimation
                // The animation is added and the transition is marked running before the Disposer
                // holding both is returned.
                transition.animations.add(animation)
                transition.isRunning.value = true

                Disposer(10, transition, animation)
            }
            20 -> {
                val progress = p1 as AnimationProgress
                val animationValue = progress.valueState.value
                val converter = second as ValueConverter
                val velocity = progress.velocityVector
                // Converts the velocity vector back to a value through the converter, then passes
                // the current value and the converted velocity to the two-argument callback.
                val converted = converter.convertFromVector.invoke(velocity)
                (first as (Any?, Any?) -> Any?).invoke(animationValue, converted)
                Unit
            }
            21 -> {
                val parent = first as StateTransition
                val defaultTransition = second as StateTransition
                // The child transition is attached to the parent immediately, and the returned
                // Disposer holds both.
                parent.childTransitions.add(defaultTransition)
                Disposer(11, parent, defaultTransition)
            }
            22 -> {
                val parent = first as StateTransition
                val targetState = second as TransitionData

                // Unlike kind 21 and the last branch, nothing is added to the parent; only a
                // Disposer holding the parent and the target data is returned.
                Disposer(12, parent, targetState)
            }
            else -> {
                val parent = first as StateTransition
                val state = second as TransitionAnimationState
                // Registers the animation state in the parent's list and returns a Disposer
                // holding both.
                parent.animations.add(state)
                Disposer(13, parent, state)
            }
        }
    }
}
