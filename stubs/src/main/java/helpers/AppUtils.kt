// Stand-in for the payment SDK composables: an image in a box, an option item and the payment options content (recorded nodes).
package helpers

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import choices.ChoiceItem
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import elements.ImageElement

object AppUtils {
    @JvmStatic
    fun ImageContent(scope: c_2, image: ImageElement, composer: Composer, changed: Int) {
        composer.emit("image", { it.text = image.contentDescription; it.props["url"] = image.url }, null)
    }

    @JvmStatic
    fun OptionItem(item: ChoiceItem, composer: Composer, changed: Int) {
        composer.emit("option", { it.text = item.label; it.props["selected"] = item.selected; it.onClick = item.onClick }, null)
    }

    /** The payment options sheet's content: its view state's label, confirming on press. */
    @JvmStatic
    fun PaymentOptionsContent(viewModel: PaymentOptionsViewModel, composer: Composer, changed: Int) {
        composer.emit("paymentOptions", { it.text = viewModel.i().value?.label; it.onClick = { viewModel.o() } }, null)
    }

    /** The payment options bottom sheet: its content inside a sheet body. */
    @JvmStatic
    fun PaymentOptionsBody(viewModel: PaymentOptionsViewModel, composer: Composer, changed: Int) {
        composer.emit("paymentOptionsBody", {}) { PaymentOptionsContent(viewModel, composer, 8) }
    }
}
