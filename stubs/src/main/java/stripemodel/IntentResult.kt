// Stand-in for the payment SDK's intent result: the intent a confirmation returned.
package stripemodel

class IntentResult(@JvmField val stripeIntent: Any?)
