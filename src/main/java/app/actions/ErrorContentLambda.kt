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
    @JvmField val t: Throwable?,
    flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed mask is not used. A fixed value passed through ChangedBits.update is
     * sent to render instead.
     */
    public override operator fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = ChangedBits.update(4167)
        Constraints_Util.render(state, action, showCloseButton, t, composer, updatedFlags)
    }
}
