// Stand-in for Compose's duration-based vector animation spec.
package animation

interface TimedVectorSpec {
    fun valueAtTime(elapsedTimeNs: Long, initialValue: ValueException, targetValue: ValueException, initialVelocity: ValueException): ValueException
    fun getVelocityAtTime(elapsedTimeNs: Long, initialValue: ValueException, targetValue: ValueException, initialVelocity: ValueException): ValueException
    fun getDurationMillis(): Int
    fun getLatency(): Int
}
