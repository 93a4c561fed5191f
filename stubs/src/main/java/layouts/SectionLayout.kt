// Stand-in for the bank-connection SDK's section layout: its heading.
package layouts

class SectionLayout(@JvmField val title: String)
