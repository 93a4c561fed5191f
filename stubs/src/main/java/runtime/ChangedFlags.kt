// Stand-in for the Compose runtime's changed-flags update used when a restart scope replays.
package runtime

object ChangedFlags {
    private const val LOW = 0x12492492
    private const val HIGH = LOW shl 1

    /**
     * Each parameter has three bits; of its two state bits, "different" (high only) becomes
     * "same" (low only) on replay, since the saved arguments are passed again. Others stay.
     */
    @JvmStatic
    fun update(flags: Int): Int {
        val low = flags and LOW
        val high = flags and HIGH
        return (flags and (LOW or HIGH).inv()) or low or (high ushr 1) or ((low shl 1) and high)
    }

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = update(flags)

    /** Sets [value] on the current node through [setter] when it is new or changed. */
    @JvmStatic
    fun applyNodeValue(composer: ComposerImpl, value: Any?, setter: (Any?, Any?) -> Unit) = composer.set(value, setter)
}
