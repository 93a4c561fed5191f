package app.ui.widgets2

import td.a_2

// The payment configuration as handed to the form, with the kind it was built for.
class WrappedConfiguration(val configuration: a_2, val kind: Int)
