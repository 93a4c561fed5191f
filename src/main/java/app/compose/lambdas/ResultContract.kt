package app.compose.lambdas

/** The contract of the bank-account collection activity: [kind] picks which result it parses. */
class ResultContract(val kind: Int)
