// Stand-in for the partner-auth pane's model.
package authflow

class PartnerAuthModel(@JvmField val institution: String)
