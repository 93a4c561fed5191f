package app.databinding

import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

/** The views of the shipping-info form, bound once after inflation. */
class ShippingInfoWidgetBinding(
    val root: ShippingInfoWidget,
    val countryAutocompleteAaw: CountryTextInputLayout,
    val etNameAaw: StripeEditText,
    val etAddressLineOneAaw: StripeEditText,
    val etAddressLineTwoAaw: StripeEditText,
    val etCityAaw: StripeEditText,
    val etStateAaw: StripeEditText,
    val etPostalCodeAaw: StripeEditText,
    val etPhoneNumberAaw: StripeEditText,
    val tlNameAaw: TextInputLayout,
    val tlAddressLineOneAaw: TextInputLayout,
    val tlAddressLineTwoAaw: TextInputLayout,
    val tlCityAaw: TextInputLayout,
    val tlStateAaw: TextInputLayout,
    val tlPostalCodeAaw: TextInputLayout,
    val tlPhoneNumberAaw: TextInputLayout,
)
