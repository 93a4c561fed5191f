// Stand-in for the social SDK's error report record.
package errors

class ErrorRecord(@JvmField val timestamp: Long?)
