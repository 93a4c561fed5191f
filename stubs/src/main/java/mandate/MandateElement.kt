// Stand-in for the payment SDK's mandate form element.
package mandate

class MandateElement(val name: String?)
