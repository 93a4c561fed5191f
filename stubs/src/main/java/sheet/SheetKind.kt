// Stand-in for the kind of a bank-connection sheet.
package sheet

enum class SheetKind { FULL, PARTIAL }
