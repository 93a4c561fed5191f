// Stand-in for the payment SDK's sheet result event.
package events

class ResultEvent(@JvmField val name: String)
