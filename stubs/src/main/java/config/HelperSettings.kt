// Stand-in for the SDK's helper settings.
package config

class HelperSettings
