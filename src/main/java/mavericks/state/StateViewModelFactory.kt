/*
 * Creates view models for a ViewModelProvider in one of two modes, chosen by which constructor
 * built the factory and recorded in kind, with both modes sharing the same four fields. create
 * switches on kind and casts those fields back to the types that constructor stored. In the
 * Mavericks mode it builds an initial state by reflection: first a companion initialState, then a
 * one-argument state constructor fed the context argument, then a no-argument constructor. The
 * config may then replace that state, after which the view model is built from a companion create
 * or a single state-taking constructor and returned inside MavericksFactoryWrapper. The other mode
 * constructs a ChallengeActionViewModel directly, and neither mode consults modelClass.
 */
package mavericks.state

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import challenge.ChallengeActionHandler
import challenge.TransactionTimer
import com.airbnb.mvrx.MavericksState
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import reporting.ErrorReporter
import viewmodel.ChallengeActionViewModel
import work.WorkContext

/**
 * Builds either a Mavericks view model (from its state class) or a challenge action view model,
 * depending on which constructor created the factory.
 */
class StateViewModelFactory : ViewModelProvider.Factory {
    /**
     * Set to 0 by the Mavericks constructor and to 1 by the challenge constructor; create treats
     * any value other than 0 as the challenge path.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the view model Class when kind is 0, or the ChallengeActionHandler when kind is 1.
     */
    @JvmField
    val classOrHandler: Any

    @JvmField
    val stateClassOrTimer: Any

    @JvmField
    val contextOrReporter: Any

    /**
     * Nullable because the Mavericks config may be null; when kind is 1 it holds the WorkContext,
     * which create casts without a null check.
     */
    @JvmField
    val configOrWorkContext: Any?

    // key and initialStateFactory are accepted but not kept.
    constructor(
        viewModelClass: Class<*>,
        stateClass: Class<*>,
        viewModelContext: MavericksViewModelFactoryContext,
        key: String,
        config: MavericksConfig?,
        initialStateFactory: MavericksModelFactory<*, *>
    ) {
        kind = 0
        classOrHandler = viewModelClass
        stateClassOrTimer = stateClass
        contextOrReporter = viewModelContext
        configOrWorkContext = config
    }

    constructor(
        challengeActionHandler: ChallengeActionHandler,
        transactionTimer: TransactionTimer,
        errorReporter: ErrorReporter,
        workContext: WorkContext
    ) {
        kind = 1
        classOrHandler = challengeActionHandler
        stateClassOrTimer = transactionTimer
        contextOrReporter = errorReporter
        configOrWorkContext = workContext
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when (kind) {
            0 -> {
                // These casts hold only because kind 0 is set solely by the first constructor,
                // which stored these exact types.
                val viewModelContext = contextOrReporter as MavericksViewModelFactoryContext
                val config = configOrWorkContext as MavericksConfig?
                val viewModelClass = config?.viewModelClass ?: classOrHandler as Class<*>
                // When a config is present, its view model class and state class take precedence
                // over the ones given to the constructor.
                val stateClass = config?.stateClass ?: stateClassOrTimer as Class<*>

                // Companion#initialState is tried first.
                val factoryCompanion = viewModelClass.findCompanion()
                var initialState: MavericksState? =
                    if (factoryCompanion != null) {
                        try {
                            // Calls initialState on the companion instance; if the companion class
                            // lacks it, the NoSuchMethodException falls through to a static
                            // initialState on the view model class, invoked with a null receiver,
                            // and a missing static method propagates.
                            factoryCompanion.getMethod("initialState", MavericksViewModelFactoryContext::class.java)
                                .invoke(factoryCompanion.companionInstance(), viewModelContext) as MavericksState?
                        } catch (e: NoSuchMethodException) {
                            viewModelClass.getMethod("initialState", MavericksViewModelFactoryContext::class.java)
                                .invoke(
                                    null,
                                    viewModelContext
                                ) as MavericksState?
                        }
                    } else null

                // If the initial state could not be created from Companion#initialState
                // then attempt to initialize from the viewModelContext argument.
                if (initialState == null) {
                    // A null argument skips the secondary-constructor search entirely and goes
                    // straight to the no-argument fallback.
                    val argument: Any? = viewModelContext.argument()

                    val argumentClass = argument?.javaClass

                    // Check for a constructor that takes in an argument such as a `MyState(navArgs: Parcelable)`
                    // if it exists this will be used.
                    val secondaryConstructor: Constructor<*>? =
                        if (argumentClass != null) {
                            // Takes the first public one-parameter constructor that accepts the
                            // argument's runtime class. Example: for an Integer argument and an
                            // int parameter, isAssignableFrom is false, so because the parameter
                            // is primitive, matchesPrimitive(Integer, int) decides.
                            stateClass.constructors.firstOrNull { constructor ->
                                if (constructor.parameterTypes.size != 1) return@firstOrNull false
                                val parameterClass = constructor.parameterTypes[0]
                                parameterClass.isAssignableFrom(argumentClass) ||
                                    (if (argumentClass.isPrimitive) {
                                        matchesPrimitive(parameterClass, argumentClass)
                                    } else if (parameterClass.isPrimitive) {
                                        matchesPrimitive(argumentClass, parameterClass)
                                    } else {
                                        false
                                    })
                            }
                        } else null

                    // as? turns a result that is not a MavericksState into null, so the
                    // no-argument fallback still runs.
                    initialState = secondaryConstructor?.newInstance(argument) as? MavericksState

                    if (initialState == null) {
                        try {
                            initialState =
                                if (Modifier.isPublic(stateClass.modifiers)) {
                                    stateClass.newInstance() as MavericksState
                                } else {
                                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        stateClass.constructors.find { it.parameterCount == 0 }
                                    } else {
                                        stateClass.constructors.find { it.parameterTypes.isEmpty() }
                                    })?.apply { isAccessible = true }?.newInstance() as? MavericksState
                                }
                        } catch (t: Throwable) {
                            // Any reflective failure is wrapped here, including an exception
                            // thrown inside the state's own constructor.
                            throw IllegalStateException("Failed to create initial state!", t)
                        }

                        // Reached when a non-public state class has no zero-parameter public
                        // constructor, or when the instance it built is not a MavericksState.
                        if (initialState == null) {
                            throw IllegalStateException(
                                "Attempt to create the Mavericks state class " +
                                    "${stateClass.name} has failed. One of the following must be true:\n" +
                                    " 1) The state class has default values for every constructor property.\n" +
                                    " 2) The state class has a secondary constructor for ${argumentClass?.name
                                        ?: "a fragment argument"}.\n" +
                                    " 3) ${viewModelClass.simpleName} must have a companion object " +
                                    "implementing MavericksViewModelFactory with an initialState " +
                                    "function that does not return null. "
                            )
                        }
                    }
                }

                // The config may replace the initial state; a null result keeps it.
                if (config != null) {
                    // The transform runs on whichever path produced the state, so it also applies
                    // to states from the companion initialState.
                    val transformedState = config.stateTransform.invoke(initialState)
                    if (transformedState != null) {
                        initialState = transformedState
                    }
                }

                // The view model class's companion is looked up again, this time for a create
                // method.
                val viewModelCompanion = viewModelClass.findCompanion()
                var viewModel: MavericksViewModel<*>? =
                    if (viewModelCompanion != null) {
                        try {
                            // The transformed state is passed to create; a missing companion
                            // create falls back to a static create on the view model class, just
                            // as initialState does.
                            viewModelCompanion.getMethod(
                                "create",
                                MavericksViewModelFactoryContext::class.java,
                                MavericksState::class.java
                            ).invoke(viewModelCompanion.companionInstance(), viewModelContext, initialState) as MavericksViewModel<*>?
                        } catch (e: NoSuchMethodException) {
                            viewModelClass.getMethod(
                                "create",
                                MavericksViewModelFactoryContext::class.java,
                                MavericksState::class.java
                            ).invoke(null, viewModelContext, initialState) as MavericksViewModel<*>?
                        }
                    } else null

                if (viewModel == null) {
                    // If this class has exactly one constructor with a single non-optional argument then it is assumed that the constructor takes in `initialState`.
                    viewModel = if (viewModelClass.constructors.size == 1) {
                        // # of params = 1 (initialState)
                        val constructor =
                            viewModelClass.constructors.single()
                        // This only accepts a class with exactly one constructor taking exactly
                        // one parameter. Example: constructor(BaseState) accepts an initialState
                        // whose class extends BaseState, because isAssignableFrom checks
                        // supertypes.
                        if (constructor.parameterTypes.size == 1 &&
                            constructor.parameterTypes.first().isAssignableFrom(initialState.javaClass)
                        ) {
                            // Making a non-public constructor accessible can throw a
                            // SecurityException, which is rethrown with a Mavericks-specific
                            // message.
                            if (!constructor.isAccessible) {
                                try {
                                    constructor.isAccessible = true
                                } catch (e: SecurityException) {
                                    throw IllegalStateException(
                                        "ViewModel class is not public and Mavericks could not make the primary constructor accessible.",
                                        e
                                    )
                                }
                            }

                            // An instance that is not a MavericksViewModel becomes null here and
                            // fails the requireNotNull below.
                            constructor.newInstance(initialState) as? MavericksViewModel<*>
                        } else null
                    } else null
                }
                // The message is built only on failure and is chosen by the first constructor's
                // parameter count. Example: constructor(state, repository) has 2 > 1 parameters,
                // so the "takes dependencies" text is used, while a zero-parameter constructor
                // gets the single-parameter text.
                requireNotNull(viewModel) {
                    val createFunctionHasMultipleNonOptionalParameters =
                        viewModelClass.constructors.firstOrNull()?.parameterTypes?.size?.let { it > 1 } == true
                    buildString {
                        append(
                            if (createFunctionHasMultipleNonOptionalParameters) {
                                buildString {
                                    append(viewModelClass.name)
                                    append(" takes dependencies other than initialState. ")
                                    append("It must have companion object implementing ")
                                    append(ViewModelCreator::class.java.name)
                                    append(" with a create method returning a non-null ViewModel.")
                                }
                            } else {
                                buildString {
                                    append(viewModelClass.name)
                                    append(" must have primary constructor with a single non-optional parameter that takes initial state of ")
                                    append(stateClass.name)
                                    append(".")
                                }
                            }
                        )
                    }
                }

                // The unchecked cast to T is never checked against modelClass, so a mismatch
                // surfaces only where the caller uses the result.
                return MavericksFactoryWrapper(viewModel) as T
            }
            else -> {
                // Each field is cast back to the type the challenge constructor stored, in the
                // same order.
                return ChallengeActionViewModel(
                    classOrHandler as ChallengeActionHandler,
                    stateClassOrTimer as TransactionTimer,
                    contextOrReporter as ErrorReporter,
                    configOrWorkContext as WorkContext
                ) as T
            }
        }
    }
}
