// Stand-in for the payment SDK's address section content: each address field, the last one marked done.
package sectionlambdas

import app.ui.callbacks.FormFieldRenderer
import forms.AddressController
import forms.FieldIdentifier
import kotlin.jvm.internal.Lambda
import runtime.ComposerImpl

class SectionContent(
    private val enabled: Boolean,
    private val controller: AddressController,
    private val lastFieldId: FieldIdentifier?,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        controller.fields.forEachIndexed { i, field ->
            FormFieldRenderer.textField(field, if (i == controller.fields.lastIndex) 7 else 6, enabled, null, null, composer as ComposerImpl, 0, 56)
        }
        return Unit
    }
}
