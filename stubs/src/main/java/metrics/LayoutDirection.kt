// Stand-in for the Compose LayoutDirection.
package metrics

enum class LayoutDirection { Ltr, Rtl }
