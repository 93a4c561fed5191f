// Stand-in for the auth SDK's action-code settings builder: the fields a settings object is built from.
package codesettings

class ActionCodeSettingsBuilder {
    @JvmField var url: String? = null
    @JvmField var iosBundleId: String? = null
    @JvmField var dynamicLinkDomain: String? = null
    @JvmField var handleCodeInApp = false
    @JvmField var androidPackageName: String? = null
    @JvmField var androidInstallApp = false
    @JvmField var androidMinimumVersion: String? = null
    @JvmField var linkDomain: String? = null
}
