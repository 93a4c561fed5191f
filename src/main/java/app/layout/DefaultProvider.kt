package app.layout

import kotlin.jvm.internal.Lambda

/**
 * The default block: does nothing.
 */
object DefaultProvider : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
