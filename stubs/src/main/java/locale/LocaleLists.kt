// Stand-in for AndroidX's LocaleListCompat and its platform implementation.
package locale

import android.os.LocaleList
import java.util.Locale

class PlatformLocaleList(val localeList: LocaleList)

class LocaleListWrapper(val impl: PlatformLocaleList) {
    fun get(index: Int): Locale? = impl.localeList.get(index)
}
