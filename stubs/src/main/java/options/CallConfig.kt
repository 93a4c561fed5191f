// Stand-in for RPC call options.
package options

class CallConfig(val deadlineMillis: Long)
