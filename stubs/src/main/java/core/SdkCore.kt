// Stand-in for the SDK's core: the app id the host configured.
package core

object SdkCore {
    @JvmStatic
    var currentAppId: String = ""

    @JvmStatic
    fun getAppId(): String = currentAppId
}
