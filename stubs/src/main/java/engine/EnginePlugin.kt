// Stand-in for the Flutter plugin interface: told when the engine attaches and detaches it.
package engine

interface EnginePlugin {
    fun onAttachedToEngine(binding: EngineBinding)
    fun onDetachedFromEngine(binding: EngineBinding)
}
