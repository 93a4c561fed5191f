package app.actions

import androidx.compose.runtime.Composer

import app.ui.callbacks.ErrorCallbacks

import errors.Constraints_Util

import runtime.ChangedBits

import ui.ViewState

public class ErrorContentLambda(
    @JvmField val state: ViewState,
    @JvmField val action: ErrorCallbacks,
    @JvmField val showCloseButton: Boolean,
    @JvmField val error: Throwable?,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed mask is not used. The flags given at creation, passed through
     * ChangedBits.update, are sent to render instead.
     */
    public override operator fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = ChangedBits.update(flags or 1)
        Constraints_Util.render(state, action, showCloseButton, error, composer, updatedFlags)
    }
}
