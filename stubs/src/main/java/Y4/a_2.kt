// Stand-in for the social SDK's crash shield (obfuscated name), shared with crashshield.CrashGuard.
package Y4

import crashshield.CrashGuard

object a_2 {
    @JvmStatic
    fun b(owner: Class<*>): Boolean = CrashGuard.isDisabled(owner)

    @JvmStatic
    fun a(error: Throwable, owner: Class<*>) = CrashGuard.handle(error, owner)
}
