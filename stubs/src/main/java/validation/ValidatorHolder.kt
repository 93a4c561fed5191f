// Stand-in for a holder of an optional input validator.
package validation

fun interface Validator {
    fun validate(value: Any?): Boolean
}

class ValidatorHolder(val validator: Validator?)
