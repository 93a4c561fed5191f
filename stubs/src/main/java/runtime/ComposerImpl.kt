// Stand-in for the Compose runtime's composer: a slot table of groups, remembered slots, restart
// scopes and composition locals, recording emitted nodes as a LayoutNode tree for tests.
package runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.node.LayoutNode
import app.compose.lambdas2.PersistentLocalMap

/** One group of the slot table: its remembered slots, child groups and the node it emits. */
class SlotGroup(@JvmField val key: Int, @JvmField val objectKey: Any?, @JvmField val parent: SlotGroup?) {
    @JvmField val slots = ArrayList<Any?>()
    @JvmField val children = ArrayList<SlotGroup>()
    @JvmField var node: Any? = null
    @JvmField var scope: RecomposeScopeEntry? = null
    @JvmField var locals: LocalValueMap = PersistentLocalMap.EMPTY
    @JvmField var keyHash = 0
    @JvmField var removed = false
}

/** A restart scope: the group of a restartable composable and the block that replays it. */
class RecomposeScopeEntry(@JvmField var owner: ComposerImpl?, @JvmField val anchor: SlotGroup) {
    @JvmField var updateBlock: Function2<*, *, *>? = null

    fun isValid(): Boolean = owner != null && !anchor.removed

    fun updateScope(block: Function2<*, *, *>) {
        updateBlock = block
    }

    fun invalidate() {
        owner?.invalidate(this, null)
    }
}

class ComposerImpl {
    private class Frame(val group: SlotGroup, val inserting: Boolean) {
        var forced = false
        var read = false
        var slot = 0
        var child = 0
    }

    private val rootGroup = SlotGroup(0, null, null)
    private val frames = ArrayList<Frame>()
    private val scopes = ArrayList<RecomposeScopeEntry>()
    private val invalid = LinkedHashSet<RecomposeScopeEntry>()
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()
    private var locals: LocalValueMap = PersistentLocalMap.EMPTY
    private val localsStack = ArrayList<LocalValueMap>()
    private var content: Function2<*, *, *>? = null
    private var replaying: RecomposeScopeEntry? = null

    private val frame get() = frames[frames.size - 1]

    val inserting: Boolean get() = frames.isNotEmpty() && frame.inserting
    val skipping: Boolean get() = !inserting && !frame.forced
    val compoundKeyHash: Int get() = if (frames.isEmpty()) 0 else frame.group.keyHash
    val currentRecomposeScope: RecomposeScopeEntry? get() = scopes.lastOrNull()

    // Groups

    fun startGroup(key: Int, objectKey: Any?) {
        val f = frame
        val parent = f.group
        var match = -1
        for (i in f.child until parent.children.size) {
            val g = parent.children[i]
            if (g.key == key && g.objectKey == objectKey) { match = i; break }
        }
        val group: SlotGroup
        val fresh = f.inserting || match < 0
        if (fresh) {
            group = SlotGroup(key, objectKey, parent)
            parent.children.add(f.child, group)
        } else {
            // Groups passed over on the way to the match left the composition.
            repeat(match - f.child) { forget(parent.children.removeAt(f.child)) }
            group = parent.children[f.child]
        }
        f.child++
        group.keyHash = Integer.rotateLeft(parent.keyHash, 3) xor key
        group.locals = locals
        frames.add(Frame(group, fresh))
    }

    fun startGroup(key: Int) = startGroup(key, null)
    fun startReplaceableGroup(key: Int) = startGroup(key, null)
    fun startReplaceGroup(key: Int, objectKey: Any?) = startGroup(key, objectKey)
    fun startMovableGroup(key: Int, objectKey: Any?) = startGroup(key, objectKey)

    fun end(isNode: Boolean) {
        val f = frames.removeAt(frames.size - 1)
        val g = f.group
        while (g.children.size > f.child) forget(g.children.removeAt(g.children.size - 1))
        while (g.slots.size > f.slot) forgetSlot(g.slots.removeAt(g.slots.size - 1))
    }

    fun endGroup(isNode: Boolean) = end(isNode)
    fun endGroup() = end(false)
    fun endReplaceableGroup() = end(false)
    fun endReplaceGroup() = end(false)
    fun endMovableGroup() = end(false)

    fun isSkipping(): Boolean = skipping

    /** Keeps the rest of the current group as it was recorded. */
    fun skipToGroupEnd() {
        val f = frame
        f.child = f.group.children.size
        f.slot = f.group.slots.size
    }

    fun skipCurrentGroup() {
        val f = frame
        if (f.child < f.group.children.size) f.child++
    }

    // Remembered slots

    fun rememberedValue(): Any? {
        val f = frame
        val slots = f.group.slots
        val i = f.slot++
        f.read = true
        if (f.inserting || i >= slots.size) {
            if (i >= slots.size) slots.add(EMPTY)
            return EMPTY
        }
        return slots[i]
    }

    fun updateRememberedValue(value: Any?) {
        val f = frame
        // While inserting, a write not preceded by a read takes a new slot.
        if (!f.read) rememberedValue()
        f.read = false
        val i = f.slot - 1
        val old = f.group.slots[i]
        f.group.slots[i] = value
        if (old !== value) {
            forgetSlot(old)
            if (value is RememberObserver) remembered.add(value)
        }
    }

    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Double): Boolean = changed(value as Any?)
    fun changed(value: Boolean): Boolean = changed(value as Any?)

    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old === value) return false
        updateRememberedValue(value)
        return true
    }

    // Restart scopes

    fun startRestartGroup(key: Int): ComposerImpl {
        startGroup(key, null)
        val g = frame.group
        val scope = g.scope ?: RecomposeScopeEntry(this, g).also { g.scope = it }
        // A scope invalidated before it is reached must run in full, not skip.
        frame.forced = invalid.remove(scope) || scope === replaying
        scopes.add(scope)
        return this
    }

    fun endRestartGroup(): RecomposeScopeEntry? {
        val scope = scopes.removeAt(scopes.size - 1)
        end(false)
        return scope
    }

    /** Marks a scope for the next [recompose]; a scope without a block replays its nearest restartable parent. */
    fun invalidate(scope: RecomposeScopeEntry, instance: Any?) {
        var s: RecomposeScopeEntry? = scope
        while (s != null && s.updateBlock == null) {
            var g = s.anchor.parent
            while (g != null && g.scope == null) g = g.parent
            s = g?.scope
        }
        invalid.add(s ?: rootGroup.children.firstOrNull()?.scope ?: return)
    }

    // Composition locals

    fun <T> consume(local: CompositionLocal<T>): T {
        val holder = locals[local]
        @Suppress("UNCHECKED_CAST")
        return if (holder != null) holder.value as T else local.defaultValue()
    }

    fun currentLocalMap(): LocalValueMap = locals

    fun startProviders(values: Array<out ProvidedValue<*>>) {
        localsStack.add(locals)
        val builder = (locals as PersistentLocalMap).builder()
        for (v in values) builder[v.local] = LocalValueHolder(v.value)
        locals = builder.build() as LocalValueMap
        startGroup(201, null)
    }

    fun endProviders() {
        end(false)
        locals = localsStack.removeAt(localsStack.size - 1)
    }

    // Nodes

    fun startNode() = startGroup(125, null)

    fun createNode(factory: Function0<*>) {
        frame.group.node = factory.invoke()
    }

    fun useNode() {}

    fun endNode() = end(true)

    /** The node emitted by the innermost node group. */
    fun currentNode(): Any? {
        for (i in frames.indices.reversed()) frames[i].group.node?.let { return it }
        return null
    }

    /** Applies [block] to the current node when [value] is new or differs from the recorded one. */
    fun <V> set(value: V, block: Function2<Any?, V, Unit>) {
        if (inserting || rememberedValue() != value) {
            updateRememberedValue(value)
            block.invoke(currentNode(), value)
        }
    }

    /** Applies [block] to the current node. */
    fun <V> apply(value: V, block: Function2<Any?, V, Unit>) {
        block.invoke(currentNode(), value)
    }

    /** Emits a recorded node of [kind]: [setup] runs on every composition, then [content] fills its children. */
    fun emit(kind: String, setup: (LayoutNode) -> Unit, content: (() -> Unit)?) {
        startNode()
        if (inserting) createNode { LayoutNode(kind) } else useNode()
        setup(currentNode() as LayoutNode)
        content?.invoke()
        endNode()
    }

    // Test host: compose a block, read the tree, recompose after a change.

    fun setContent(block: Function2<*, *, *>) {
        content = block
        compose(rootGroup, 0) { run(block, 0) }
    }

    /** Replays every invalidated scope; returns whether anything ran. */
    fun recompose(): Boolean {
        var ran = false
        while (invalid.isNotEmpty()) {
            val scope = invalid.first()
            invalid.remove(scope)
            if (!scope.isValid()) continue
            ran = true
            if (scope.anchor === rootGroup.children.firstOrNull()) {
                setContent(content!!)
                continue
            }
            val g = scope.anchor
            val parent = g.parent!!
            locals = g.locals
            replaying = scope
            compose(parent, parent.children.indexOf(g)) { run(scope.updateBlock!!, 1) }
            replaying = null
        }
        return ran
    }

    /** The recorded node tree: each node's children are the nodes emitted inside its groups. */
    val root: LayoutNode
        get() {
            val top = LayoutNode("root")
            collect(rootGroup, top)
            return top
        }

    private fun collect(group: SlotGroup, into: LayoutNode) {
        for (child in group.children) {
            val node = child.node
            if (node is LayoutNode) {
                node.children.clear()
                into.children.add(node)
                collect(child, node)
            } else {
                collect(child, into)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(block: Function2<*, *, *>, flags: Int) {
        (block as Function2<Any?, Any?, Any?>).invoke(this, flags)
    }

    private fun compose(parent: SlotGroup, child: Int, body: () -> Unit) {
        val previous = current
        current = this
        val f = Frame(parent, false)
        f.child = child
        frames.add(f)
        try {
            if (parent === rootGroup) {
                startRestartGroup(0)
                body()
                endRestartGroup()?.updateScope(content!!)
                end(false)
            } else {
                body()
            }
        } finally {
            frames.clear()
            scopes.clear()
            localsStack.clear()
            locals = PersistentLocalMap.EMPTY
            current = previous
        }
        val gone = ArrayList(forgotten)
        val added = ArrayList(remembered)
        forgotten.clear()
        remembered.clear()
        gone.forEach { it.onForgotten() }
        added.forEach { it.onRemembered() }
    }

    private fun forget(group: SlotGroup) {
        group.removed = true
        group.scope?.owner = null
        group.slots.forEach { forgetSlot(it) }
        group.children.forEach { forget(it) }
    }

    private fun forgetSlot(value: Any?) {
        if (value is RememberObserver) {
            if (!remembered.remove(value)) forgotten.add(value)
        }
    }

    // The same operations under the other names the code calls them by.

    fun skipGroup() = skipToGroupEnd()
    fun skipRest() = skipToGroupEnd()
    fun canSkip(): Boolean = skipping
    fun nextSlot(): Any? = rememberedValue()
    fun updateValue(value: Any?) = updateRememberedValue(value)
    fun storeSlot(value: Any?) = updateRememberedValue(value)
    fun hasChanged(value: Any?): Boolean = changed(value)
    fun hasInstanceChanged(value: Any?): Boolean = changedInstance(value)
    fun changedBoolean(value: Boolean): Boolean = changed(value)
    fun changedInt(value: Int): Boolean = changed(value)
    fun changedFloat(value: Float): Boolean = changed(value)
    fun openGroup(key: Int) = startGroup(key, null)
    fun closeGroup(isNode: Boolean) = end(isNode)
    val compoundKey: Int get() = compoundKeyHash
    val keyHash: Int get() = compoundKeyHash
    val isInserting: Boolean get() = inserting
    fun currentLocals(): LocalValueMap = locals
    fun localMap(): LocalValueMap = locals
    fun currentCompositionLocalMap(): LocalValueMap = locals
    fun startReusableNode() = startNode()
    fun beginReusableNode() = startNode()
    fun insertNode(factory: Function0<*>) = createNode(factory)
    fun reuseNode() = useNode()

    // Short names: U start group, q end, I/d0 read/write a slot, f/d changed, z skipping, N skip,
    // k consume, P key hash, m locals, X/l/g0 start/create/use a node, O inserting.
    fun U(key: Int) = startGroup(key, null)
    fun q(isNode: Boolean) = end(isNode)
    fun I(): Any? = rememberedValue()
    fun d0(value: Any?) = updateRememberedValue(value)
    fun f(value: Any?): Boolean = changed(value)
    fun d(value: Int): Boolean = changed(value)
    fun z(): Boolean = skipping
    fun N() = skipToGroupEnd()
    fun <T> k(local: CompositionLocal<T>): T = consume(local)
    val P: Int get() = compoundKeyHash
    fun m(): LocalValueMap = locals
    fun X() = startNode()
    fun l(factory: Function0<*>) = createNode(factory)
    fun g0() = useNode()
    val O: Boolean get() = inserting

    companion object {
        /** What rememberedValue gives for a slot that holds nothing yet. */
        @JvmField
        val EMPTY = Any()

        /** The composer composing on this thread, if any. */
        @JvmStatic
        var current: ComposerImpl? = null
    }
}
