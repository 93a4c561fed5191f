// Stand-in for a compiled function reference to the bank form view model's reset.
package references

import bankform.BankFormViewModel

class ResetReference(
    private val arity: Int,
    private val receiver: Any,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() = (receiver as BankFormViewModel).reset(null)
}
