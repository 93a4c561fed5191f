package app.ui.callbacks

import forms.CountryInfo
import java.util.Locale

/** A country looked up by code: known ones carry their info, unknown ones only the code. */
sealed class CountryEntry {
    companion object {
        /** Every ISO country, by upper-case code. */
        @JvmField
        val byCode: Map<String, CountryInfo> = Locale.getISOCountries().associateWith { CountryInfo(it, Locale("", it).getDisplayCountry(Locale.ENGLISH)) }
    }
}

class KnownCountry(@JvmField val info: CountryInfo) : CountryEntry()

class UnknownCountry(@JvmField val code: String) : CountryEntry()
