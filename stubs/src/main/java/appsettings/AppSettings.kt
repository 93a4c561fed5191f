// Stand-in for the SDK's app settings: cached settings per app id, the default config, the data-use restriction and the report file filter.
package appsettings

import java.io.File
import java.io.FilenameFilter
import java.util.concurrent.ConcurrentHashMap

class SettingsConfig(@JvmField val values: Map<String, Any?>) {
    companion object {
        private val DEFAULT = SettingsConfig(emptyMap())

        @JvmStatic
        fun getDefault(): SettingsConfig = DEFAULT
    }
}

class AppSettings(@JvmField val config: SettingsConfig)

object AppSettingsStore {
    private val cache = ConcurrentHashMap<String, AppSettings>()

    @JvmStatic
    fun getCached(appId: String): AppSettings? = cache[appId]

    @JvmStatic
    fun put(appId: String, settings: AppSettings) {
        cache[appId] = settings
    }
}

object DataRestrictions {
    @JvmStatic
    var restricted = false

    @JvmStatic
    fun isRestricted(): Boolean = restricted
}

/** Kind 1 accepts crash report files. */
class ReportFileFilter(@JvmField val kind: Int) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean = name.startsWith(PREFIXES[kind]) && name.endsWith(".json")

    companion object {
        private val PREFIXES = arrayOf("analysis_log_", "crash_log_", "thread_check_log_")
    }
}
