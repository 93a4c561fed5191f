// Stand-in for the payment SDK's host configuration of an authentication start.
package config

data class HostConfig(val enableLogging: Boolean)
