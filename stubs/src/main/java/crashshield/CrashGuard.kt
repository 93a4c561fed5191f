// Stand-in for the social SDK's crash shield: a class that threw is disabled from then on.
package crashshield

object CrashGuard {
    private val disabled = HashSet<Class<*>>()

    @JvmStatic
    fun isDisabled(owner: Class<*>): Boolean = synchronized(disabled) { owner in disabled }

    @JvmStatic
    fun handle(error: Throwable, owner: Class<*>) {
        synchronized(disabled) { disabled.add(owner) }
    }

    @JvmStatic
    fun enable(owner: Class<*>) {
        synchronized(disabled) { disabled.remove(owner) }
    }
}
