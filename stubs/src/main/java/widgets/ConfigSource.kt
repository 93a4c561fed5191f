// Stand-in for the payment SDK's configuration source: the publishable key.
package widgets

class ConfigSource(val key: String?)
