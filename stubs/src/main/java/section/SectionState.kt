// Stand-in for the payment SDK's section state: its title.
package section

class SectionState(@JvmField val title: String)
