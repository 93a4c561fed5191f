// Stand-in for an RPC method descriptor.
package id

class CallMethod(val name: String)
