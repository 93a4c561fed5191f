// Stand-in for the payment SDK's address element: its screens, argument builder, autocomplete query, callback and view model.
package address

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import navigation.ArgumentBuilder
import navigation.ArgumentTypes

/** Screen [kind] of the activity: 0 the address form, 1 the autocomplete. */
class ActivityArg(@JvmField val activity: Any, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composer.emit("screen", { it.text = if (kind == 0) "InputAddress" else "Autocomplete" }, null)
    }
}

/** Makes the country argument a string. */
class AddressBuilder : Function1<ArgumentBuilder, Unit> {
    override fun invoke(builder: ArgumentBuilder) {
        builder.spec.type = ArgumentTypes.defaultType
    }

    companion object {
        @JvmField val instance = AddressBuilder()
    }
}

class ScopeHolder : ViewModel() {
    @JvmField val queries = ArrayList<String>()
}

/** The query step: records the query in the view model. */
class Autocomplete(private val viewModel: ScopeHolder, private val query: String, private val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.queries.add(query)
        return Unit
    }
}

fun interface Callback {
    fun invoke()
}
