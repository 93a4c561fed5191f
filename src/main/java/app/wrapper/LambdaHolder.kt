/*
 * Keeps a given Function0 in a field typed as Lambda, failing construction when it is not one.
 */
package app.wrapper

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LambdaHolder(function: Function0<*>) {
    @JvmField
    val function: Lambda<*> = function as Lambda<*>
}
