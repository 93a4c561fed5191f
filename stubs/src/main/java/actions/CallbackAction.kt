// Stand-in for two compiled callbacks of the bank form: the removal dialog's confirm action, and the view model's creator (kind 19).
package actions

import bankform.BankFormArguments
import bankform.BankFormViewModel
import paymentforms.AccountRef
import runtime.MutableState

class CallbackAction private constructor(private val kind: Int, private val a: Any?, private val b: Any?) : Function0<Any?> {
    /** Hides the dialog, then runs the action. */
    constructor(shown: MutableState, action: Function0<*>) : this(0, shown, action)

    constructor(kind: Int, formArgs: AccountRef, args: BankFormArguments) : this(kind, formArgs as Any, args as Any)

    override fun invoke(): Any? {
        if (kind == 19) return BankFormViewModel(a as AccountRef, b as BankFormArguments)
        (a as MutableState).setValue(false)
        (b as Function0<*>).invoke()
        return Unit
    }
}
