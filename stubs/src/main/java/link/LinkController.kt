// Stand-in for the payment SDK's Link form controller: the email it starts from.
package link

class LinkController(@JvmField val email: String)
