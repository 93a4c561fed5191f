// Stand-in for the Compose layout direction.
package V0

enum class l { Ltr, Rtl }
