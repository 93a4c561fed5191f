package app.compose.lambdas2

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Intrinsics
import runtime.RecomposeScopeEntry
import runtime.SlotMarkers

object ComposableLambdas {

    @JvmField
    val EMPTY_NODE = BitmapTrieNode(0, LongArray(0), arrayOf<Any?>())

    // Moves the value into the bit group of the given slot: three bits per slot, ten slots per int.
    @JvmStatic
    fun bitsForSlot(value: Int, slot: Int): Int {
        // For example, slot 12 is slot 12 % 10 = 2 of its int, giving a shift of 2 * 3 + 1 = 7, so
        // a value of 1 becomes 128. Bit 0 is never written.
        return value shl (slot % 10 * 3 + 1)
    }

    @JvmField
    val EMPTY_SLOT = Any()

    // Remembers the lambda holder in its own group; when the block changes, the scopes that
    // read the previous block of a tracked holder are invalidated.
    @JvmStatic
    fun rememberComposableLambda(composer: Composer, key: Int, block: Function<*>): ComposableLambdaImpl {
        // The group key is the key rotated left by one bit, so 3 becomes 6. The holder itself
        // stores the unrotated key.
        val groupKey = Integer.rotateLeft(key, 1)

        composer.startReplaceGroup(groupKey, EMPTY_SLOT)
        val existing = composer.rememberedValue()

        val holder: ComposableLambdaImpl
        // On first composition, a tracked holder is created and stored in the slot.
        if (existing === SlotMarkers.EMPTY) {
            holder = ComposableLambdaImpl(block, true, key)

            composer.updateRememberedValue(holder)
        } else {
            holder = existing as ComposableLambdaImpl
            if (!Intrinsics.areEqual(holder.block, block)) {
                // A holder whose block was null has had no readers, so nothing is invalidated for
                // it.
                val isPristine = holder.block == null
                holder.block = block
                if (!isPristine && holder.tracked) {
                    val scope = holder.scope
                    if (scope != null) {
                        val owner = scope.owner
                        if (owner != null) {
                            owner.invalidate(scope, null)
                        }
                        // The scope is dropped after it is invalidated, so a later block change
                        // does not invalidate it again unless it is recorded anew.
                        holder.scope = null
                    }
                    val scopes = holder.scopes
                    if (scopes != null) {
                        val size = scopes.size
                        for (index in 0 until size) {
                            val entry = scopes[index]
                            val entryOwner = entry.owner
                            if (entryOwner != null) {
                                entryOwner.invalidate(entry, null)
                            }
                        }
                        scopes.clear()
                    }
                }
            }
        }
        // Closes the replace group opened above, on both the create path and the reuse path.
        composer.end(false)

        return holder
    }

    @JvmStatic
    fun canReuse(scope: RecomposeScopeEntry?, other: RecomposeScopeEntry): Boolean {
        // True when scope is null, no longer valid, equal to other, or shares other's anchor.
        return scope == null || !scope.isValid() || scope == other || scope.anchor == other.anchor
    }
}
