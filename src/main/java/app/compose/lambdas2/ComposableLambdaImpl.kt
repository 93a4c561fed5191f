/*
 * Every invoke overload packs the arguments before the composer into an array and goes through
 * call, which opens the restart group, records the current scope, adds this lambda's own changed
 * state to the bits and then calls the block at the matching arity. The scope registered when the
 * group closes replays call for recomposition. At most nine arguments come before the composer.
 */
package app.compose.lambdas2

import runtime.ComposerImpl
import runtime.RecomposeScopeEntry

/**
 * A composable lambda that keeps its block in a restart group of its own; the scopes that ran it
 * are recorded, so that a new block can invalidate them. The last two arguments of each invoke
 * are the composer and the changed bits.
 */
class ComposableLambdaImpl(@JvmField var block: Any?, @JvmField val tracked: Boolean, @JvmField val key: Int) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>, Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>, Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * Checked first by track and replaced whenever canReuse accepts it for the current scope.
     */
    @JvmField var scope: RecomposeScopeEntry? = null
    /**
     * Created on the first scope that the single field cannot take; matching entries are replaced
     * in place and others appended.
     */
    @JvmField var scopes: MutableList<RecomposeScopeEntry>? = null

    /**
     * With no leading arguments the array is empty, so run calls the block as a Function2 of
     * composer and bits.
     */
    override fun invoke(c: Any?, changed: Any?) = call(arrayOf(), c, changed)
    override fun invoke(p1: Any?, c: Any?, changed: Any?) = call(arrayOf(p1), c, changed)
    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?) = call(arrayOf(p1, p2), c, changed)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?) = call(arrayOf(p1, p2, p3), c, changed)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Any?, changed: Any?) =
        call(arrayOf(p1, p2, p3, p4), c, changed)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, c: Any?, changed: Any?) =
        call(arrayOf(p1, p2, p3, p4, p5), c, changed)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, c: Any?, changed: Any?) =
        call(arrayOf(p1, p2, p3, p4, p5, p6), c, changed)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, c: Any?, changed: Any?) =
        call(arrayOf(p1, p2, p3, p4, p5, p6, p7), c, changed)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, c: Any?, changed: Any?) =
        call(arrayOf(p1, p2, p3, p4, p5, p6, p7, p8), c, changed)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, c: Any?, changed: Any?) =
        call(arrayOf(p1, p2, p3, p4, p5, p6, p7, p8, p9), c, changed)

    private fun call(args: Array<Any?>, c: Any?, changed: Any?): Any? {
        // c must be a ComposerImpl and changed an Int, or the casts throw ClassCastException.
        val composer = (c as ComposerImpl).startRestartGroup(key)
        track(composer)
        // This lambda's own changed state sits in the slot after its arguments.
        val same = !composer.changed(this)
        // Slot state 1 means unchanged and 2 changed; with two arguments and an unchanged lambda,
        // bitsForSlot(1, 2) is ORed into the caller's bits, which pass through otherwise
        // untouched.
        val bits = (changed as Int) or ComposableLambdas.bitsForSlot(if (same) 1 else 2, args.size)
        val result = run(args, composer, bits)
        // The replay reuses the captured args array and sets the low bit of the original changed
        // value; when endRestartGroup returns null, no replay is registered.
        composer.endRestartGroup()?.updateScope { next: Any?, _: Any? -> call(args, next, changed or 1) }
        return result
    }

    private fun track(composer: ComposerImpl) {
        // Untracked lambdas keep no scopes; without a current scope nothing is recorded either.
        if (!tracked) return
        val current = composer.currentRecomposeScope ?: return
        if (ComposableLambdas.canReuse(scope, current)) {
            scope = current
            return
        }
        val list = scopes ?: ArrayList<RecomposeScopeEntry>().also { scopes = it }
        // An entry canReuse accepts is overwritten in place rather than adding another.
        for (i in list.indices) {
            if (ComposableLambdas.canReuse(list[i], current)) {
                list[i] = current
                return
            }
        }
        list.add(current)
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(args: Array<Any?>, composer: ComposerImpl, bits: Int): Any? = when (args.size) {
        0 -> (block as Function2<Any?, Any?, Any?>)(composer, bits)
        1 -> (block as Function3<Any?, Any?, Any?, Any?>)(args[0], composer, bits)
        2 -> (block as Function4<Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], composer, bits)
        3 -> (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], composer, bits)
        4 -> (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3], composer, bits)
        5 -> (block as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3], args[4], composer, bits)
        6 -> (block as Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3], args[4], args[5], composer, bits)
        7 -> (block as Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3], args[4], args[5], args[6], composer, bits)
        // Size nine, the most any invoke passes, falls to the else branch after this.
        8 -> (block as Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], composer, bits)
        else -> (block as Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], composer, bits)
    }
}
