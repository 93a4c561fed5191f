// Stand-in for Material theme values the mandate screen reads, and a restart block of two form sections (kind 8 address, 3 row).
package material

import app.payments.ui.AppUtils
import app.ui.callbacks.FormState
import elements.FieldController
import forms.AddressController
import forms.FieldIdentifier
import runtime.ComposerImpl

class MaterialColors(private val surface: Long) {
    fun surfaceColor(): Long = surface
}

class MaterialTypography(@JvmField val bodyStyle: Any)

object MaterialThemes {
    /**
     * These are fixed values here, and the composer is ignored. Material's MaterialTheme.colors
     * and MaterialTheme.typography read whatever the nearest enclosing theme provides.
     */
    @JvmStatic
    fun colors(composer: ComposerImpl) = MaterialColors(0xFFFFFFFF)

    @JvmStatic
    fun typography(composer: ComposerImpl) = MaterialTypography("body1")
}

class RestartLambda(
    private val enabled: Boolean,
    private val controller: Any,
    private val third: Any?,
    private val lastFieldId: FieldIdentifier?,
    private val fourth: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    constructor(enabled: Boolean, controller: AddressController, lastFieldId: FieldIdentifier?, options: FormState?, changed: Int, kind: Int) :
        this(enabled, controller, null, lastFieldId, options, changed, kind)

    constructor(enabled: Boolean, controller: FieldController, hidden: Set<*>, lastFieldId: FieldIdentifier?, changed: Int, kind: Int) :
        this(enabled, controller, hidden, lastFieldId, null, changed, kind)

    override fun invoke(composer: Any?, flags: Any?) {
        if (kind == 8) AppUtils.AddressSection(enabled, controller as AddressController, lastFieldId, fourth as FormState?, composer as ComposerImpl, changed or 1)
        else AppUtils.RowSection(enabled, controller as FieldController, third as Set<*>, lastFieldId, composer as ComposerImpl, changed or 1)
    }
}
